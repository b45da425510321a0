package pl.lorretec.restaurantclub.festival

/**
 * One menu item, with a name and content text; neither can be null.
 */
data class MenuPosition(
    val name: String,
    val content: String
)
