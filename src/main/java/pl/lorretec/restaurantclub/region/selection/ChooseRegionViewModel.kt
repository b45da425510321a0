/*
 * Loads the region list once and pairs it with a selected position, which starts at the default
 * user region and then follows each tapped position. That shared pair feeds two outputs: the list
 * data with its highlighted position for the selection UI, and the chosen region as a reactive
 * input. onItemSelected is the only way positions enter the stream.
 */
package pl.lorretec.restaurantclub.region.selection

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.optional.Optional
import pl.lorretec.restaurantclub.utils.recycler.selection.SingleSelection

class ChooseRegionViewModel(
    regionsSource: ChooseRegionContract.RegionsSource,
    private val defaultUserRegionId: Region.Id? = null
) : SingleSelection.ViewModel<ChooseRegionContract.RegionItem>,
    SingleSelection.OnItemSelectedListener,
    ReactiveInput<Optional<Region>> {

    /**
     * A PublishSubject keeps no value, so positions sent before regionsWithPosition is subscribed
     * are lost.
     */
    private val selectedPosition = PublishSubject.create<Int>()

    /**
     * replay(1).refCount() lets validInput and data share one upstream subscription and hands a
     * late subscriber the latest pair; once both unsubscribe, the upstream is disposed.
     */
    private val regionsWithPosition: Observable<Pair<List<Region>, Int>> = regionsSource
        .regions
        .flatMapObservable(::toRegionsWithSelectedPosition)
        .replay(1).refCount()

    override val validInput: Observable<Optional<Region>> = regionsWithPosition
        .map { (regions, position) ->
            toSelectedRegion(regions, position)
        }

    override val data: LiveData<SingleSelection.Data<ChooseRegionContract.RegionItem>> = regionsWithPosition
        .map {
            it.toSingleSelectionData()
        }
        .toLiveData()

    override fun onItemSelected(position: Int) {
        selectedPosition.onNext(position)
    }

    private fun toSelectedRegion(regions: List<Region>, position: Int): Optional<Region> {
        // getOrNull turns -1 (no default match) or an out-of-range position into an empty
        // Optional, e.g. position 3 with two regions.
        return Optional.ofNullable(regions.getOrNull(position))
    }

    // Starts with the default user region preselected (-1 when absent), then follows user selections.
    private fun toRegionsWithSelectedPosition(regions: List<Region>): Observable<Pair<List<Region>, Int>> {
        return selectedPosition
            .map { position ->
                regions to position
            }
            .startWith(regions to regions.indexOfFirst { it.id == defaultUserRegionId })
    }

    private fun Pair<List<Region>, Int>.toSingleSelectionData(): SingleSelection.Data<ChooseRegionContract.RegionItem> {
        val (regions, position) = this
        return SingleSelection.Data(regions.map(::toRegionItem), position)
    }

    private fun toRegionItem(region: Region) = ChooseRegionContract.RegionItem(
        region.name,
        region.id
    )
}
