/*
 * Declares the local storage contract, handing out each store through narrow roles: an
 * ObservableRepository for reading, plus adders, putters, getters or a Clearable for other access.
 * Region and token get putters and getters, while recent restaurants and searches get adders only.
 * Only region has its own Clearable besides repositoriesClearable.
 */
package pl.lorretec.restaurantclub

import kotlin.Unit

import pl.lorretec.restaurantclub.datasource.Clearable
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.datasource.ObservableRepository
import pl.lorretec.restaurantclub.datasource.RepositoryAdder
import pl.lorretec.restaurantclub.datasource.RepositoryGetter
import pl.lorretec.restaurantclub.datasource.RepositoryPutter
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.search.RecentlyViewedRestaurant
import pl.lorretec.restaurantclub.user.Token

interface LocalDataSourcesFactory {
    /**
     * Plain string form of the stored region's id, read synchronously as a property.
     */
    val regionId: String
    fun participantsImagesDataSource(): DataSource<Unit, List<String>>
    fun recentRestaurantsRepository(): ObservableRepository<List<RecentlyViewedRestaurant>>
    fun recentRestaurantAdder(): RepositoryAdder<RecentlyViewedRestaurant>
    fun recentSearchesRepository(): ObservableRepository<List<String>>
    fun recentSearchesAdder(): RepositoryAdder<String>
    fun regionRepository(): ObservableRepository<Region>
    fun regionPutter(): RepositoryPutter<Region>
    fun regionGetter(): RepositoryGetter<Region>
    fun regionClearable(): Clearable
    fun tokenRepository(): ObservableRepository<Token>
    fun tokenPutter(): RepositoryPutter<Token>
    fun tokenGetter(): RepositoryGetter<Token>
    fun repositoriesClearable(): Clearable
}
