/*
 * Declares the splash view model's animation callback and its start-up data, which may carry an
 * auto-selected region.
 */
package pl.lorretec.restaurantclub.splash

import io.reactivex.Single
import pl.lorretec.restaurantclub.location.Region

interface SplashContract {

    interface ViewModel {
        fun onAnimationFinished()
        val dataRequiredOnStartUp: Single<RequiredData>
    }

    data class RequiredData(val autoSelectedRegion: Region?)

}
