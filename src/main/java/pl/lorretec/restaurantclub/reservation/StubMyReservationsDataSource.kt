/*
 * Serves a fixed list of four reservations through the DataSource interface, whatever page is
 * asked for. The list is built once when the object is first used and held in a private property.
 * Each call to get wraps that same list in a Single together with a null page marker, so callers
 * get the whole list as a single page. No call order or setup is needed, and nothing changes
 * between calls.
 */
package pl.lorretec.restaurantclub.reservation

import io.reactivex.Single

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.festival.FestivalInfo
import pl.lorretec.restaurantclub.festival.FestivalState
import pl.lorretec.restaurantclub.location.Location
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.paging.PageInfo
import pl.lorretec.restaurantclub.restaurant.ReservableId
import pl.lorretec.restaurantclub.restaurant.RestaurantPhotos

/**
 * As a Kotlin object this is one shared instance, so every caller reads the same list. Nothing is
 * written after setup, so no call can change what another caller sees.
 */
object StubMyReservationsDataSource :
    DataSource<PageInfo, Pair<List<ReservationInfo>, PageInfo?>> {

    /**
     * Holds four entries that pair one festival restaurant reservation with one daily reservation,
     * first with status SUCCEEDED and then FAILED. The daily entries have festivalInfo set to
     * null, so consumers must handle a missing festival. Entries three and four reuse the ids "1"
     * and "2" of entries one and two, so ids in this list do not pick out one entry. The festival
     * entries differ in festival name and state (SALE against PRESALE), which lets both festival
     * states appear in one list.
     */
    private val reservationsInfo = listOf(
        ReservationInfo(
            id = ReservationId("1"),
            reservableId = ReservableId.FestivalRestaurant("5"),
            reservation = Reservation(
                guests = 2,
                day = Day(LocalDate.of(2020, 5, 1)),
                slot = Slot(Slot.Id(0), "10:00", DayTime.MORNING)
            ),
            reservationStatus = ReservationStatus.SUCCEEDED,
            restaurant = ReservationRestaurant(
                restaurantPhotos = RestaurantPhotos(
                    listOf("https://www.royalmenu.pl/media/com_hikashop/upload/leon.jpg")
                ),
                name = "Leonardo Verde",
                address = "ul. Verde 15",
                zone = "Mokotow",
                region = Region(
                    id = Region.Id("0"),
                    name = "Warsaw",
                    location = Location(52.237, 21.018)
                ),
                location = Location(12.0, 14.0)
            ),
            festivalInfo = FestivalInfo(
                id = FestivalId("1"),
                name = "Restaurant Week",
                slogan = "Here could be your slogan",
                price = 49f,
                startsAt = LocalDateTime.of(2010, 5, 1, 10, 10),
                endsAt = LocalDateTime.of(2030, 5, 1, 10, 10),
                state = FestivalState.SALE,
                false
            )
        ),
        ReservationInfo(
            id = ReservationId("2"),
            reservableId = ReservableId.Daily("3", false),
            reservation = Reservation(
                guests = 4,
                day = Day(LocalDate.of(2019, 10, 1)),
                slot = Slot(Slot.Id(0), "10:00", DayTime.MORNING)
            ),
            reservationStatus = ReservationStatus.SUCCEEDED,
            restaurant = ReservationRestaurant(
                restaurantPhotos = RestaurantPhotos(
                    listOf("https://images.example/uploads/burger.jpg")
                ),
                name = "Dart King Burger",
                address = "Death Star 15/3",
                zone = "Middle",
                region = Region(
                    id = Region.Id("1"),
                    name = "Death Star",
                    location = Location(50.0, 50.0)
                ),
                location = Location(12.0, 14.0)
            ),
            festivalInfo = null
        ),
        ReservationInfo(
            id = ReservationId("1"),
            reservableId = ReservableId.FestivalRestaurant("5"),
            reservation = Reservation(
                guests = 2,
                day = Day(LocalDate.of(2015, 5, 1)),
                slot = Slot(Slot.Id(0), "10:00", DayTime.MORNING)
            ),
            reservationStatus = ReservationStatus.FAILED,
            restaurant = ReservationRestaurant(
                restaurantPhotos = RestaurantPhotos(
                    listOf("https://www.royalmenu.pl/media/com_hikashop/upload/leon.jpg")
                ),
                name = "Leonardo Verde",
                address = "ul. Verde 15",
                zone = "Mokotow",
                region = Region(
                    id = Region.Id("0"),
                    name = "Warsaw",
                    location = Location(52.237, 21.018)
                ),
                location = Location(12.0, 14.0)
            ),
            festivalInfo = FestivalInfo(
                id = FestivalId("1"),
                name = "Fine Dining Week",
                slogan = "Here could be your slogan",
                price = 49f,
                startsAt = LocalDateTime.of(2010, 5, 1, 10, 10),
                endsAt = LocalDateTime.of(2030, 5, 1, 10, 10),
                state = FestivalState.PRESALE,
                false
            )
        ),
        ReservationInfo(
            id = ReservationId("2"),
            reservableId = ReservableId.Daily("3", false),
            reservation = Reservation(
                guests = 4,
                day = Day(LocalDate.of(2014, 5, 1)),
                slot = Slot(Slot.Id(0), "10:00", DayTime.MORNING)
            ),
            reservationStatus = ReservationStatus.FAILED,
            restaurant = ReservationRestaurant(
                restaurantPhotos = RestaurantPhotos(
                    listOf("https://images.example/uploads/burger.jpg")
                ),
                name = "Dart King Burger",
                address = "Death Star 15/3",
                zone = "Middle",
                region = Region(
                    id = Region.Id("1"),
                    name = "Death Star",
                    location = Location(50.0, 50.0)
                ),
                location = Location(12.0, 14.0)
            ),
            festivalInfo = null
        )
    )

    /**
     * The request is ignored, so every page number or size gives the same answer. The result pairs
     * the full list with a null second element. A caller that reads that element as the next page
     * therefore stops after one call.
     */
    override fun get(request: PageInfo): Single<Pair<List<ReservationInfo>, PageInfo?>> {
        // Single.just takes an already built value, so no work is deferred to subscription. Every
        // subscriber gets the same list instance.
        return Single.just(reservationsInfo to null)
    }
}
