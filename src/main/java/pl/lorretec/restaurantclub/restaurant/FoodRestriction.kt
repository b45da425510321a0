/*
 * Pairs a food restriction's display label with an icon asset name.
 */
package pl.lorretec.restaurantclub.restaurant

data class FoodRestriction(
    val label: String,
    val iconAssetName: String,
)
