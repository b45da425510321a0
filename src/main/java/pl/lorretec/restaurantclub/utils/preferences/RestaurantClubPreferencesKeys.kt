/*
 * Preference key names used by the repositories. Renaming one leaves data stored under the old
 * name unread.
 */
package pl.lorretec.restaurantclub.utils.preferences

object RestaurantClubPreferencesKeys {
    const val TOKEN = "restaurantclubtoken"
    const val RECENTLY_VIEWED_RESTAURANTS = "recentlyviewedrestaurants"
    const val REGION = "userdefaultfullregion"
    const val RECENT_SEARCHES = "recentsearches"
}
