/*
 * Holds a restaurant's name, description and optional facts; Serializable so fragment arguments
 * can carry it.
 */
package pl.lorretec.restaurantclub.restaurant.pages.overview.facts

import java.io.Serializable

data class FactsDialogData(
    val name: String,
    val description: String,
    val chef: String?,
    val establishmentYear: String?,
    val interiorDesigner: String?,
    val restaurateur: String?
) : Serializable
