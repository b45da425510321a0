/*
 * Builds the tag-picking popup for one filter and shows it from either a fragment or an activity,
 * under one fixed tag.
 */
package pl.lorretec.restaurantclub.listing.filtering

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import pl.lorretec.restaurantclub.listing.ListingContract
import pl.lorretec.restaurantclub.listing.filtering.filters.popup.SelectFiltersPopup

class TagSelector(private val selector: ListingContract.FilterSelector) {

    fun show(targetFragment: Fragment, requestCode: Int) {
        val popup = createPopup()
        // The target fragment and request code let the popup return its result to the fragment
        // that opened it.
        popup.setTargetFragment(targetFragment, requestCode)
        popup.show(targetFragment.parentFragmentManager, SELECT_FILTER_TAG)
    }

    fun show(activity: AppCompatActivity) {
        createPopup().show(activity.supportFragmentManager, SELECT_FILTER_TAG)
    }

    private fun createPopup(): SelectFiltersPopup {
        return SelectFiltersPopup
            .newInstance(
                selector.availableTags,
                selector.checkedTags.copyOf(),
                selector.type
            )
    }

    companion object {
        private const val SELECT_FILTER_TAG = "select_filter_popup_tag"
    }
}
