/*
 * Supplies, in one emission, the festival menus a popup lists.
 */
package pl.lorretec.restaurantclub.restaurant.menu

import io.reactivex.Single
import pl.lorretec.restaurantclub.festival.FestivalMenu

interface PopupMenuSource {
    val menus: Single<List<FestivalMenu>>
}
