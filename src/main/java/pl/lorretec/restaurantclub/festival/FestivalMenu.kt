package pl.lorretec.restaurantclub.festival

/**
 * id and label may be null; positions keeps the order it was given.
 */
data class FestivalMenu(val id: String?, val label: String?, val positions: List<MenuPosition>)
