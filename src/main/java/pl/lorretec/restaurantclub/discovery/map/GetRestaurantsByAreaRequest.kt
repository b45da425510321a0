/*
 * Request object holding the map area to fetch restaurants for.
 */
package pl.lorretec.restaurantclub.discovery.map

data class GetRestaurantsByAreaRequest(val area: Area)
