/*
 * Removes a single key from the given preferences and leaves every other key in place; apply
 * changes memory at once and writes to disk in the background.
 */
package pl.lorretec.restaurantclub.utils.preferences

import android.content.SharedPreferences
import pl.lorretec.restaurantclub.datasource.Clearable

abstract class SharedPreferencesRepositoryClearable(
    private val preferences: SharedPreferences,
    private val key: String
) : Clearable {

    override fun clear() =
        preferences.edit()
            .remove(key)
            .apply()
}
