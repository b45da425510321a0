/*
 * Carries the single reservable id found for a restaurant, or null when none matched.
 */
package pl.lorretec.restaurantclub.restaurant

data class GetRestaurantReservableResponse(val reservableId: ReservableId?)
