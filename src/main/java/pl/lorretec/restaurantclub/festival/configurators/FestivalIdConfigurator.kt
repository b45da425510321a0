/*
 * Waits for the profile response on the main thread, then binds a handler that opens the
 * restaurant listing for that response's festival id. The subscription is held in a disposable
 * container that is cleared on destroy. The handler binding is tied to the same lifecycle.
 */
package pl.lorretec.restaurantclub.festival.configurators

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ActivityFestivalProfileBinding
import pl.lorretec.restaurantclub.festival.FestivalProfileActivity
import pl.lorretec.restaurantclub.festival.FestivalProfileSource
import pl.lorretec.restaurantclub.listing.OpenFestivalRestaurantListingHandler
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent

class FestivalIdConfigurator(
    private val lifecycleOwner: LifecycleOwner,
    private val dataSource: FestivalProfileSource
) : FestivalProfileActivity.Configurator {

    private val disposables = CompositeDisposable()

    init {
        // Clearing on destroy disposes the subscription, so it stops calling into a finished
        // activity.
        lifecycleOwner.doOnceOnLifecycleEvent(Lifecycle.Event.ON_DESTROY, disposables::clear)
    }

    override fun configure(binding: ActivityFestivalProfileBinding) {
        dataSource
            .response
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response ->
                val festivalId = response.festivalInfo.id

                // Each emitted response binds another handler. The lifecycle owner must be an
                // Activity, or the cast throws ClassCastException.
                Controller.INSTANCE.bind(
                    lifecycleOwner.lifecycle,
                    OpenFestivalRestaurantListingHandler(
                        activity = lifecycleOwner as Activity,
                        festivalId = festivalId
                    )
                )
            }
            .addTo(disposables)
    }
}
