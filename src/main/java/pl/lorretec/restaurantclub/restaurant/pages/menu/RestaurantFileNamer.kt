/*
 * Builds local file names for downloaded restaurant menus; Impl is GetMenuFileUseCase's default.
 */
package pl.lorretec.restaurantclub.restaurant.pages.menu

import pl.lorretec.restaurantclub.restaurant.RestaurantId

interface RestaurantFileNamer {

    fun menu(restaurantId: RestaurantId, menuUrl: String): String

    object Impl : RestaurantFileNamer {
        /**
         * Example: id value 7 and URL "a/b/lunch.v2.pdf/" give "restaurant_7_menu_lunch.pdf"; a
         * URL with no non-blank part makes last or first throw NoSuchElementException.
         */
        override fun menu(restaurantId: RestaurantId, menuUrl: String) =
            "restaurant_${restaurantId.value}_menu_${getFileName(menuUrl)}.pdf"

        // Last non-blank path segment, cut to its first non-blank dot-separated part
        private fun getFileName(menuUrl: String) = menuUrl.split("/")
            .last { it.isNotBlank() }
            .split(".")
            .first { it.isNotBlank() }
    }
}
