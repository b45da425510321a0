/*
 * Turns the restaurant source's stream of Restaurant values into LiveData of OverviewData for the
 * overview page. Each emitted Restaurant is mapped field by field, with some text normalized and
 * with food restrictions and other features turned into display items.
 */
package pl.lorretec.restaurantclub.restaurant.pages.overview

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.restaurant.DetailsContract
import pl.lorretec.restaurantclub.restaurant.FoodRestriction
import pl.lorretec.restaurantclub.restaurant.Restaurant
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.image.AssetImage

class OverviewViewModel(
    restaurantSource: DetailsContract.RestaurantSource
) : OverviewContract.ViewModel {

    /**
     * Built once at construction; every later restaurant emission passes through toOverviewData.
     */
    override val data: LiveData<OverviewContract.OverviewData> =
        restaurantSource.restaurant.map { it.toOverviewData() }.toLiveData()


    /**
     * Arguments are positional, so their order must match OverviewData. The boolean is true only
     * when at least one restriction exists; an empty list gives false and an empty item list.
     */
    private fun Restaurant.toOverviewData(): OverviewContract.OverviewData {
        return OverviewContract.OverviewData(
            name,
            establishmentType.capitalize(),
            dishCategories.capitalize(),
            cuisineAndDishes,
            vibe,
            priceForTwo,
            foodRestrictions.map { it.toFoodRestrictionItem() },
            foodRestrictions.isNotEmpty(),
            description.trim(),
            otherFeatures.map { Label.ofText(it) },
            facts
        )
    }

    /**
     * The icon is built from the restriction's asset name together with the generic
     * food-restriction drawable.
     */
    private fun FoodRestriction.toFoodRestrictionItem(): OverviewContract.FoodRestrictionItem {
        return OverviewContract.FoodRestrictionItem(
            icon = AssetImage(iconAssetName, R.drawable.icon_food_restriction_generic),
            label = Label.ofText(label)
        )
    }
}
