/*
 * Stores one nullable value under a key as a converted string.
 */
package pl.lorretec.restaurantclub.utils.preferences

import android.content.SharedPreferences
import pl.lorretec.restaurantclub.datasource.RepositoryPutter

class ObservableSharedPrefsRepository<T>(
    preferences: SharedPreferences,
    private val key: String,
    private val converter: ToStringConverter<T>
) : ClearableObservableSharedPrefsRepositoryGetter<T>(preferences, key, converter),
    RepositoryPutter<T> {

    override fun put(value: T): Unit =
        preferences.edit()
            .putString(key, value?.let { converter.toString(it) })
            .apply()

    override fun get(): T? =
        preferences.getString(key, null)
            ?.let { converter.toValue(it) }

}
