/*
 * Turns a recently viewed restaurant into one string, restaurant id then region id joined by
 * DIVIDER, and parses it back. Each id goes through its own converter, which can be injected and
 * defaults to the plain id converters.
 */
package pl.lorretec.restaurantclub.utils.preferences.converters

import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.search.RecentlyViewedRestaurant
import pl.lorretec.restaurantclub.utils.preferences.ToStringConverter

class RecentlyViewedRestaurantToStringConverter(
    private val restaurantIdConverter: ToStringConverter<RestaurantId> = RestaurantIdToStringConverter(),
    private val regionIdConverter: ToStringConverter<Region.Id> = RegionIdToStringConverter()
) : ToStringConverter<RecentlyViewedRestaurant> {

    override fun toString(value: RecentlyViewedRestaurant) =
        "${restaurantIdConverter.toString(value.restaurantId)}$DIVIDER${regionIdConverter.toString(
            value.regionId
        )}"

    /**
     * Splits lazily on DIVIDER, then takes the text before the first divider as the restaurant id
     * and the text after the last as the region id. For example "12-krk" gives RestaurantId("12")
     * and Region.Id("krk"). Text with no divider passes the whole string to both converters.
     */
    override fun toValue(stringValue: String): RecentlyViewedRestaurant {
        return stringValue
            .splitToSequence(DIVIDER)
            .let { sequence ->
                RecentlyViewedRestaurant(
                    restaurantId = restaurantIdConverter.toValue(sequence.first()),
                    regionId = regionIdConverter.toValue(sequence.last())
                )
            }
    }

    private companion object {
        private const val DIVIDER = "-"
    }
}
