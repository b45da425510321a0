/*
 * Declares the contact page's contract: a view model with four display items and a tap handler,
 * the item data, and the click event sent through Controller.
 */
package pl.lorretec.restaurantclub.restaurant.pages.contact

import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.controller.Controller

interface ContactContract {

    interface ViewModel {
        val facebookItem: LiveData<ContactItem>
        val instagramItem: LiveData<ContactItem>
        val localizationItem: LiveData<ContactItem>
        val phoneItem: LiveData<ContactItem>

        /**
         * Takes the tapped view's id, so the view model tells the four items apart by id.
         */
        fun onItemTap(@IdRes id: Int)
    }

    data class ContactItem(
        val image: ImageResolver,
        val action: Label,
        val secondary: Label?,
    )

    data class ContactClickEvent(
        val action: String,
        val contactData: String,
    ) : Controller.Event
}
