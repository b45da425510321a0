/*
 * A chosen count of one menu within a given chef's menu.
 */
package pl.lorretec.restaurantclub.chefsmenu

data class SelectedMenu(
    val menuId: String,
    val count: Int,
    val chefsMenuId: String
)
