/*
 * Decides whether the splash flow needs the region chooser. A stored region skips it. An
 * auto-selected region is reported as an OK result, as if the user had picked it. Only otherwise
 * is the chooser intent requested.
 */
package pl.lorretec.restaurantclub.splash

import android.app.Activity
import io.reactivex.MaybeEmitter
import pl.lorretec.restaurantclub.RequestCodes
import pl.lorretec.restaurantclub.datasource.RepositoryGetter
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.region.selection.ChooseRegionActivity
import pl.lorretec.restaurantclub.utils.activity.ReactiveRequestActivity

class RegionRequirement(
    activity: SplashActivity,
    private val autoSelectedRegion: Region?,
    private val regionGetter: RepositoryGetter<Region>
) : ReactiveRequestActivity.IntentRequest(
    activity,
    ChooseRegionActivity.intent(activity, false),
    RequestCodes.CHOOSE_REGION_FROM_SPLASH
) {

    override fun subscribe(
        emitter: MaybeEmitter<ReactiveRequestActivity.ActivityResult>
    ) = when {
        // Completing with no value lets Maybe.concat in SplashActivity move straight on to the
        // next screen.
        regionGetter.get() != null -> emitter.onComplete()
        autoSelectedRegion != null -> {
            val data = ChooseRegionActivity.resultIntent(autoSelectedRegion)
            ReactiveRequestActivity.ActivityResult(Activity.RESULT_OK, data)
                .let(emitter::onSuccess)
        }
        else -> super.subscribe(emitter)
    }

}
