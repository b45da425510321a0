/*
 * Builds the large-filters screen by turning each filter view model into a component, joining them
 * with dividers into one composite, inflating that composite and adding its view to the binding's
 * scrollable container. A filter with at most six available tags becomes an album component, and
 * any larger filter becomes an expandable one.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import pl.lorretec.restaurantclub.components.Component
import pl.lorretec.restaurantclub.components.CompositeComponent
import pl.lorretec.restaurantclub.components.divider.SectionTwoColoredDividerComponent
import pl.lorretec.restaurantclub.databinding.ActivityLargeFiltersBinding

class LargeFiltersConfigurator(
        private val activity: LargeFiltersActivity,
        private val viewModels: List<LargeFilterViewModel>
) : LargeFiltersActivity.Configurator {

    companion object {
        private const val ALBUM_ITEMS_LIMIT = 6
    }

    override fun configure(binding: ActivityLargeFiltersBinding) {
        val component = CompositeComponent(createComponents(viewModels))
        val layoutInflater = activity.layoutInflater
        val view = component.createView(layoutInflater)
        binding.largeFiltersScrollableContainer.addView(view)
    }

    private fun createComponents(filterViewModels: List<LargeFilterViewModel>): Sequence<Component> =
            mutableListOf<Component>().apply {
                filterViewModels.forEachIndexed { i, viewModel ->
                    add(resolveComponent(viewModel))
                    // Dividers go only between filters, so three view models give filter, divider,
                    // filter, divider, filter, with nothing after the last one.
                    if (i < filterViewModels.lastIndex) add(SectionTwoColoredDividerComponent())
                }
            }.asSequence()

    private fun resolveComponent(viewModel: LargeFilterViewModel): Component =
            if (viewModel.availableTagItems.size <= ALBUM_ITEMS_LIMIT) {
                AlbumLargeFilterComponent(activity, viewModel)
            } else ExpandableLargeFilterComponent(activity, viewModel)

}
