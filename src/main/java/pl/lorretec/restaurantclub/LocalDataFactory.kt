/*
 * Builds the app's on-device data sources from the default SharedPreferences: two list
 * repositories and two single-value repositories. Each one is bound to its own preference key and
 * to a converter between stored strings and typed values. Readers receive a repository wrapped by
 * OnlyValuesObservableRepositoryDecorator. Adders, putters, getters and clearers receive the same
 * underlying instance, so a write through one of them lands in the store that the matching reader
 * wraps. repositoriesClearable groups all four into one CompositeClearable.
 */
package pl.lorretec.restaurantclub

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import pl.lorretec.restaurantclub.datasource.CompositeClearable
import pl.lorretec.restaurantclub.datasource.ObservableRepository
import pl.lorretec.restaurantclub.datasource.OnlyValuesObservableRepositoryDecorator
import pl.lorretec.restaurantclub.festival.participants.ParticipantsImagesDataSource
import pl.lorretec.restaurantclub.utils.optional.Optional
import pl.lorretec.restaurantclub.utils.preferences.ObservableSharedPrefsCollectionRepository
import pl.lorretec.restaurantclub.utils.preferences.ObservableSharedPrefsRepository
import pl.lorretec.restaurantclub.utils.preferences.converters.RecentlyViewedRestaurantToStringConverter
import pl.lorretec.restaurantclub.utils.preferences.converters.RegionToStringConverter
import pl.lorretec.restaurantclub.utils.preferences.converters.TokenToStringConverter
import pl.lorretec.restaurantclub.utils.preferences.converters.UnitaryConverter

class LocalDataFactory(
        private val context: Context
) : LocalDataSourcesFactory {

    /**
     * A single preferences instance is shared by all four repositories and by regionId.
     */
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    private val recentRestaurantsRepository = ObservableSharedPrefsCollectionRepository(preferences, "recentlyviewedrestaurants", RecentlyViewedRestaurantToStringConverter().forCollection())
    private val recentSearchesRepository = ObservableSharedPrefsCollectionRepository(preferences, "recentsearches", UnitaryConverter().forCollection())

    private val tokenRepository = ObservableSharedPrefsRepository(preferences, "restaurantclubtoken", TokenToStringConverter)
    private val regionRepository = ObservableSharedPrefsRepository(preferences, "userdefaultfullregion", RegionToStringConverter())

    /**
     * Hands an Optional<T> repository to the decorator; the interface return types show the result
     * exposed as ObservableRepository<T>, without the Optional wrapper.
     */
    private fun <T : Any> observeOnlyValues(repository: ObservableRepository<Optional<T>>) =
            OnlyValuesObservableRepositoryDecorator(repository)

    /**
     * Bypasses regionRepository and reads the same key directly; the "-1" fallback only applies if
     * getString returns null, since a missing key returns the given default instead.
     */
    override val regionId: String
        get() = RegionToStringConverter().toValue(preferences.getString("userdefaultfullregion", "") ?: "-1").id.value

    /**
     * One Clearable covering every repository this factory builds.
     */
    override fun repositoriesClearable() = CompositeClearable(recentRestaurantsRepository, recentSearchesRepository, tokenRepository, regionRepository)

    override fun participantsImagesDataSource() = ParticipantsImagesDataSource(context)

    override fun recentRestaurantsRepository() = observeOnlyValues(recentRestaurantsRepository)
    override fun recentRestaurantAdder() = recentRestaurantsRepository

    override fun recentSearchesRepository() = observeOnlyValues(recentSearchesRepository)
    override fun recentSearchesAdder() = recentSearchesRepository

    override fun regionRepository() = observeOnlyValues(regionRepository)
    override fun regionPutter() = regionRepository
    override fun regionGetter() = regionRepository
    override fun regionClearable() = regionRepository

    override fun tokenRepository() = observeOnlyValues(tokenRepository)
    override fun tokenPutter() = tokenRepository
    override fun tokenGetter() = tokenRepository
}
