/*
 * Supplies a fixed, in-memory festival reservation summary for any reservation id: get ignores its
 * request and wraps a newly built response in a Single. The private vals hold the pieces that
 * response reuses: one reservation, one restaurant with its region, three festival menus built
 * from parallel position lists, the ordered count per menu and the expense breakdown, which
 * dummyReservationSummaryResponse assembles. Kotlin runs these initializers in declaration order
 * when the object is first touched, so each value must come after everything it refers to, such as
 * menuA after menuAPositions and menuInfo after all three menus.
 */
package pl.lorretec.restaurantclub.reservation.summary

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
import pl.lorretec.restaurantclub.reservation.Day
import pl.lorretec.restaurantclub.reservation.DayTime
import pl.lorretec.restaurantclub.reservation.Discount
import pl.lorretec.restaurantclub.reservation.Expense
import pl.lorretec.restaurantclub.reservation.OrderedMenu
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.reservation.ReservationExpenses
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.ReservationModification
import pl.lorretec.restaurantclub.reservation.ReservationRestaurant
import pl.lorretec.restaurantclub.reservation.ReservationStatus
import pl.lorretec.restaurantclub.reservation.Slot
import pl.lorretec.restaurantclub.restaurant.RestaurantPhotos

/**
 * Being an object, it has a single instance, so every caller gets responses that reference the
 * same shared values.
 */
object StubReservationSummaryDataSource : DataSource<ReservationId, GetReservationSummaryResponse> {
    /**
     * The request is never read, so every reservation id yields identical data.
     */
    override fun get(request: ReservationId): Single<GetReservationSummaryResponse> {
        // The argument is evaluated when get is called, not on subscription, and Single.just then
        // emits that same instance to every subscriber.
        return Single.just(dummyReservationSummaryResponse())
    }

    /**
     * LocalDate.parse throws on malformed text, and because this runs during object
     * initialization, such a failure would surface on first access to the object rather than
     * inside the Single.
     */
    private val reservation = Reservation(
        guests = 3,
        day = Day(LocalDate.parse("2019-06-12")),
        slot = Slot(Slot.Id(1), "12:00", DayTime.AFTERNOON)
    )

    /**
     * A one-entry photo list, placed in the restaurant below.
     */
    private val restaurantPhotos = RestaurantPhotos(listOf("http://image.url"))

    /**
     * The region carries its own Location, separate from the restaurant's, so both coordinate
     * pairs reach the response independently.
     */
    private val restaurant = ReservationRestaurant(
        restaurantPhotos = restaurantPhotos,
        name = "Zielony Ogród",
        address = "Przykładowa 1",
        zone = "Śródmieście Południowe",
        region = Region(
            id = Region.Id("0"),
            name = "Warszawa",
            location = Location(52.237, 21.018)
        ),
        location = Location(12.0, 14.0)
    )

    /**
     * The B and C lists repeat these texts and differ only in the trailing (A), (B) or (C) marker,
     * so the output shows which menu a position came from.
     */
    private val menuAPositions =
        listOf(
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
     * Same dishes as menu A, marked (B).
     */
    private val menuBPositions =
        listOf(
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
     * Same dishes again, marked (C).
     */
    private val menuCPositions =
        listOf(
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
     * Pairs menu A's positions with its label; menus B and C below follow the same shape.
     */
    private val menuA =
        FestivalMenu(
            id = "1",
            label = "FestivalMenu A",
            positions = menuAPositions
        )

    private val menuB =
        FestivalMenu(
            id = "1",
            label = "FestivalMenu B",
            positions = menuBPositions
        )

    private val menuC =
        FestivalMenu(
            id = "1",
            label = "FestivalMenu C",
            positions = menuCPositions
        )

    /**
     * Menu B stays in the list with a count of 0 instead of being left out, so consumers see all
     * three menus while the ordered total is 1 + 0 + 1 = 2.
     */
    private val menuInfo = listOf(
        OrderedMenu(
            festivalMenu = menuA,
            count = 1
        ),
        OrderedMenu(
            festivalMenu = menuB,
            count = 0
        ),
        OrderedMenu(
            festivalMenu = menuC,
            count = 1
        )
    )

    /**
     * In each expense the fourth argument equals the second times the third: 2 × 15 = 30, 1 × −90
     * = −90 and 2 × 45 = 90, with the discount-code row carrying a negative amount; priceToPay is
     * set equal to totalPrice.
     */
    private val reservationExpenses = ReservationExpenses(
        totalPrice = 235f,
        priceToPay = 235f,
        expenses = listOf(
            Expense("Bilet festiwalowy", 2, 15f, 30f),
            Expense("Kod rabatowy", 1, -90f, -90f),
            Expense("Marcini Blanco", 2, 45f, 90f)
        ),
        discountCode = "ninedychs",
    )

    /**
     * A new response object is built on every call, but it shares the same reservation,
     * restaurant, menu and expense instances. notes, vatId, metadatas and festivalCode are null,
     * so every optional section is absent.
     */
    private fun dummyReservationSummaryResponse(): GetReservationSummaryResponse =
        GetReservationSummaryResponse.GetFestivalReservationSummaryResponse(
            reservation = reservation,
            restaurant = restaurant,
            slotDuration = 120,
            permittedPaymentMethods = emptyList(),
            orderedMenus = menuInfo,
            notes = null,
            vatId = null,
            reservationExpenses = reservationExpenses,
            reservationModification = ReservationModification(
                reservationStatus = ReservationStatus.SUCCEEDED,
                canBeUpdated = true,
                editUrl = "editUrl",
                isUpcoming = true
            ),
            discount = Discount(
                type = Discount.Type.PERCENT,
                value = 27f
            ),
            festivalInfo = FestivalInfo(
                id = FestivalId("123"),
                name = "Szanuj matke festival",
                slogan = "",
                price = 43f,
                startsAt = LocalDateTime.of(2020, 5, 14, 6,6),
                endsAt = LocalDateTime.of(2020, 7, 20, 6,6),
                state = FestivalState.SALE,
                externalSale = false,
            ),
            metadatas = null,
            festivalCode = null,
        )
}
