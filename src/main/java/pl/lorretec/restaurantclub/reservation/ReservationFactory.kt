/*
 * Builds reservation-package objects filled with fixed sample values, where any parameter can be
 * overridden by name so a caller changes only the field it cares about. The builders nest:
 * dummyReservationInfo defaults to dummyReservation, which defaults to dummySlot, while the
 * restaurant and ordered-menu builders pull festival, location and photo defaults from their own
 * packages. The JvmName annotation lets Java reach these top-level functions as static members of
 * a ReservationFactory class. No state is shared, since Kotlin evaluates default arguments anew on
 * each call, so every call returns fresh objects.
 */
@file:JvmName("ReservationFactory")

package pl.lorretec.restaurantclub.reservation

import org.threeten.bp.LocalDate

import pl.lorretec.restaurantclub.festival.FestivalInfo
import pl.lorretec.restaurantclub.festival.FestivalMenu
import pl.lorretec.restaurantclub.festival.dummyFestivalInfo
import pl.lorretec.restaurantclub.festival.dummyFestivalMenu
import pl.lorretec.restaurantclub.location.Location
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.location.dummyRegion
import pl.lorretec.restaurantclub.restaurant.ReservableId
import pl.lorretec.restaurantclub.restaurant.RestaurantPhotos
import pl.lorretec.restaurantclub.restaurant.dummyRestaurantPhotos

/**
 * The defaults describe a festival booking; passing festivalInfo = null gives the non-festival
 * shape that ReservationInfo also accepts.
 */
fun dummyReservationInfo(
  id: ReservationId = ReservationId("code"),
  reservableId: ReservableId = ReservableId.FestivalRestaurant("5"),
  reservation: Reservation = dummyReservation(),
  reservationStatus: ReservationStatus = ReservationStatus.SUCCEEDED,
  restaurant: ReservationRestaurant = dummyReservationRestaurant(),
  festivalInfo: FestivalInfo? = dummyFestivalInfo()
) = ReservationInfo(
    id = id,
    reservableId = reservableId,
    reservation = reservation,
    reservationStatus = reservationStatus,
    restaurant = restaurant,
    festivalInfo = festivalInfo
  )

/**
 * The default Day wraps a fixed LocalDate, so isUpcoming on the result depends on the today each
 * test passes in.
 */
fun dummyReservation(
  guests: Int = 2,
  day: Day = Day(LocalDate.of(2005, 10, 3)),
  slot: Slot = dummySlot()
) = Reservation(
    guests = guests,
    day = day,
    slot = slot
  )

/**
 * Callers pass a plain Int id, which is wrapped into Slot.Id here.
 */
fun dummySlot(
  id: Int = 0,
  hour: String = "10:00",
  dayTime: DayTime = DayTime.MORNING,
  discount: Int = 0,
  lastPlaces: Boolean = false
) = Slot(
    id = Slot.Id(id),
    hour = hour,
    dayTime = dayTime,
    discount = discount,
    lastPlaces = lastPlaces
  )

fun dummyReservationRestaurant(
  restaurantPhotos: RestaurantPhotos = dummyRestaurantPhotos(),
  name: String = "Leonardo Verde",
  address: String = "ul. Verde 15",
  zone: String = "Mokotów",
  region: Region = dummyRegion(),
  location: Location = Location(12.0, 14.0)
) = ReservationRestaurant(
    restaurantPhotos = restaurantPhotos,
    name = name,
    address = address,
    zone = zone,
    region = region,
    location = location
  )

fun dummyOrderedMenu(
  count: Int = 1,
  festivalMenu: FestivalMenu = dummyFestivalMenu()
) = OrderedMenu(
    festivalMenu = festivalMenu,
    count = count
  )

/**
 * The default totals are not computed from the expense list: its one Expense gives 2 × 15 = 30,
 * while totalPrice is 100 and priceToPay is 50, so tests that check sums should pass their own
 * values.
 */
fun dummyReservationExpenses(
  totalPrice: Float = 100f,
  priceToPay: Float = 50f,
  expenses: List<Expense> = listOf(
      Expense(
        title = "Bilet festiwalowy",
        quantity = 2,
        unitPrice = 15f,
        totalPrice = 30f
      )
  ),
  discountCode: String? = null
) = ReservationExpenses(
    totalPrice = totalPrice,
    priceToPay = priceToPay,
    expenses = expenses,
    discountCode = discountCode
  )

fun dummyReservationModification(
  reservationStatus: ReservationStatus = ReservationStatus.SUCCEEDED,
  canBeUpdated: Boolean = true,
  editUrl: String = "editUrl",
  isUpcoming: Boolean = true
) = ReservationModification(
    reservationStatus = reservationStatus,
    canBeUpdated = canBeUpdated,
    editUrl = editUrl,
    isUpcoming = isUpcoming
  )

fun dummyDiscount(
  type: Discount.Type = Discount.Type.PERCENT,
  value: Float = 10f
) = Discount(
    type = type,
    value = value
  )
