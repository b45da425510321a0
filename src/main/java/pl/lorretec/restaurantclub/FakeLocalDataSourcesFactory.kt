/*
 * Supplies every local data source with fixed canned values, for code that needs a
 * LocalDataSourcesFactory without real storage. Each method builds a new object, so no state is
 * shared between calls. Adders, putters and clearables discard their input, so the observed
 * repositories never reflect writes made through them. The class is open, so a subclass can
 * override single sources. The region repository and the region getter hold equal regions, while
 * tokenRepository and tokenGetter hold different tokens.
 */
package pl.lorretec.restaurantclub

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import pl.lorretec.restaurantclub.datasource.Clearable
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.datasource.ObservableRepository
import pl.lorretec.restaurantclub.datasource.RepositoryAdder
import pl.lorretec.restaurantclub.datasource.RepositoryGetter
import pl.lorretec.restaurantclub.datasource.RepositoryPutter
import pl.lorretec.restaurantclub.location.Location
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.search.RecentlyViewedRestaurant
import pl.lorretec.restaurantclub.user.Token
import pl.lorretec.restaurantclub.utils.mock.DataSourceMock

open class FakeLocalDataSourcesFactory : LocalDataSourcesFactory {
    override val regionId: String
        get() = "-1"

    override fun repositoriesClearable(): Clearable = ClearableMock()

    override fun participantsImagesDataSource(): DataSource<Unit, List<String>> {
        return DataSourceMock(emptyList())
    }

    /**
     * Holds a single recently viewed restaurant.
     */
    override fun recentRestaurantsRepository(): ObservableRepository<List<RecentlyViewedRestaurant>> =
        ObservableRepositoryMock(listOf(RecentlyViewedRestaurant(RestaurantId("1"), Region.Id("3"))))

    override fun recentRestaurantAdder(): RepositoryAdder<RecentlyViewedRestaurant> = RepositoryAdderMock()

    override fun recentSearchesRepository(): ObservableRepository<List<String>> =
        ObservableRepositoryMock(listOf("Hello there"))

    override fun recentSearchesAdder(): RepositoryAdder<String> = RepositoryAdderMock()

    override fun regionRepository(): ObservableRepository<Region> =
        ObservableRepositoryMock(Region(Region.Id("1"), "Warszawa", Location(1.0, 1.0)))

    override fun regionPutter(): RepositoryPutter<Region> = RepositoryPutterMock()

    override fun regionGetter(): RepositoryGetter<Region> =
        RepositoryGetterMock(Region(Region.Id("1"), "Warszawa", Location(1.0, 1.0)))

    override fun regionClearable(): Clearable = ClearableMock()

    /**
     * The token here differs from the one tokenGetter returns.
     */
    override fun tokenRepository(): ObservableRepository<Token> = ObservableRepositoryMock(Token("General Kenobi"))

    override fun tokenGetter(): RepositoryGetter<Token> = RepositoryGetterMock(Token("token"))

    override fun tokenPutter(): RepositoryPutter<Token> = RepositoryPutterMock()

    /**
     * BehaviorSubject replays its latest value to each new subscriber; because subject is public,
     * a holder can call onNext to emit further values.
     */
    class ObservableRepositoryMock<T>(val subject: BehaviorSubject<T>) : ObservableRepository<T> {
        // Starts the subject with the given value, so observers receive it at once.
        constructor(value: T) : this(BehaviorSubject.createDefault(value))

        override fun observe(): Observable<T> = subject
    }

    /**
     * Adder, putter and clearable mocks accept calls and do nothing.
     */
    class RepositoryAdderMock<T> : RepositoryAdder<T> {
        override fun add(value: T) = Unit
    }

    class RepositoryPutterMock<T> : RepositoryPutter<T> {
        override fun put(value: T) = Unit
    }

    class RepositoryGetterMock<T>(val value: T) : RepositoryGetter<T> {
        override fun get(): T = value
    }

    class ClearableMock : Clearable {
        override fun clear() = Unit
    }
}
