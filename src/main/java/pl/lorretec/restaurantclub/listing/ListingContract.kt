/*
 * Declares the interfaces that expose the listing screen's parts. View models publish labels,
 * flags and row adapters through LiveData for the UI to observe, and taps and filter changes come
 * back in through methods. FilterSelector turns checked tag flags into a Filter, the type that
 * FiltersViewModel accepts.
 */
package pl.lorretec.restaurantclub.listing

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView

import com.brataro.utils.label.Label

import io.reactivex.Single

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.listing.festival.TableBookingFilterViewModel
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.paging.PageInfo
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.utils.recycler.StableIdItemAdapter
import pl.lorretec.restaurantclub.utils.recycler.VerticalCollectionItemAdapter

interface ListingContract {
    interface HeaderViewModel {
        val overline: LiveData<Label>
        val title: LiveData<Label>
        val isFiltersVisible: LiveData<Boolean>

    }

    interface BlocksViewModel {
        /**
         * Each list element is an adapter for one row, and PagedList lets the rows arrive in
         * pages.
         */
        val blocks: LiveData<PagedList<VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>>>
    }

    interface HeaderPillViewModel {
        val label: LiveData<Label>

        fun onTap()
    }

    interface FiltersViewModel {
        val filters: LiveData<List<StableIdItemAdapter<out RecyclerView.ViewHolder>>>

        fun applyFilter(filter: Filter)
        /**
         * Takes a Set, so filters that are equal to each other collapse into one.
         */
        fun forceFilters(filters: Set<Filter>)
    }

    interface FilterPillViewModel {
        val nameWithCount: Label
        val isChecked: Boolean
    }

    interface FilterSelector {
        val type: Tag.Type
        val checkedTags: BooleanArray
        val availableTags: Array<String>
        val selectorTitle: Label

        /**
         * Builds a Filter for this selector's type from updated flags in the same BooleanArray
         * form as checkedTags.
         */
        fun toFilter(newCheckedTags: BooleanArray): Filter
    }

    interface AllFiltersViewModel {
        val selectedTagsCount: Label
        val selectedTagsCountVisible: Boolean
    }

    interface TableBookingFilterViewModelSource {
        /**
         * A Single emits one view model or an error for each subscription.
         */
        val viewModel: Single<TableBookingFilterViewModel>
    }

    interface LatestRequestProvider {
        /**
         * Builds the listing request for the page described by pageInfo.
         */
        fun getLatestRequest(pageInfo: PageInfo): GetListingRequest
    }

    /**
     * Implements Controller.Event so a tapped region pill can be dispatched with its region id.
     */
    data class RegionPillClickEvent(val regionId: Region.Id) : Controller.Event
}
