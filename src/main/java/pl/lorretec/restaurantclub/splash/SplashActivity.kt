/*
 * Runs the start-up screens for results once the view model supplies its start-up data: sign-in,
 * then region choice, then the main screen, each waiting for the previous one. A region that comes
 * back from the region step is saved locally before the main screen starts. The view model hears
 * when the animation ends and loads on the first resume, and controller errors go to a retry
 * dialog and an error text view.
 */
package pl.lorretec.restaurantclub.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.airbnb.lottie.LottieAnimationView
import com.brataro.utils.label.Label
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.rxkotlin.addTo
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RequestCodes
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.errors.DialogRetryErrorHandler
import pl.lorretec.restaurantclub.controller.handlers.TextViewErrorHandler
import pl.lorretec.restaurantclub.main.MainActivity
import pl.lorretec.restaurantclub.utils.activity.ReactiveRequestActivity
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.preferences.converters.RegionToStringConverter

class SplashActivity : ReactiveRequestActivity() {

    private val viewModel: SplashViewModel by viewModels { RestaurantClubViewModelsFactory }

    /**
     * Passes the end of the Lottie animation on to the view model.
     */
    private val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            viewModel.onAnimationFinished()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        findViewById<LottieAnimationView>(R.id.animationView)
            .addAnimatorListener(animatorListener)

        // The screens flow is repeated until one of its steps fails, then the splash closes
        viewModel.dataRequiredOnStartUp
            .flatMapCompletable { buildScreensFlow(it, intent?.data) }
            .repeat()
            .onErrorComplete()
            .subscribe(this::finish)
            .addTo(disposables)

        bindErrorHandlers()
        // Loading starts on the first ON_RESUME only, not on later resumes.
        doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME, viewModel::load)
    }

    private fun bindErrorHandlers() = Controller.INSTANCE.bind(
        lifecycle,
        DialogRetryErrorHandler(this@SplashActivity, Label.ofRes(R.string.error_connection_retry_message)),
        TextViewErrorHandler(findViewById(R.id.splashErrorView))
    )

    /**
     * Screens started for a result from this activity open with a fade instead of the default
     * transition.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        super.startActivityForResult(intent, requestCode, options)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Maybe.concat subscribes to each request only after the previous one completes or emits.
     * ignoreElements drops the results, leaving only completion or error for the repeat loop in
     * onCreate.
     */
    private fun buildScreensFlow(
        data: SplashContract.RequiredData,
        deepLink: Uri?
    ): Completable = Maybe.concat(
        Maybe.create(
            SignInRequirement(this, RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.tokenGetter())
        ),
        Maybe.create(
            RegionRequirement(this, data.autoSelectedRegion, RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.regionGetter())
        ).doOnSuccess(this::onRegionRequirementSuccess),
        Maybe.create(
            ReactiveRequestActivity.IntentRequest(this, MainActivity.intent(this, deepLink), RequestCodes.MAIN_FROM_SPLASH)
        )
    ).ignoreElements()

    /**
     * Stores the region from the result intent, whether the user picked it or it was built from
     * the auto-selected region.
     */
    fun onRegionRequirementSuccess(result: ActivityResult) =
        RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.regionPutter().put(result.data!!.getRegion())

    /**
     * The region arrives as a string extra under this key and is turned back into a Region by
     * RegionToStringConverter.
     */
    private fun Intent.getRegion() = extras!!
        .getString("pl.lorretec.restaurantclub.region.REGION")!!
        .let(RegionToStringConverter()::toValue)

}
