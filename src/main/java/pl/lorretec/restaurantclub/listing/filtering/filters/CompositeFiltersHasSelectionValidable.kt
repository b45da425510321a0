/*
 * Emits whether the given filter inputs together hold at least one tag, recomputed from the latest
 * valid Filter of every input.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import io.reactivex.Observable
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.ui.form.Validable
import pl.lorretec.restaurantclub.ui.input.ReactiveInput

class CompositeFiltersHasSelectionValidable(filterInputs: List<ReactiveInput<Filter>>) : Validable {

    /**
     * Emits only after every input has emitted once; for example, tag counts 0 and 2 sum to 2,
     * giving true.
     */
    override val isValid = Observable.combineLatest(
        filterInputs.map { it.validInput }
    ) { filters ->
        filters
            .map { it as Filter }
            .sumBy { it.tags.size }
            .let { selectedTagsCount -> selectedTagsCount > 0 }
    }

}
