/*
 * Loads the reservable of a restaurant, optionally within one festival, and reports loading state
 * while it does. The request is built once from the constructor arguments and fetched by the base
 * class through the use case. The reservable stream maps each response from the inherited subject
 * and passes it through the loading transformer, which is given isLoaderVisible.
 */
package pl.lorretec.restaurantclub.restaurant

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreenContract
import pl.lorretec.restaurantclub.common.loadingScreen.ShowLoadingReactiveTransformer
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.utils.arch.RxFetchingViewModel
import pl.lorretec.restaurantclub.utils.optional.Optional

class RestaurantReservableLoader(
    restaurantId: RestaurantId,
    festivalId: FestivalId?,
    useCase: UseCase<GetRestaurantReservablesRequest, GetRestaurantReservableResponse>,
    withReservableExtra: Boolean,
) : RxFetchingViewModel<GetRestaurantReservablesRequest, GetRestaurantReservableResponse>(useCase),
    DetailsContract.RestaurantReservableSource,
    LoadingScreenContract.ReactiveLoaderStateProvider {

    /**
     * Created without an initial value, so subscribers get nothing until the first loading state
     * is emitted.
     */
    override val isLoaderVisible: BehaviorSubject<Boolean> = BehaviorSubject.create()

    override val request = GetRestaurantReservablesRequest(
        restaurantId = restaurantId,
        festivalId = festivalId,
        withReservableExtra = withReservableExtra,
    )

    /**
     * RxJava streams cannot carry null, so a response with no reservable id becomes an empty
     * Optional.
     */
    override val reservable: Observable<Optional<ReservableId>> =
        subject.toObservable()
            .map { Optional.ofNullable(it.reservableId) }
            .compose(ShowLoadingReactiveTransformer(isLoaderVisible))
}
