/*
 * Exposes one preference key as an Rx stream of optional values. Subscribing registers a change
 * listener and emits the current value, if there is one. After that, each change to that key
 * pushes a new value decoded by the converter. Subclasses supply get() and the writes that trigger
 * the listener.
 */
package pl.lorretec.restaurantclub.utils.preferences

import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import pl.lorretec.restaurantclub.datasource.ObservableRepository
import pl.lorretec.restaurantclub.datasource.RepositoryGetter
import pl.lorretec.restaurantclub.utils.optional.Optional

abstract class ClearableObservableSharedPrefsRepositoryGetter<T>(
    protected val preferences: SharedPreferences,
    private val key: String,
    private val converter: ToStringConverter<T>
) : SharedPreferencesRepositoryClearable(preferences, key), ObservableRepository<Optional<T>>, RepositoryGetter<T> {

    /**
     * replay(1).refCount() lets all subscribers share one listener and hands the latest value to
     * late subscribers. It unregisters the listener once the last subscriber disposes.
     */
    private val valueStream: Observable<Optional<T>> =
        Observable.create(this::createPreferencesListenerStream).replay(1).refCount()

    override fun observe(): Observable<Optional<T>> = valueStream

    private fun createPreferencesListenerStream(emitter: ObservableEmitter<Optional<T>>) {
        val onSharedPreferenceChangeListener =
            SharedPreferencesListenerWithEmitter(
                emitter,
                key,
                converter
            )

        preferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
        // Nothing is emitted at start when get() returns null, so observers wait for the first
        // write.
        this.get()?.let { emitter.onNext(Optional.of(it)) }

        emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener) }
    }

    private class SharedPreferencesListenerWithEmitter<T>(
        private val emitter: ObservableEmitter<Optional<T>>,
        private val key: String,
        private val converter: ToStringConverter<T>
    ) : SharedPreferences.OnSharedPreferenceChangeListener {

        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, changedKey: String?) {
            if (changedKey == key) {
                // A removed key reads back as null and is sent as an empty Optional.
                emitter.onNext(toOptionalValue(sharedPreferences?.getString(key, null)))
            }
        }

        private fun toOptionalValue(stringValue: String?): Optional<T> =
            Optional.ofNullable(stringValue?.let { converter.toValue(it) })
    }
}
