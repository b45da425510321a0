package pl.lorretec.restaurantclub

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import pl.lorretec.restaurantclub.backend.TestBackend
import pl.lorretec.restaurantclub.location.Location
import pl.lorretec.restaurantclub.location.Region

/**
 * A user in Warszawa: the region stored as the app stores the one a user chooses, and, where
 * [loggedIn], anna@example.com logged in through the app's own UserManager, which keeps the token
 * the backend issues.
 */
fun inWarszawa(loggedIn: Boolean = false) {
    val region = TestBackend.backend.store.regions.first { it.id == "waw" }
    RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.regionPutter()
        .put(Region(Region.Id(region.id), region.name, Location(region.latitude, region.longitude)))
    if (loggedIn) RestaurantClubApplication.USER_MANAGER_PROVIDER().login("anna@example.com", "haslo123").blockingAwait()
}

/** The texts of the text views shown under this view, in layout order. */
fun View.shownTexts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotBlank() })
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    else -> emptyList()
}

/** Taps, as a finger would, the shown view under this one that shows [text]. */
fun View.tap(text: String) {
    var view: View = find(text) ?: throw AssertionError("no \"$text\" among ${shownTexts()}")
    while (!view.isClickable) view = view.parent as View
    view.performClick()
}

private fun View.find(text: String): View? = when {
    !isShown -> null
    this is TextView && this.text?.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}
