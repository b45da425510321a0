/*
 * Holds the discounts list that the view model maps into its items LiveData.
 */
package pl.lorretec.restaurantclub.user.profile.discount


data class MyDiscountsResponse(val discounts: List<MyDiscountItem>)
