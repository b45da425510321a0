/*
 * Interfaces the search screen binds against: input actions and clear-button visibility,
 * suggestion items, and the current search state as LiveData.
 */
package pl.lorretec.restaurantclub.search

import androidx.lifecycle.LiveData

import pl.lorretec.restaurantclub.utils.recycler.MultiTypeData

interface SearchContract {
    interface InputViewModel {
        fun isClearSearchVisible(): LiveData<Boolean>

        fun newSearch(query: CharSequence?)
    }

    interface SuggestionsViewModel {
        val suggestions: LiveData<MultiTypeData>
    }

    interface ResultsViewModel {
        val state: LiveData<SearchState>
    }
}
