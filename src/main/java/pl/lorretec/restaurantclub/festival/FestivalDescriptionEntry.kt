/*
 * Holds one titled section of a festival description as plain text.
 */
package pl.lorretec.restaurantclub.festival

data class FestivalDescriptionEntry(
    val title: String,
    val content: String
)
