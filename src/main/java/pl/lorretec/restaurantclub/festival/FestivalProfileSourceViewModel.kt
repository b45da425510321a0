/*
 * Fetches one festival profile by id through the inherited Rx fetching base and exposes it as a
 * FestivalProfileSource. It also serves as a loading-screen state provider, sharing one subject
 * with the loading transformer applied to the response.
 */
package pl.lorretec.restaurantclub.festival

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreenContract
import pl.lorretec.restaurantclub.common.loadingScreen.ShowLoadingSingleTransformer
import pl.lorretec.restaurantclub.utils.arch.RxFetchingViewModel

class FestivalProfileSourceViewModel(
    override val request: FestivalId,
    useCase: UseCase<FestivalId, FestivalProfileResponse>
) :
    RxFetchingViewModel<FestivalId, FestivalProfileResponse>(useCase),
    FestivalProfileSource, LoadingScreenContract.ReactiveLoaderStateProvider {

    /**
     * Keeps the latest loader visibility and replays it to each new subscriber.
     */
    private val loaderVisibleSubject = BehaviorSubject.create<Boolean>()

    override val response: Single<FestivalProfileResponse> =
        subject.compose(
            ShowLoadingSingleTransformer(
            loaderVisibleSubject)
        )

    override val isLoaderVisible: BehaviorSubject<Boolean>
        get() = loaderVisibleSubject
}
