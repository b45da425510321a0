/*
 * Tracks the current listing region, fed by two inputs: a whole region stream set from outside, or
 * a region id looked up through the use case. Both are merged into a BehaviorSubject, so region
 * replays the latest value to new subscribers and get returns its id.
 */
package pl.lorretec.restaurantclub.listing

import io.reactivex.Observable
import io.reactivex.rxkotlin.switchLatest
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.datasource.RepositoryGetter
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.utils.arch.RxViewModel

class ListingRegionSource(
    regionByIdUseCase: UseCase<Region.Id, Region>,
) : RxViewModel(), RepositoryGetter<Region.Id> {

    private val localRegionIdSubject = PublishSubject.create<Region.Id>()
    private val globalRegionSourceSubject = PublishSubject.create<Observable<Region>>()

    private val regionSubject = BehaviorSubject.create<Region>()
    val region: Observable<Region> = regionSubject

    /**
     * Null until the first region has been emitted.
     */
    override fun get(): Region.Id? = regionSubject.value?.id

    init {
        // switchLatest follows only the most recently set global stream, and switchMapSingle drops
        // a lookup still pending when a newer id arrives. On error the chain resubscribes, so
        // values pushed to the PublishSubjects while it was down are lost.
        globalRegionSourceSubject.switchLatest()
                .mergeWith(
                    localRegionIdSubject.switchMapSingle(regionByIdUseCase::invoke)
                )
                .doOnError(::handleError)
                .retry()
                .subscribe(regionSubject::onNext, ::handleError).manage()
    }

    fun setGlobalRegionSource(globalRegion: Observable<Region>) =
        globalRegionSourceSubject.onNext(globalRegion)

    fun newRegion(regionId: Region.Id) =
        localRegionIdSubject.onNext(regionId)
}
