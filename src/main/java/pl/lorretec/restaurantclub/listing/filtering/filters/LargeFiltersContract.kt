/*
 * Groups the interfaces the large-filters screen relies on. Each filter view model has a title and
 * a tag type, and it takes selection changes as a BooleanArray. The expandable and album variants
 * expose observable state through LiveData. Separate contracts cover the results button, the clear
 * action and a Single that supplies the filters.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import io.reactivex.Single
import pl.lorretec.restaurantclub.datasource.Clearable
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel

interface LargeFiltersContract {

    interface FilterViewModel {
        val title: Label
        val type: Tag.Type

        fun onSelectionChanged(selection: BooleanArray)
    }


    interface ExpandableFilterViewModel : FilterViewModel {
        val selectedTagsCount: LiveData<Label>
        val visibleIndicatorId: LiveData<Int>

        fun showSelector()
    }

    interface AlbumFilterViewModel : FilterViewModel {
        val availableTagItems: List<TagItem>
        val selectedTags: LiveData<BooleanArray>
    }


    interface ShowResultsButtonViewModel : ButtonViewModel {
        val label: LiveData<Label>
    }

    interface ClearButtonViewModel : Clearable {
        val isVisible: LiveData<Boolean>
    }

    interface FiltersLoader {
        val filters: Single<List<Filter>>
    }
}
