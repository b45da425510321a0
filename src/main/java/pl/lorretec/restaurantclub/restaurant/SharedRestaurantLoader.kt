/*
 * Loads one restaurant for the given request and exposes it as a Single through
 * DetailsContract.RestaurantSource. The loading transformer is given isLoaderVisible.
 */
package pl.lorretec.restaurantclub.restaurant

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreenContract
import pl.lorretec.restaurantclub.common.loadingScreen.ShowLoadingSingleTransformer
import pl.lorretec.restaurantclub.utils.arch.RxFetchingViewModel

class SharedRestaurantLoader(
    override val request: RestaurantRequest,
    useCase: UseCase<RestaurantRequest, Restaurant>,
) : RxFetchingViewModel<RestaurantRequest, Restaurant>(useCase),
    DetailsContract.RestaurantSource,
    LoadingScreenContract.ReactiveLoaderStateProvider {

    /**
     * Created without an initial value, so subscribers get nothing until the first loading state
     * is emitted.
     */
    override val isLoaderVisible: BehaviorSubject<Boolean> = BehaviorSubject.create()

    override val restaurant: Single<Restaurant> = subject
        .compose(ShowLoadingSingleTransformer(isLoaderVisible))
}
