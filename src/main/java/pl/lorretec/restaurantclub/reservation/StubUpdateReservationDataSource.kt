/*
 * Answers a festival reservation update with a reservation summary that reflects part of the
 * request. The menu counts and the notes are taken from the request, and everything else is fixed.
 * Three private lists of menu positions, built once, supply the contents of the three festival
 * menus. Each call to get defers building the response until subscription and makes a new object
 * each time. No state is kept between calls.
 */
package pl.lorretec.restaurantclub.reservation

import io.reactivex.Single

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.festival.FestivalInfo
import pl.lorretec.restaurantclub.festival.FestivalMenu
import pl.lorretec.restaurantclub.festival.FestivalState
import pl.lorretec.restaurantclub.festival.MenuPosition
import pl.lorretec.restaurantclub.location.Location
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse
import pl.lorretec.restaurantclub.restaurant.RestaurantPhotos

/**
 * As a Kotlin object this is one shared instance. Its position lists are only read, so calls do
 * not affect each other.
 */
object StubUpdateReservationDataSource :
    DataSource<UpdateReservationRequest.UpdateFestivalReservationRequest, GetReservationSummaryResponse> {
    /**
     * Three positions named "1." to "3.". They are identical to the other two lists except for the
     * trailing letter in parentheses.
     */
    private val menuAPositions = listOf(
        MenuPosition(
            name = "1.",
            content = "Zupa Pho z Wołowiną. Gorący i pożywny bulion z makaronem ryżowym, wołowiną i warzywami. Sos do wyboru. (A)"
        ),
        MenuPosition(
            name = "2.",
            content = "Ramen z Wołowiną. Intensywny bulion z makaronem ramen i wołowiną. (A)"
        ),
        MenuPosition(
            name = "3.",
            content = "Deser z Tapioki (A)"
        )
    )

    /**
     * Same positions as menuAPositions, each tagged with the letter B.
     */
    private val menuBPositions = listOf(
        MenuPosition(
            name = "1.",
            content = "Zupa Pho z Wołowiną. Gorący i pożywny bulion z makaronem ryżowym, wołowiną i warzywami. Sos do wyboru. (B)"
        ),
        MenuPosition(
            name = "2.",
            content = "Ramen z Wołowiną. Intensywny bulion z makaronem ramen i wołowiną. (B)"
        ),
        MenuPosition(
            name = "3.",
            content = "Deser z Tapioki (B)"
        )
    )

    /**
     * Same positions as menuAPositions, each tagged with the letter C.
     */
    private val menuCPositions = listOf(
        MenuPosition(
            name = "1.",
            content = "Zupa Pho z Wołowiną. Gorący i pożywny bulion z makaronem ryżowym, wołowiną i warzywami. Sos do wyboru. (C)"
        ),
        MenuPosition(
            name = "2.",
            content = "Ramen z Wołowiną. Intensywny bulion z makaronem ramen i wołowiną. (C)"
        ),
        MenuPosition(
            name = "3.",
            content = "Deser z Tapioki (C)"
        )
    )

    /**
     * Copies request.menuCounts into the three ordered menus and request.specialNotes into notes.
     * vatId is always null here. Price, date, slot, status and festival fields are fixed, whatever
     * the request holds.
     */
    override fun get(request: UpdateReservationRequest.UpdateFestivalReservationRequest): Single<GetReservationSummaryResponse> {
        // Single.fromCallable builds the response per subscription. An exception raised while
        // reading menuCounts inside the lambda reaches the subscriber as an error and is not
        // thrown from get.
        return Single.fromCallable {
            // Each menu count reads menuCounts by position 0, 1 and 2 and falls back to 0 on null.
            // For example, menuCounts [2, 0, 1] gives counts 2, 0 and 1 for menus A, B and C, and
            // a null menuCounts gives 0 for all three. All three menus here carry id "1", so only
            // label and position tell them apart. The unnamed null arguments fill their positional
            // slots around festivalInfo and must stay in order.
            GetReservationSummaryResponse.GetFestivalReservationSummaryResponse(
                reservation = Reservation(
                    guests = 3,
                    day = Day(LocalDate.parse("2019-06-12")),
                    slot = Slot(Slot.Id(1), "12:00", DayTime.MORNING)
                ),
                restaurant = ReservationRestaurant(
                    restaurantPhotos = RestaurantPhotos(
                        listOf("http://image.url")
                    ),
                    name = "Leonardo Verde",
                    address = "Złota 9",
                    zone = "Śródmieście Południowe",
                    region = Region(
                        id = Region.Id("0"),
                        name = "Warszawa",
                        location = Location(52.237, 21.018)
                    ),
                    location = Location(12.0, 14.0)
                ),
                slotDuration = 120,
                permittedPaymentMethods = emptyList(),
                orderedMenus = listOf(
                    OrderedMenu(
                        festivalMenu = FestivalMenu(
                            id = "1",
                            label = "FestivalMenu A",
                            positions = menuAPositions
                        ),
                        count = request.menuCounts?.get(0) ?: 0
                    ),
                    OrderedMenu(
                        festivalMenu = FestivalMenu(
                            id = "1",
                            label = "FestivalMenu B",
                            positions = menuBPositions
                        ),
                        count = request.menuCounts?.get(1) ?: 0
                    ),
                    OrderedMenu(
                        festivalMenu = FestivalMenu(
                            id = "1",
                            label = "FestivalMenu C",
                            positions = menuCPositions
                        ),
                        count = request.menuCounts?.get(2) ?: 0
                    )
                ),
                notes = request.specialNotes,
                vatId = null,
                reservationExpenses = ReservationExpenses(
                    totalPrice = 10f,
                    priceToPay = 10f,
                    expenses = emptyList(),
                    discountCode = null
                ),
                reservationModification = ReservationModification(
                    reservationStatus = ReservationStatus.SUCCEEDED,
                    canBeUpdated = true,
                    editUrl = "editUrl",
                    isUpcoming = true
                ),
                null,
                festivalInfo = FestivalInfo(
                    id = FestivalId("123"),
                    name = "Szanuj matke festival",
                    slogan = "",
                    price = 49f,
                    startsAt = LocalDateTime.of(2020, 5, 14, 6, 6),
                    endsAt = LocalDateTime.of(2020, 7, 20, 6, 6),
                    state = FestivalState.SALE,
                    false
                ),
                null,
                null
            )
        }
    }
}
