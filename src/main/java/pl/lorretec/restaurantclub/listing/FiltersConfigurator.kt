/*
 * Sets up the listing screen's filters RecyclerView. configure adds spacing decorations, turns off
 * item animations, attaches one shared adapter, pushes each filters list the view model emits into
 * that adapter, and binds the show-filter handler through Controller. Both the observation and the
 * handler binding use the fragment's view lifecycle owner. That owner is read inside configure, so
 * configure has to be called while the fragment's view exists.
 */
package pl.lorretec.restaurantclub.listing

import androidx.recyclerview.widget.RecyclerView
import com.brataro.utils.recycler.decor.Spacing
import com.brataro.utils.recycler.decor.SpacingItemDecoration
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.FragmentListingBinding
import pl.lorretec.restaurantclub.listing.filtering.ShowFilterHandler
import pl.lorretec.restaurantclub.utils.recycler.StableIdItemAdapter
import pl.lorretec.restaurantclub.utils.recycler.StableIdMultitypeAdapter

class FiltersConfigurator(
    private val fragment: ListingFragment,
    private val viewModel: ListingContract.FiltersViewModel,
    private val showFilterHandler: ShowFilterHandler
) : ListingFragment.Configurator {

    /**
     * The adapter is created on first access and then reused. It starts with an empty list and
     * gets content only through submitList.
     */
    private val filtersAdapter by lazy {
        StableIdMultitypeAdapter<StableIdItemAdapter<out RecyclerView.ViewHolder>>(emptyList())
    }

    override fun configure(binding: FragmentListingBinding) {
        decorateFilters(binding)
        bindFiltersRecycler(binding)
        bindHandlers()
    }

    private fun decorateFilters(binding: FragmentListingBinding) {
        val filtersRecycler = binding.festivalRestaurantListingFiltersRecycler
        // Both values are pixel offsets taken from dimension resources. The small margin goes
        // between items, and the large margin goes only at the list's start and end.
        val spacingBetween = filtersRecycler.resources.getDimensionPixelOffset(R.dimen.small_margin)
        val spacingBorders = filtersRecycler.resources.getDimensionPixelOffset(R.dimen.large_margin)

        filtersRecycler.addItemDecoration(
            SpacingItemDecoration(
                Spacing.Between(
                    spacingBetween
                )
            )
        )

        filtersRecycler.addItemDecoration(
            SpacingItemDecoration(
                Spacing.OnlyStartAndEnd(
                    spacingBorders
                )
            )
        )

        // With no item animator, newly submitted lists redraw their items without change
        // animations.
        filtersRecycler.itemAnimator = null
    }

    private fun bindFiltersRecycler(binding: FragmentListingBinding) {
        binding.festivalRestaurantListingFiltersRecycler.adapter = filtersAdapter

        // Observing with the view's lifecycle owner stops updates once the view is destroyed.
        viewModel.filters.observe(fragment.viewLifecycleOwner) {
            filtersAdapter.submitList(it)
        }
    }

    private fun bindHandlers() {
        // The handler's binding follows the view's lifecycle.
        Controller.INSTANCE.bind(fragment.viewLifecycleOwner.lifecycle, showFilterHandler)
    }
}
