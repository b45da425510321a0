/*
 * Defines what the restaurant overview page expects from its view model: one LiveData of
 * OverviewData holding display-ready texts, optional categories, price and food-restriction items,
 * a visibility flag, feature labels and the restaurant's facts.
 */
package pl.lorretec.restaurantclub.restaurant.pages.overview

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.restaurant.Restaurant
import pl.lorretec.restaurantclub.utils.image.Image

interface OverviewContract {

    interface ViewModel {
        val data: LiveData<OverviewData>
    }

    data class OverviewData(
        val name: String,
        val establishmentType: String,
        val categories: String?,
        val cuisinesAndDishes: String,
        val vibe: String,
        val averagePrice: String?,
        val foodRestrictionItems: List<FoodRestrictionItem>?,
        val areFoodRestrictionsVisible: Boolean,
        val description: String,
        val otherFeatures: List<Label>,
        val facts: Restaurant.Facts
    )

    /**
     * Each food restriction is shown as an icon paired with its label.
     */
    data class FoodRestrictionItem(val icon: Image, val label: Label)

}
