/*
 * Adds the Controller event posted when a recent search is tapped.
 */
package pl.lorretec.restaurantclub.search.item

import pl.lorretec.restaurantclub.controller.Controller

interface RecentSearchItemWithClickEvent : RecentSearchItem {
    val clickEvent: Controller.Event
}
