/*
 * Turns a stream of regions into the header pill's label and, on tap, posts a click event carrying
 * the latest region's id.
 */
package pl.lorretec.restaurantclub.listing

import androidx.lifecycle.LiveData

import com.brataro.utils.label.Label

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.optional.mapNotNull

class RegionPillViewModel(regionSource: Observable<Region>) : ListingContract.HeaderPillViewModel {

    /**
     * The BehaviorSubject keeps the last region so onTap can read it synchronously. A tap before
     * the first region arrives does nothing.
     */
    private val regionSubject = regionSource.subscribeWith(BehaviorSubject.create<Region>())

    override val label: LiveData<Label> = regionSubject
            .mapNotNull { it.name }
            .mapNotNull { Label.ofText(it) }
            .toLiveData()

    override fun onTap() {
        regionSubject.value?.let { current -> Controller.INSTANCE.post(ListingContract.RegionPillClickEvent(current.id)) }
    }
}
