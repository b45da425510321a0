/*
 * Adds a click event to a two-line row for the adapter to post.
 */
package pl.lorretec.restaurantclub.search.item

import pl.lorretec.restaurantclub.controller.Controller

interface TwoLineItemWithEvent : TwoLineItem {
    val clickEvent: Controller.Event
}
