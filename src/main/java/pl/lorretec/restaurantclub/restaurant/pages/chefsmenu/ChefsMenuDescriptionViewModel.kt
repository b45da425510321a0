/*
 * Turns the chef's menu profile stream into LiveData that holds only the description text for the
 * description page.
 */
package pl.lorretec.restaurantclub.restaurant.pages.chefsmenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import pl.lorretec.restaurantclub.restaurant.chefsmenu.ChefsMenuProfileSource
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class ChefsMenuDescriptionViewModel(infoSource: ChefsMenuProfileSource) : ViewModel() {

    val description: LiveData<String>

    init {
        description = infoSource.info
            .map { it.chefsMenuProfile.description }
            .toLiveData()
    }
}
