/*
 * Detailed chef's menu data: its description, festival menus offered, and the default time from
 * which it is reservable.
 */
package pl.lorretec.restaurantclub.chefsmenu

import org.threeten.bp.LocalDateTime
import pl.lorretec.restaurantclub.festival.FestivalMenu

data class ChefsMenuProfile(
    val id: String,
    val description: String,
    val menu: List<FestivalMenu>,
    val defaultReservableFrom: LocalDateTime
)
