/*
 * Answers a festival reservation invoice update with a fixed reservation summary. The only part
 * taken from the request is vatId, which is passed into the summary. Three private lists of menu
 * positions are built once and shared by the three festival menus in every response. Each call to
 * get defers building the response until someone subscribes. A new response object is then made
 * per subscription. No state changes between calls.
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
import pl.lorretec.restaurantclub.reservation.summary.invoice.UpdateReservationInvoiceInfoRequest
import pl.lorretec.restaurantclub.restaurant.RestaurantPhotos

/**
 * As a Kotlin object this is one shared instance. Its position lists are read but never modified,
 * so repeated calls give equal results.
 */
object StubUpdateFestivalReservationInvoiceInfoDataSource :
    DataSource<UpdateReservationInvoiceInfoRequest.Festival, GetReservationSummaryResponse> {
    /**
     * Three positions named "1." to "3.". Their text matches menuBPositions and menuCPositions
     * except for the trailing letter in parentheses. That letter lets the three menus be told
     * apart in the output.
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
     * Same three positions as menuAPositions, each tagged with the letter B instead of A.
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
     * Same three positions as menuAPositions, each tagged with the letter C instead of A.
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
     * Only request.vatId reaches the result. Menus, prices, reservation date, slot, status and
     * festival data are all fixed. For example, a request with any vatId yields a festival summary
     * with that vatId and a total and payable price of 10f each.
     */
    override fun get(request: UpdateReservationInvoiceInfoRequest.Festival): Single<GetReservationSummaryResponse> {
        // Single.fromCallable runs the lambda on each subscription rather than when get is called.
        // Any exception thrown while building the response is delivered to the subscriber as an
        // error rather than thrown from get.
        return Single.fromCallable {
            // Builds the festival summary variant. The fixed menu counts are 1, 0 and 1, so menu B
            // is listed but not ordered. The menus carry distinct ids "1", "2" and "3". Unnamed
            // null arguments sit in their positional slots around festivalInfo and must stay in
            // that order.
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
                        count = 1
                    ),
                    OrderedMenu(
                        festivalMenu = FestivalMenu(
                            id = "2",
                            label = "FestivalMenu B",
                            positions = menuBPositions
                        ),
                        count = 0
                    ),
                    OrderedMenu(
                        festivalMenu = FestivalMenu(
                            id = "3",
                            label = "FestivalMenu C",
                            positions = menuCPositions
                        ),
                        count = 1
                    )
                ),
                notes = "Here be notes",
                vatId = request.vatId,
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
