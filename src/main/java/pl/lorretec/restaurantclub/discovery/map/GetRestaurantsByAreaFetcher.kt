/*
 * Fetches the restaurants inside a map area from a GraphQL backend and turns them into map models.
 * A call to get builds the query from the request's area, runs it through the inherited call, and
 * maps the response nodes into MapRestaurant values. The area's radius is converted from meters to
 * kilometers on the way out.
 */
package pl.lorretec.restaurantclub.discovery.map

import io.reactivex.Single

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetMapRestaurantsQuery
import pl.lorretec.restaurantclub.api.asLocation
import pl.lorretec.restaurantclub.api.asTag
import pl.lorretec.restaurantclub.api.toImageUrls
import pl.lorretec.restaurantclub.api.type.Point
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.location.Location
import pl.lorretec.restaurantclub.restaurant.RestaurantDescriptor
import pl.lorretec.restaurantclub.restaurant.RestaurantId

class GetRestaurantsByAreaFetcher(
    executor: ApolloFetcher.OperationExecutor<GetMapRestaurantsQuery.Data, GetMapRestaurantsQuery.Variables, GetMapRestaurantsQuery>
) : ApolloFetcher<GetMapRestaurantsQuery.Data, GetMapRestaurantsQuery.Variables, GetMapRestaurantsQuery>(executor),
    DataSource<GetRestaurantsByAreaRequest, List<MapRestaurant>> {

    override fun get(request: GetRestaurantsByAreaRequest): Single<List<MapRestaurant>> {
        // Conversion runs only on a successful response; a failed Single passes its error through
        // unchanged.
        return call(buildQuery(request)).map { toRestaurants(it) }
    }

    private fun buildQuery(request: GetRestaurantsByAreaRequest): GetMapRestaurantsQuery {
        return GetMapRestaurantsQuery(buildArea(request.area))
    }

    /**
     * Builds the API's own Area type, which shares this package's class name, so it is fully
     * qualified.
     */
    private fun buildArea(area: Area): pl.lorretec.restaurantclub.api.type.Area {
        return pl.lorretec.restaurantclub.api.type.Area
            .builder()
            .point(toPoint(area.location))
            .radius(metersToKilometers(area.radius))
            .build()
    }

    private fun toPoint(location: Location): Point {
        return Point
            .builder()
            .lat(location.latitude)
            .lng(location.longitude)
            .build()
    }

    /**
     * Divides by an Int constant and gets a Double back, for example 1500.0 meters becomes 1.5
     * kilometers.
     */
    private fun metersToKilometers(meters: Double): Double {
        return meters / THOUSAND
    }

    internal fun toRestaurants(data: GetMapRestaurantsQuery.Data): List<MapRestaurant> {
        // A null node list gives an empty result rather than an error.
        return data.restaurants().nodes().orEmpty().map { toMapRestaurant(it) }
    }

    private fun toMapRestaurant(node: GetMapRestaurantsQuery.Node): MapRestaurant {
        // The same tag list feeds both the capitalized features text and the price. Rating is
        // always null here, and the photo is the first image URL or null when there are none.
        val tags = node.tags().map { it.fragments().wholeTag().asTag() }

        return MapRestaurant(
            id = RestaurantId(node.id()),
            name = node.name(),
            features = RestaurantDescriptor.features(tags).capitalize(),
            price = RestaurantDescriptor.price(tags),
            rating = null,
            photoUrl = node.fragments().restaurantImages().toImageUrls().firstOrNull(),
            location = node.fragments().coordinates().asLocation()
        )
    }

}

/**
 * Divisor for the meter-to-kilometer conversion.
 */
private const val THOUSAND = 1000
