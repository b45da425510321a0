package pl.lorretec.restaurantclub.user.profile.discount

import pl.lorretec.restaurantclub.user.profile.dicount.MyDiscountItem

/**
 * Fetch result; the view model exposes only discounts to the screen.
 */
data class MyDiscountsResponse(val discounts: List<MyDiscountItem>)
