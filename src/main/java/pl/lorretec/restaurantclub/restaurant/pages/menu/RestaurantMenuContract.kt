/*
 * View-model contract for a restaurant menu screen: an observable image plus an expandMenu action.
 */
package pl.lorretec.restaurantclub.restaurant.pages.menu

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.utils.image.Image

interface RestaurantMenuContract {

    interface ViewModel {

        val image: LiveData<Image>

        fun expandMenu()
    }
}
