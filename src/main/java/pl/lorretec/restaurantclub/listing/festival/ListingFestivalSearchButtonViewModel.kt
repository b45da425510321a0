/*
 * Posts a festival search event for the region most recently emitted by whichever region source
 * was set last. Each assignment to regionSource pushes that observable into a subject,
 * switchLatest drops the previous source and forwards the new one's regions into a
 * BehaviorSubject, and onClick reads that subject's current value synchronously.
 */
package pl.lorretec.restaurantclub.listing.festival

import io.reactivex.Observable
import io.reactivex.rxkotlin.switchLatest
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.utils.arch.RxViewModel

class ListingFestivalSearchButtonViewModel(
    private val festivalId: FestivalId
) : RxViewModel(), ListingFestivalContract.SearchButtonViewModel {

    private val regionSources = PublishSubject.create<Observable<Region>>()
    private val latestRegion = BehaviorSubject.create<Region>()

    /**
     * A new source replaces the previous one; the latest region it emitted is the one searched in.
     */
    var regionSource: Observable<Region> = Observable.empty()
        set(value) {
            field = value
            regionSources.onNext(value)
        }

    init {
        // An error from any source goes to handleError and ends this subscription.
        regionSources.switchLatest().subscribe(latestRegion::onNext, ::handleError).manage()
    }

    /**
     * Taps before the first region arrives do nothing.
     */
    override fun onClick() {
        // latestRegion still holds a region from a replaced source until the new source emits its
        // first one.
        latestRegion.value?.let { region ->
            Controller.INSTANCE.post(
                ListingFestivalContract.ListingFestivalSearchButtonClickEvent(festivalId, region.id)
            )
        }
    }
}
