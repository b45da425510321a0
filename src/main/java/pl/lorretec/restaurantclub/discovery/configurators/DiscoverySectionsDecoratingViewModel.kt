/*
 * Wraps another sections view model and emits its section lists with a popular-restaurants section
 * placed first. Each inner list is paired with a popular-restaurants emission, which is mapped
 * into a Restaurants section titled with a localized string.
 */
package pl.lorretec.restaurantclub.discovery.configurators

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import pl.lorretec.restaurantclub.LocalizedStringsProvider
import pl.lorretec.restaurantclub.discovery.RemoteConfigSection
import pl.lorretec.restaurantclub.listing.ListingBuilder

class DiscoverySectionsDecoratingViewModel(
    sectionsViewModel: DiscoverySectionsConfigurator.RemoteConfigSectionsViewModel,
    popularRestaurantsSource: DiscoverySectionsConfigurator.PopularRestaurantsSource,
    private val localizedStringsProvider: LocalizedStringsProvider,
) : DiscoverySectionsConfigurator.RemoteConfigSectionsViewModel {

    /**
     * zip pairs emissions by position, so the nth output waits for the nth emission of both
     * sources and never reuses the other source's latest value.
     */
    override val sections: Observable<List<RemoteConfigSection>> = Observables.zip(
        sectionsViewModel.sections,
        popularRestaurantsSource.popularRestaurants.map(::toRestaurantsSection),
    ) { list, popularSection -> prependSectionsWithPopularRestaurants(popularSection, list) }

    private fun prependSectionsWithPopularRestaurants(
        popularSection: RemoteConfigSection.Restaurants,
        list: List<RemoteConfigSection>,
    ): List<RemoteConfigSection> {
        val result = mutableListOf<RemoteConfigSection>()
        // An empty popular list adds no section; e.g. 0 restaurants with 3 sections yields 3
        // sections, while 5 restaurants yields 4.
        if (popularSection.restaurants.isNotEmpty()) result.add(popularSection)
        result.addAll(list)

        return result
    }

    private fun toRestaurantsSection(restaurants: List<ListingBuilder.Restaurant>): RemoteConfigSection.Restaurants {
        return RemoteConfigSection.Restaurants(
            restaurants,
            localizedStringsProvider.popularRestaurants,
        )
    }

}
