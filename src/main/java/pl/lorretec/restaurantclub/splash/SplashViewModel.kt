package pl.lorretec.restaurantclub.splash

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.SingleSubject
import pl.lorretec.restaurantclub.CompletableUseCase
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.config.ClientConfigResponse
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.optional.Optional

class SplashViewModel(
    private val initializeUser: CompletableUseCase<Unit>,
    private val initializeRegions: UseCase<Unit, Optional<Region>>,
    private val validateAndUpdateRegion: CompletableUseCase<Unit>,
    private val getClientConfig: UseCase<Unit, ClientConfigResponse>,
    mainThreadScheduler: Scheduler = AndroidSchedulers.mainThread()
) : RxViewModel(), SplashContract.ViewModel {

    private val animationFinished = CompletableSubject.create()

    private val requiredData = SingleSubject.create<SplashContract.RequiredData>()

    /**
     * Emits once both the animation has finished and the start-up data is loaded; both subjects
     * keep their result, so every later subscriber gets the same data at once.
     */
    override val dataRequiredOnStartUp: Single<SplashContract.RequiredData> = animationFinished
        .andThen(requiredData)
        .observeOn(mainThreadScheduler)

    override fun onAnimationFinished() {
        animationFinished.onComplete()
    }

    /**
     * The user session, then the client config, then the regions; the stored region is checked
     * against the loaded ones. A connection failure is retried when the user asks for it.
     */
    fun load() {
        initializeUser(Unit)
            .andThen(getClientConfig(Unit))
            .doOnSuccess { RestaurantClubApplication.CLIENT_CONFIG_PROVIDER().setClientConfig(it) }
            .flatMap { initializeRegions(Unit) }
            .flatMap { validateAndUpdateRegion(Unit).toSingleDefault(SplashContract.RequiredData(it.value)) }
            .retryWhen { userTapsOnRetriableError(it) }
            .subscribe(requiredData::onSuccess, ::handleError)
            .manage()
    }
}
