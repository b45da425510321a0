/*
 * A null festivalId asks for daily reservables, and withReservableExtra only affects daily ids.
 */
package pl.lorretec.restaurantclub.restaurant

import pl.lorretec.restaurantclub.festival.FestivalId

data class GetRestaurantReservablesRequest(val restaurantId: RestaurantId,
                                           val festivalId: FestivalId?,
                                           val withReservableExtra: Boolean)
