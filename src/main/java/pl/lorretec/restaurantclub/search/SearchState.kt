/*
 * Lists the search screen's states; each carries the @IdRes id of the child view that presents it,
 * with Loading keeping the query and Results keeping the data to render.
 */
package pl.lorretec.restaurantclub.search

import androidx.annotation.IdRes

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.utils.recycler.MultiTypeData

sealed class SearchState(@IdRes val childId: Int) {
    object Initial : SearchState(R.id.emptySearchFrame)

    object NoResults : SearchState(R.id.noResultsInfo)

    object TooShortInput : SearchState(R.id.tooShortInputView)

    data class Loading(val query: CharSequence) : SearchState(R.id.resultsLoadingProgress)

    data class Results(val results: MultiTypeData) : SearchState(R.id.resultsRecycler)
}
