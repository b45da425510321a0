/*
 * Holds a restaurant's menu count and the menus required per person.
 */
package pl.lorretec.restaurantclub.reservation.festival

data class MenusRequirementInfo(
        val menusCount: Int,
        val menusPerPerson: Int
)
