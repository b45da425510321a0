/*
 * Holds the mapped chef's menus in the order the query returned them.
 */
package pl.lorretec.restaurantclub.chefsmenu.listing

import pl.lorretec.restaurantclub.chefsmenu.ChefsMenuInfo

data class ChefsMenuListingResponse(val chefsMenu: List<ChefsMenuInfo>)
