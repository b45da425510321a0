/*
 * Turns a remote-config tags section into a title and display items, and turns a tapped item into
 * a ShowRestaurantsEvent for that tag. Each section entry pairs a tag (first) with an image URL
 * (second). The items keep the section's order, so a click position indexes directly into
 * section.tags.
 */
package pl.lorretec.restaurantclub.components.filters

import com.brataro.utils.image.ImageResolver
import pl.lorretec.restaurantclub.components.filters.TagsCollectionComponent.DiscoveryTagItem
import pl.lorretec.restaurantclub.components.filters.TagsCollectionComponent.TagsCollectionViewModel
import pl.lorretec.restaurantclub.components.restaurants.ShowRestaurantsEvent
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.discovery.RemoteConfigSection
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.utils.image.ofUrl

class DiscoveryTagsViewModel(
    private val section: RemoteConfigSection.Tags,
    private val titleMapper: TitleMapper = TagTitleMapper,
    private val controller: Controller = Controller.INSTANCE
) : TagsCollectionViewModel {

    override val items: List<DiscoveryTagItem> = toItemViewModels(section)

    override fun onFilterItemClick(position: Int) {
        controller.post(
            ShowRestaurantsEvent(section.tags[position].first.asFilter())
        )
    }

    private fun toItemViewModels(section: RemoteConfigSection.Tags) = section.tags.map {
        DiscoveryTagItem(
            titleMapper.toTitle(it.first),
            ImageResolver.ofUrl(it.second)
        )
    }

    override val title: String = section.title

    /**
     * Wraps the tag in a one-element Filter keyed by the tag's own type, for example a cuisine tag
     * becomes Filter(CUISINE, [tag]).
     */
    private fun Tag.asFilter() = Filter(type, listOf(this))
}
