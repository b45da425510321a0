/*
 * Turns a stream of region ids into that region's available tag filters and tracks the chosen
 * filters, exposing them both as list adapters and as listing-request modifications. Fetching
 * starts only after fetch() has been called and a region source has been set. Each fetched region
 * sets a new region on the state and clears the selection. Applied, forced and required filters
 * arrive as modifications, which a scan folds into an immutable FiltersState. A state is emitted
 * only once both the region and the required filters are set.
 */
package pl.lorretec.restaurantclub.listing.filtering

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.switchLatest
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject

import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.listing.GetListingRequest
import pl.lorretec.restaurantclub.listing.ListingContract
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.utils.analytics.Analytics
import pl.lorretec.restaurantclub.utils.analytics.AnalyticsEvent
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.recycler.StableIdItemAdapter
import java.util.concurrent.TimeUnit

class FiltersViewModel(
        getFiltersUseCase: UseCase<Region.Id, List<Tag>>,
        private val addRecentSearchUseCase: UseCase<Tag, Unit>,
        filtersMapper: FiltersToItemAdaptersMapper = FiltersToItemAdaptersMapper.Impl(),
        private val analytics: Analytics = RestaurantClubApplication.ANALYTICS
) : RxViewModel(), ListingContract.FiltersViewModel {

    /**
     * A SingleSubject succeeds at most once, so later fetch() calls have no effect, and until the
     * first one the combineLatest below emits nothing.
     */
    private val fetchStarter = SingleSubject.create<Unit>()
    /**
     * Holds the latest region source; switchLatest drops the previous source when a new one
     * arrives, and distinctUntilChanged avoids refetching when the same id repeats.
     */
    private val requestSource = BehaviorSubject.create<Observable<Region.Id>>()
    private val appliedModifications = PublishSubject.create<FiltersState.StateModification>()

    override val filters = MutableLiveData<List<StableIdItemAdapter<out RecyclerView.ViewHolder>>>()

    private val selectedFilters: Observable<FiltersState>

    /**
     * Emits one FiltersModification per distinct ready state, so nothing reaches the listing
     * request before the region and required filters are known.
     */
    val modifications: Observable<GetListingRequest.Modification>

    init {
        // Available filters of the current region, fetched once fetching has been started
        val fetchedFiltersWithRegionId =
                Observables
                        .combineLatest(
                                fetchStarter.toObservable(),
                                requestSource.switchLatest().distinctUntilChanged()
                        ) { _, regionId -> regionId }
                        .switchMapSingle { regionId ->
                            getFiltersUseCase(regionId).map { tags -> toFilters(tags) to regionId }
                        }
                        // A failed fetch is tried again for the current region a second later.
                        .retryWhen { errors -> errors.delay(1, TimeUnit.SECONDS) }.replay(1).refCount()

        // Example: SetRegion(A) yields a state with a region but null required filters, so it is
        // filtered out; setMainTag(null) then sets required to an empty map, and that state is
        // emitted.
        selectedFilters =
                appliedModifications
                        .mergeWith(fetchedFiltersWithRegionId.map { (_, regionId) ->
                            FiltersState.StateModification.SetRegion(regionId)
                        })
                        .scan(FiltersState(emptyMap())) { state, modification -> state.toNewState(modification) }
                        .filter { it.isRequirementsSet }
                        .distinctUntilChanged()
                        .replay(1).refCount()

        modifications = selectedFilters.map { FiltersModification(it) }

        // The adapter list reflects the latest available filters together with the merged
        // selection; postValue allows emission from any thread, and manage() keeps the
        // subscription disposable with the view model.
        Observables
                .combineLatest(
                        fetchedFiltersWithRegionId.map { (available, _) -> available },
                        selectedFilters.map { it.filters }
                ) { available, selected -> filtersMapper.toItemAdapters(available, selected) }
                .subscribe(filters::postValue, this::handleError)
                .manage()
    }

    fun fetch() {
        fetchStarter.onSuccess(Unit)
    }

    /**
     * A filter whose tag list is empty removes its tag type from the selection instead of being
     * stored.
     */
    override fun applyFilter(filter: Filter) {
        appliedModifications.onNext(FiltersState.StateModification.ApplyFilter(filter))
        analytics.log(AnalyticsEvent.TagFilterApplied(filter))
    }

    /**
     * Replaces the whole selection rather than adding to it, and logs one analytics event per
     * filter.
     */
    override fun forceFilters(filters: Set<Filter>) {
        appliedModifications.onNext(FiltersState.StateModification.ForceFilters(filters))
        filters.forEach { filter -> analytics.log(AnalyticsEvent.TagFilterApplied(filter)) }
    }

    /**
     * With a tag, this records a recent search, selects a one-tag filter of that tag's type and
     * also makes it required. With null, the required set becomes empty, which still counts as set
     * for isRequirementsSet.
     */
    fun setMainTag(tag: Tag?) {
        val requiredFilters = tag
                ?.let { addRecentSearchUseCase(it).subscribe().manage(); it }
                ?.let { Filter(tagType = it.type, tags = listOf(it)) }
                ?.also { applyFilter(it) }
                ?.let { setOf(it) }
                ?: emptySet()

        setRequiredFilters(requiredFilters)
    }

    fun setRequestSource(regionIdSource: Observable<Region.Id>) {
        requestSource.onNext(regionIdSource)
    }

    private fun setRequiredFilters(filters: Set<Filter>) {
        appliedModifications.onNext(FiltersState.StateModification.SetRequiredFilters(filters))
    }

    /**
     * Example: tags typed X, X, Y give two filters, X with two tags and Y with one, in order of
     * first appearance.
     */
    fun toFilters(tags: List<Tag>): List<Filter> =
            tags.groupBy { it.type }.map { (type, tagsOfType) -> Filter(type, tagsOfType) }

    private data class FiltersState(
            private val selected: Map<Tag.Type, Filter>,
            private val required: Map<Tag.Type, Filter>? = null,
            val regionId: Region.Id? = null
    ) {

        // Selected filters with the required ones merged in
        val filters: Map<Tag.Type, Filter> = addRequirements(selected.toMutableMap())

        sealed class StateModification {
            data class SetRegion(val regionId: Region.Id) : StateModification()
            data class ApplyFilter(val filter: Filter) : StateModification()
            data class SetRequiredFilters(val filters: Set<Filter>) : StateModification()
            data class ForceFilters(val filters: Set<Filter>) : StateModification()
        }

        /**
         * Required filters are null only until the first SetRequiredFilters; an empty set still
         * counts as set.
         */
        val isRequirementsSet: Boolean get() = required != null && regionId != null

        /**
         * SetRegion clears the selection but keeps the required filters, so required filters
         * outlast region changes.
         */
        fun toNewState(modification: StateModification) = when (modification) {
            is StateModification.SetRegion ->
                copy(selected = emptyMap(), regionId = modification.regionId)

            is StateModification.ApplyFilter ->
                copy(selected = selected.toMutableMap().putOrRemoveIfEmpty(modification.filter))

            is StateModification.SetRequiredFilters ->
                copy(required = modification.filters.associateBy(Filter::tagType))

            is StateModification.ForceFilters ->
                copy(selected = modification.filters.associateBy(Filter::tagType))
        }

        private fun MutableMap<Tag.Type, Filter>.putOrRemoveIfEmpty(filter: Filter): MutableMap<Tag.Type, Filter> =
                apply { if (filter.tags.isEmpty()) remove(filter.tagType) else put(filter.tagType, filter) }

        /**
         * Runs once when the state is built, on a copy of the selection, so `selected` itself
         * never holds the required filters.
         */
        private fun addRequirements(map: MutableMap<Tag.Type, Filter>) = map.apply {
            required?.values?.forEach { putOrMerge(map, it) }
        }

        /**
         * Example: selected X has tags [a, b] and required X has [b, c]; the merged filter is the
         * required one with tags [a, b, c].
         */
        private fun putOrMerge(map: MutableMap<Tag.Type, Filter>, filter: Filter) {
            val merged = map[filter.tagType]
                    ?.let { existing -> (existing.tags + filter.tags).distinct() }
                    ?.let { filter.copy(tags = it) }
                    ?: filter
            map[filter.tagType] = merged
        }
    }

    private class FiltersModification(val state: FiltersState) : GetListingRequest.Modification {

        override fun modify(builder: GetListingRequest.Builder): GetListingRequest.Builder {
            // States that pass isRequirementsSet always carry a region, so this check guards only
            // against a state built some other way.
            require(state.regionId != null) { "Incorrect filters state. Region was null." }
            return builder.setFilters(state.filters.values.toSet())
                    .setRegionId(state.regionId)
        }
    }

}
