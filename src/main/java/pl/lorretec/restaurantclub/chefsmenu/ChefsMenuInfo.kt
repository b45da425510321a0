/*
 * One chef's menu listing entry with its restaurant; image may be null.
 */
package pl.lorretec.restaurantclub.chefsmenu

data class ChefsMenuInfo(
    val id: String,
    val name: String,
    val price: Float,
    val restaurantName: String,
    val restaurantId: String,
    val image: String?
)
