/*
 * Names a region with a string-backed identifier and a reference location.
 */
package pl.lorretec.restaurantclub.location

data class Region(
    val id: Id,
    val name: String,
    val location: Location,
) {
    data class Id(val value: String)
}
