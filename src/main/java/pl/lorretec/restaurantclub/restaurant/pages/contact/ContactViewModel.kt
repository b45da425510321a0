/*
 * Turns the loaded restaurant into four contact rows for the screen and turns taps on those rows
 * into controller events. The restaurant is mapped once to a private contact snapshot, which is
 * held in a SingleSubject. Each row's LiveData is derived from that snapshot. The Facebook,
 * Instagram and phone rows appear only when their value is non-blank, while the location row is
 * always built. Taps read the same cached snapshot, so onItemTap relies on the restaurant having
 * arrived first.
 */
package pl.lorretec.restaurantclub.restaurant.pages.contact

import android.content.Intent
import androidx.lifecycle.LiveData
import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label
import io.reactivex.subjects.SingleSubject
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.FacebookPageClicked
import pl.lorretec.restaurantclub.location.Location
import pl.lorretec.restaurantclub.restaurant.DetailsContract
import pl.lorretec.restaurantclub.restaurant.Restaurant
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.label.JoiningLabel

class ContactViewModel(
    restaurantSource: DetailsContract.RestaurantSource,
    private val controller: Controller = Controller.INSTANCE
) : ContactContract.ViewModel {

    /**
     * Subscribing here at construction starts the load once, and the subject replays its single
     * value to all four row chains and to tap handling.
     */
    private val contactData = restaurantSource.restaurant
        .map { toContactData(it) }
        .subscribeWith(SingleSubject.create<RestaurantContactData>())

    /**
     * When the link is null or blank the filter completes empty, so this LiveData is never given
     * an item.
     */
    override val facebookItem: LiveData<ContactContract.ContactItem> = contactData
        .filter { !it.facebook.isNullOrBlank() }
        .map { toFacebookItem() }
        .toLiveData()

    override val instagramItem: LiveData<ContactContract.ContactItem> = contactData
        .filter { !it.instagram.isNullOrBlank() }
        .map { toInstagramItem()  }
        .toLiveData()

    override val phoneItem: LiveData<ContactContract.ContactItem> = contactData
        .filter { !it.phone.isNullOrBlank() }
        .map { toPhoneItem(it) }
        .toLiveData()

    override val localizationItem: LiveData<ContactContract.ContactItem> = contactData
        .map { toLocalizationItem(it) }
        .toLiveData()

    /**
     * The subject's value stays null until the restaurant succeeds, so a tap before then fails on
     * the non-null assertion.
     */
    override fun onItemTap(id: Int) = handleClick(contactData.value!!, id)

    /**
     * Ids matching no row are ignored. The non-null assertions on facebook and instagram rely on
     * those rows existing only when the values are non-blank.
     */
    private fun handleClick(data: RestaurantContactData, id: Int) {
        when(id) {
            R.id.facebookItem -> controller.post(FacebookPageClicked(data.facebook!!))
            R.id.instagramItem -> postEvent(Intent.ACTION_VIEW, data.instagram!!)
            R.id.phoneItem -> postEvent(Intent.ACTION_DIAL, data.toTel())
            R.id.localizationItem -> postEvent(Intent.ACTION_VIEW, data.toGeo())
        }
    }

    private fun toFacebookItem() = ContactContract.ContactItem(
        image = ImageResolver.ofDrawable(R.drawable.ic_facebook_contact),
        action = Label.ofRes(R.string.contact_facebook_page),
        secondary = null
    )

    private fun toInstagramItem() = ContactContract.ContactItem(
        image = ImageResolver.ofDrawable(R.drawable.ic_instagram_contact),
        action = Label.ofRes(R.string.contact_instagram_page),
        secondary = null
    )

    private fun toPhoneItem(data: RestaurantContactData) =
        ContactContract.ContactItem(
            image = ImageResolver.ofDrawable(R.drawable.ic_phone_contact),
            action = Label.ofText(data.phone!!),
            secondary = null
        )

    /**
     * The secondary line joins address and zone with a comma, giving "address, zone".
     */
    private fun toLocalizationItem(data: RestaurantContactData) =
        ContactContract.ContactItem(
            image = ImageResolver.ofDrawable(R.drawable.ic_localization_contact),
            action = Label.ofRes(R.string.contact_find_on_map),
            secondary = JoiningLabel(", ",
                Label.ofText(data.address),
                Label.ofText(data.zone))
        )

    // Geo URI that both centers the map and drops a pin on the restaurant
    private fun RestaurantContactData.toGeo(): String {
        val latitude = location.latitude
        val longitude = location.longitude
        val query = "$latitude,$longitude"
        // For latitude 52.2 and longitude 21.0 this gives "geo:52.2,21.0?q=52.2,21.0".
        return "geo:$query?q=$query"
    }

    private fun RestaurantContactData.toTel(): String {
        return "tel:$phone"
    }

    /**
     * Instagram, phone and map taps become generic intent-action events, while Facebook posts its
     * own event type.
     */
    private fun postEvent(action: String, data: String) {
        controller.post(ContactContract.ContactClickEvent(action, data))
    }

    /**
     * Inside the nested with, unqualified names resolve against contact before restaurant, and
     * zone is read explicitly from the restaurant.
     */
    private fun toContactData(restaurant: Restaurant) = with (restaurant) {
        with(contact) {
            RestaurantContactData(
                address = address,
                zone = restaurant.zone,
                location = location,
                facebook = facebook,
                instagram = instagram,
                phone = phone
            )
        }
    }

    private data class RestaurantContactData(
        val address: String,
        val zone: String,
        val location: Location,
        val facebook: String?,
        val instagram: String?,
        val phone: String?
    )
}
