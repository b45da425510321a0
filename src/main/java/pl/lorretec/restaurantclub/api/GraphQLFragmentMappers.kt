/*
 * Converts Apollo-generated GraphQL fragment objects into the app's domain models, using extension
 * functions that read fields through accessor calls. Larger mappers reach nested fragments through
 * fragments() and hand them to smaller ones. For example, a reservation restaurant is built from
 * its basic restaurant, image, region and coordinates mappers. Missing required fields and enum
 * values without a domain case go to parsingError, which never returns, while optional text falls
 * back to an empty string or null. No state is shared between mappers, and the only collaborator
 * passed in is the SlotMinutesMapper used for reservation slots.
 */
package pl.lorretec.restaurantclub.api

import java.util.Locale

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

import pl.lorretec.restaurantclub.api.fragment.BasicMenu
import pl.lorretec.restaurantclub.api.fragment.BasicRedeemable
import pl.lorretec.restaurantclub.api.fragment.BasicReservation
import pl.lorretec.restaurantclub.api.fragment.BasicRestaurant
import pl.lorretec.restaurantclub.api.fragment.Coordinates
import pl.lorretec.restaurantclub.api.fragment.FestivalEditionRestaurantFestivalInfo
import pl.lorretec.restaurantclub.api.fragment.FestivalEditionRestaurantMenu
import pl.lorretec.restaurantclub.api.fragment.FestivalReservationRestaurant
import pl.lorretec.restaurantclub.api.fragment.FestivalSponsors
import pl.lorretec.restaurantclub.api.fragment.Menu
import pl.lorretec.restaurantclub.api.fragment.NextPageInfo
import pl.lorretec.restaurantclub.api.fragment.Region
import pl.lorretec.restaurantclub.api.fragment.RestaurantHours
import pl.lorretec.restaurantclub.api.fragment.RestaurantImages
import pl.lorretec.restaurantclub.api.fragment.WholeTag
import pl.lorretec.restaurantclub.api.type.FestivalStateEnum
import pl.lorretec.restaurantclub.api.type.OrderStatusEnum
import pl.lorretec.restaurantclub.api.type.SponsorKindsEnum
import pl.lorretec.restaurantclub.api.type.SponsorSubkindsEnum
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.festival.FestivalInfo
import pl.lorretec.restaurantclub.festival.FestivalMenu
import pl.lorretec.restaurantclub.festival.FestivalPhotos
import pl.lorretec.restaurantclub.festival.FestivalSponsor
import pl.lorretec.restaurantclub.festival.FestivalState
import pl.lorretec.restaurantclub.festival.MenuPosition
import pl.lorretec.restaurantclub.location.Location
import pl.lorretec.restaurantclub.paging.PageInfo
import pl.lorretec.restaurantclub.payment.CreditCard
import pl.lorretec.restaurantclub.reservation.Day
import pl.lorretec.restaurantclub.reservation.Discount
import pl.lorretec.restaurantclub.reservation.OrderedMenu
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.reservation.ReservationModification
import pl.lorretec.restaurantclub.reservation.ReservationRestaurant
import pl.lorretec.restaurantclub.reservation.ReservationStatus
import pl.lorretec.restaurantclub.reservation.Slot
import pl.lorretec.restaurantclub.restaurant.FestivalRestaurantInfo
import pl.lorretec.restaurantclub.restaurant.OpeningTime
import pl.lorretec.restaurantclub.restaurant.Rating
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.RestaurantPhotos
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.search.SearchResult
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.utils.parsingError

/**
 * Number of trailing characters kept from a user's phone number, so "+48123456789" becomes
 * "123456789".
 */
private const val PHONE_NUMBER_LENGTH = 9

/**
 * The tag name is lowercased with the device's default locale. The API type string is kept raw in
 * originType and also mapped to a domain type.
 */
fun WholeTag.asTag() = Tag(
    id = id(),
    value = name().lowercase(Locale.getDefault()),
    type = fromApiType(type()),
    originType = type(),
    iconAssetName = icon()?.rawValue()
)

/**
 * Unrecognised tag types map to OTHER instead of failing. The raw string is still kept in originType.
 */
private fun fromApiType(tagType: String) = when (tagType) {
    "Cuisine" -> Tag.Type.CUISINE
    "ReservationType" -> Tag.Type.RESERVATION_TYPE
    "EstablishmentType" -> Tag.Type.ESTABLISHMENT_TYPE
    "Diet" -> Tag.Type.FOOD_RESTRICTION
    "Dish" -> Tag.Type.DISH
    "Price" -> Tag.Type.PRICE
    "Category" -> Tag.Type.CATEGORY
    "Atmosphere" -> Tag.Type.VIBE
    "Occasion" -> Tag.Type.OCCASION
    else -> Tag.Type.OTHER
}

/**
 * Only the first image after sorting by position is used, so a restaurant with no usable previews
 * gets a null image. A missing address becomes an empty string.
 */
fun BasicRestaurant.asSearchResult(): SearchResult.Restaurant =
    SearchResult.Restaurant(
        id = RestaurantId(id()),
        image = fragments().restaurantImages().toImageUrls().firstOrNull(),
        name = name(),
        address = address().orEmpty(),
        zone = zone().name()
    )

/**
 * Sorts by position ascending and then drops files without a preview. Files at positions 2 and 1,
 * where position 1 has no preview, yield only the URL of position 2.
 */
fun RestaurantImages.toImageUrls(): List<String> =
    imageFiles().sortedBy { it.position() }.mapNotNull { it.preview() }

/**
 * Null when the fragment carries no rating value; the count is passed through unchanged.
 */
fun pl.lorretec.restaurantclub.api.fragment.Rating.asRating(): Rating? =
    rating()?.let { Rating(it.toFloat(), ratingCount()) }

fun Coordinates.asLocation(): Location {
    val latitude = latitude()
    val longitude = longitude()

    // Both coordinates are required. Because parsingError never returns, the compiler treats both
    // values as non-null below.
    if (latitude == null || longitude == null) {
        parsingError("Location couldn't be parsed")
    }

    return Location(latitude, longitude)
}

/**
 * The API date goes through its string form into a threeten LocalDate, so it must print as
 * ISO-8601 local date text. The slot's minute value is expanded by the given mapper.
 */
fun BasicReservation.toReservation(minutesMapper: SlotMinutesMapper): Reservation {
    return Reservation(
        guests = peopleCount(),
        day = Day(LocalDate.parse(date().toString())),
        slot = minutesMapper.toSlot(slot())
    )
}

/**
 * The slot id is the raw minute value itself, while the hour and day-time labels are derived from
 * it by the mapper.
 */
fun SlotMinutesMapper.toSlot(minutes: Int): Slot = Slot(
    id = Slot.Id(minutes),
    hour = toHour(minutes),
    dayTime = toDayTime(minutes)
)

/**
 * The four supported statuses map one to one; the remaining values abort parsing.
 */
fun OrderStatusEnum.toDomainStatus(): ReservationStatus = when(this) {
    OrderStatusEnum.SUCCEEDED -> ReservationStatus.SUCCEEDED
    OrderStatusEnum.CANCELED -> ReservationStatus.CANCELED
    OrderStatusEnum.FAILED -> ReservationStatus.FAILED
    OrderStatusEnum.PENDING -> ReservationStatus.PENDING
    // `$UNKNOWN` is the Apollo placeholder for enum values the client schema does not know. These
    // fail instead of being guessed.
    OrderStatusEnum.TERMINATED, OrderStatusEnum.`$UNKNOWN` -> parsingError("Unsupported reservation status")
}

/**
 * Pairs each festival menu with its ordered count by index, so the API's counts array must match
 * the menu list in size and order. Two menus with counts [1, 3] give two OrderedMenu values, while
 * counts [1] fail.
 */
fun Menu.toOrderedMenus(): List<OrderedMenu> {
    // A missing reservable or menu fragment stays null here and is reported by toFestivalMenus.
    val restaurantMenu = reservable()?.fragments()?.festivalEditionRestaurantMenu()
    val festivalMenus = restaurantMenu.toFestivalMenus()
    val orderedCounts = menus()
    if (festivalMenus.size != orderedCounts.size) {
        parsingError(
            "Inconsistent menus counts array size." +
                    " Expected: ${festivalMenus.size}, but was: ${orderedCounts.size}."
        )
    }
    return festivalMenus.zip(orderedCounts, ::OrderedMenu)
}

/**
 * Fails when the fragment or its menu list is null, but an empty menu list maps to an empty
 * result.
 */
fun FestivalEditionRestaurantMenu?.toFestivalMenus(): List<FestivalMenu> {
    return this?.let { restaurantMenu ->
        restaurantMenu.menus()?.map { menu ->
            toFestivalMenu(menu, forceLabel = restaurantMenu.festivalEdition().forceLabels())
        }
    } ?: parsingError("Couldn't parse FestivalMenus from FestivalEditionRestaurant")
}

/**
 * The edition-wide forceLabels flag decides whether each menu keeps its label or gets null.
 */
private fun toFestivalMenu(menu: FestivalEditionRestaurantMenu.Menu, forceLabel: Boolean): FestivalMenu {
    val basicMenu = menu.fragments().basicMenu()
    return FestivalMenu(
        id = basicMenu.id(),
        label = if (forceLabel) basicMenu.label() else null,
        positions = basicMenu.positions().map { position -> toMenuPosition(position) },
    )
}

private fun toMenuPosition(position: BasicMenu.Position) = MenuPosition(
    name = position.name(),
    content = position.content()
)

/**
 * First name, last name and email are required and abort parsing when absent. A null card list
 * becomes an empty list.
 */
fun pl.lorretec.restaurantclub.api.fragment.User.toUser() = User(
    name = User.Name(
        first = firstName() ?: parsingError(),
        last = lastName() ?: parsingError()
    ),
    email = email() ?: parsingError(),
    phoneNumber = phoneNumber()?.takeLast(PHONE_NUMBER_LENGTH),
    creditCards = cards()?.map { card -> card.toCreditCard() }.orEmpty(),
    verified = verified()
)

fun pl.lorretec.restaurantclub.api.fragment.User.Card.toCreditCard() = CreditCard(
    id = CreditCard.Id(id()),
    lastFourDigits = last4Digits(),
    brand = brand(),
    expiryDate = expiryDate(),
    default = default_()
)

/**
 * Unwraps the nested restaurant fragment and delegates to the reservation restaurant mapper.
 */
fun FestivalReservationRestaurant.reservationRestaurantFrom(): ReservationRestaurant =
    restaurant().fragments().reservationRestaurant().toReservationRestaurant()

/**
 * Uses the strict coordinates mapper, so a restaurant without latitude or longitude fails the
 * whole reservation mapping.
 */
fun pl.lorretec.restaurantclub.api.fragment.ReservationRestaurant.toReservationRestaurant(): ReservationRestaurant {
    val basicRestaurant = fragments().basicRestaurant()
    return ReservationRestaurant(
        restaurantPhotos = RestaurantPhotos(basicRestaurant.fragments().restaurantImages().toImageUrls()),
        name = basicRestaurant.name(),
        address = basicRestaurant.address().orEmpty(),
        zone = basicRestaurant.zone().name(),
        region = region().fragments().region().toRegion(),
        location = fragments().coordinates().asLocation()
    )
}

/**
 * Name, address and zone all come from the nested basic restaurant fragment, with a missing
 * address becoming an empty string.
 */
fun pl.lorretec.restaurantclub.api.fragment.FestivalRestaurantInfo.toDomainFestivalRestaurantInfo() = FestivalRestaurantInfo(
    name = restaurant().fragments().basicRestaurant().name(),
    address = restaurant().fragments().basicRestaurant().address().orEmpty(),
    zone = restaurant().fragments().basicRestaurant().zone().name(),
    price = price().toFloat(),
    festivalMenus = fragments().festivalEditionRestaurantMenu().toFestivalMenus(),
)

/**
 * The discount type string must be one of the three known values. The amount is converted to Float
 * whatever the type.
 */
fun BasicRedeemable.toDiscount() = Discount(
    type = resolveDiscountType(type()),
    value = value().toFloat()
)

/**
 * Exact, case-sensitive match; any other string aborts parsing.
 */
fun resolveDiscountType(type: String) = when (type) {
    "PEOPLE_COUNT" -> Discount.Type.PEOPLE_COUNT
    "PERCENT" -> Discount.Type.PERCENT
    "TOTAL" -> Discount.Type.TOTAL
    else -> parsingError("Unknown discount type: $type")
}

/**
 * Unwraps the festival edition fragment and reuses the FestivalInfo mapper below.
 */
fun FestivalEditionRestaurantFestivalInfo.toDomainFestivalInfo() =
    festivalEdition().fragments().festivalInfo().toDomainFestivalInfo()

/**
 * Festival name and slogan come from the nested festival object, while price, dates and sale flags
 * come from the edition itself.
 */
fun pl.lorretec.restaurantclub.api.fragment.FestivalInfo.toDomainFestivalInfo() = FestivalInfo(
    id = FestivalId(id()),
    name = festival().name(),
    slogan = festival().slogan(),
    price = price().toFloat(),
    startsAt = startsAt(),
    endsAt = endsAt(),
    state = state().toDomain(),
    externalSale = externalSale()
)

private fun FestivalStateEnum.toDomain(): FestivalState {
    return when (this) {
        FestivalStateEnum.VOUCHER -> FestivalState.VOUCHER
        // Presale has no domain state of its own and is shown as VOUCHER.
        FestivalStateEnum.PRESALE -> FestivalState.VOUCHER
        FestivalStateEnum.SALE -> FestivalState.SALE
        FestivalStateEnum.UNAVAILABLE -> FestivalState.UNAVAILABLE
        FestivalStateEnum.`$UNKNOWN` -> parsingError("Unable to parse festival's state")
    }
}

/**
 * A sponsor without an image, or without a preview for it, gets an empty image string instead of
 * failing.
 */
fun FestivalSponsors.toSponsors(): List<FestivalSponsor> = sponsors().map { sponsor ->
    FestivalSponsor(
        image = sponsor.image()?.preview().orEmpty(),
        kind = toDomainKind(sponsor.kind(), sponsor.subkind()),
        label = sponsor.label(),
    )
}

private fun toDomainKind(kind: SponsorKindsEnum, subkind: SponsorSubkindsEnum?) =
    when (kind) {
        SponsorKindsEnum.MAIN -> FestivalSponsor.Kind.MAIN
        SponsorKindsEnum.PATRON -> FestivalSponsor.Kind.PATRON
        SponsorKindsEnum.REGIONAL -> FestivalSponsor.Kind.REGIONAL
        SponsorKindsEnum.PLEBISCITE_PARTNER -> FestivalSponsor.Kind.PLEBISCITE_PARTNER
        // A null or REGULAR subkind gives a plain partner; any other subkind makes it a titled
        // partner.
        SponsorKindsEnum.PARTNER ->
            if (subkind == null || subkind == SponsorSubkindsEnum.REGULAR) FestivalSponsor.Kind.PARTNER
            else FestivalSponsor.Kind.TITLED_PARTNER
        SponsorKindsEnum.`$UNKNOWN` -> parsingError("Unable to parse sponsor's type")
    }

/**
 * Unlike asLocation, the region's coordinates are passed straight into Location without a null
 * check.
 */
fun Region.toRegion() = pl.lorretec.restaurantclub.location.Region(
    id = pl.lorretec.restaurantclub.location.Region.Id(id()),
    name = name(),
    location = Location(
        latitude = latitude(),
        longitude = longitude()
    )
)

fun pl.lorretec.restaurantclub.api.fragment.FestivalPhotos.toDomainFestivalPhotos() = FestivalPhotos(
    logoUrl = festival().logo()?.preview(),
    photos = festival().toPhotosList(),
)

/**
 * The list holds at most one URL: the festival image's preview, if present.
 */
fun pl.lorretec.restaurantclub.api.fragment.FestivalPhotos.Festival.toPhotosList(): List<String> = listOfNotNull(
    image()?.preview()
)

// Returns null when there is no next page to load
fun NextPageInfo.toPageInfo(previousPageInfo: PageInfo, totalCount: Int? = null): PageInfo? =
    takeIf { hasNextPage() && endCursor() != null }
        ?.let { PageInfo(previousPageInfo.size, it.endCursor()!!, totalCount) }

/**
 * Days are keyed by ISO number, 1 for Monday through 7 for Sunday. DayOfWeek.of throws for values
 * outside that range. When a day appears twice, toMap keeps the later entry, and days not listed
 * stay null in OpeningTime.
 */
fun RestaurantHours.asOpeningTime(): OpeningTime {
    val hours = openingHours()
        ?.map { hour -> DayOfWeek.of(hour.day().toInt()) to hour.toDomain() }
        ?.toMap()
        ?: emptyMap()
    return OpeningTime(
        hours[DayOfWeek.MONDAY],
        hours[DayOfWeek.TUESDAY],
        hours[DayOfWeek.WEDNESDAY],
        hours[DayOfWeek.THURSDAY],
        hours[DayOfWeek.FRIDAY],
        hours[DayOfWeek.SATURDAY],
        hours[DayOfWeek.SUNDAY],
        openingHoursToday()?.toDomain(),
        openingStatusToDomain(openingState())
    )
}

/**
 * A missing edit URL falls back to the value from ApiDefaults.
 */
fun pl.lorretec.restaurantclub.api.fragment.ReservationModification.toDomain() = ReservationModification(
    status().toDomainStatus(),
    canBeUpdated(),
    (reservationEditUrl() ?: ApiDefaults.INSTANCE.reservationEditUrl)!!,
    canBeUpdated()
)

/**
 * Formats the range as "from - to", for example "12:00 - 22:00". The result is null when either
 * end is missing, which marks the day as having no hours.
 */
private fun RestaurantHours.OpeningHour.toDomain(): String? =
    if (from() != null && to() != null) "${from()} - ${to()}" else null

private fun RestaurantHours.OpeningHoursToday.toDomain(): String? =
    if (from() != null && to() != null) "${from()} - ${to()}" else null

/**
 * Statuses must match these exact lower-case strings; anything else aborts parsing.
 */
private fun openingStatusToDomain(status: String) = when (status) {
    "closing soon" -> OpeningTime.Status.CLOSING_SOON
    "open" -> OpeningTime.Status.OPEN
    "closed" -> OpeningTime.Status.CLOSED
    else -> parsingError("Unsupported opening time status")
}
