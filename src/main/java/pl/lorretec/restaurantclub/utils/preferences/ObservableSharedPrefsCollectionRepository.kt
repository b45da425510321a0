/*
 * Persists a list under one key as a single converted string, observable through the parent
 * stream.
 */
package pl.lorretec.restaurantclub.utils.preferences

import android.content.SharedPreferences
import pl.lorretec.restaurantclub.datasource.RepositoryAdder

class ObservableSharedPrefsCollectionRepository<T>(
    preferences: SharedPreferences,
    private val key: String,
    private val converter: ToStringConverter<List<T>>
) : ClearableObservableSharedPrefsRepositoryGetter<List<T>>(preferences, key, converter),
    RepositoryAdder<T> {

    override fun add(value: T) =
        preferences.edit()
            .putString(key, converter.toString(listOf(value) + get()))
            .apply()

    override fun get(): List<T> =
        preferences.getString(key, "")
            .let { converter.toValue(it.orEmpty()) }

}
