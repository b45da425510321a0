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
    override val isLoaderVisible: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Must stay below isLoaderVisible because initializers run in declaration order. If swapped,
     * null would be passed to the transformer.
     */
    override val response: Single<FestivalProfileResponse> = subject
        .compose(ShowLoadingSingleTransformer(isLoaderVisible))
}
