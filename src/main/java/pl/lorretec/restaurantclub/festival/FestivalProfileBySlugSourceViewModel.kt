package pl.lorretec.restaurantclub.festival

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreenContract
import pl.lorretec.restaurantclub.common.loadingScreen.ShowLoadingSingleTransformer
import pl.lorretec.restaurantclub.utils.arch.RxFetchingViewModel

class FestivalProfileBySlugSourceViewModel(
    override val request: String,
    useCase: UseCase<String, FestivalProfileResponse>
) : RxFetchingViewModel<String, FestivalProfileResponse>(useCase), FestivalProfileSource,
    LoadingScreenContract.ReactiveLoaderStateProvider {

    /**
     * BehaviorSubject replays its latest value, so late subscribers still see the current loader
     * state.
     */
    private val loaderVisible: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Must stay below loaderVisible because initializers run in declaration order. If swapped,
     * isLoaderVisible() would pass null to the transformer.
     */
    private val response: Single<FestivalProfileResponse> = subject
        .compose(ShowLoadingSingleTransformer(isLoaderVisible()))

    override fun isLoaderVisible(): BehaviorSubject<Boolean> = loaderVisible

    override fun getResponse(): Single<FestivalProfileResponse> = response
}
