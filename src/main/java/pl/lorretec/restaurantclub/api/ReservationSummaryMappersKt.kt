/*
 * Converts the GraphQL fragments of a reservation summary into the domain
 * GetReservationSummaryResponse, with one builder for daily reservations and one for festival
 * reservations. Both builders take the reservation, notes, VAT id and modification from the same
 * ReservationCommon fragment and map permitted payment methods the same way. Expenses come from
 * ReservationExpensesFragmentMapper, and slot minutes come from SlotMinutesMapper. The small
 * extension functions below walk the nested fragments() chains so the builders read flat.
 */
package pl.lorretec.restaurantclub.api

import pl.lorretec.restaurantclub.api.fragment.DailyReservationExtra
import pl.lorretec.restaurantclub.api.fragment.DailyReservationRestaurant
import pl.lorretec.restaurantclub.api.fragment.DailyReservationSummary
import pl.lorretec.restaurantclub.api.fragment.ExpensesFragment
import pl.lorretec.restaurantclub.api.fragment.FestivalReservationExtra
import pl.lorretec.restaurantclub.api.fragment.FestivalReservationSummary
import pl.lorretec.restaurantclub.api.fragment.ReservableExtraAssignments
import pl.lorretec.restaurantclub.api.fragment.ReservationCommon
import pl.lorretec.restaurantclub.api.fragment.ReservationReviewExtra
import pl.lorretec.restaurantclub.api.type.ProviderSpecificPaymentMethodEnum
import pl.lorretec.restaurantclub.errors.requireNotNullResponse
import pl.lorretec.restaurantclub.festival.FestivalMenu
import pl.lorretec.restaurantclub.festival.MenuPosition
import pl.lorretec.restaurantclub.reservation.Discount
import pl.lorretec.restaurantclub.reservation.OrderedMenu
import pl.lorretec.restaurantclub.reservation.PermittedPaymentMethodType
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.reservation.ReservationModification
import pl.lorretec.restaurantclub.reservation.ReservationRestaurant
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse

/**
 * Builds the daily summary. reservableExtraAssignments defaults to null, which yields no ordered
 * menus. The ordered menus are built first because the same list is both returned and passed to
 * toDailyExpenses.
 */
fun toDailyResponse(
    expensesFragmentMapper: ReservationExpensesFragmentMapper,
    slotsMinutesMapper: SlotMinutesMapper,
    common: ReservationCommon,
    summary: DailyReservationSummary,
    expensesFragment: ExpensesFragment,
    reservableExtraAssignments: ReservableExtraAssignments? = null,
    dailyReservationExtra: DailyReservationExtra,
    permittedPaymentMethods: List<ProviderSpecificPaymentMethodEnum>?,
): GetReservationSummaryResponse.GetDailyReservationSummaryResponse {
    // Each assignment becomes one OrderedMenu holding a FestivalMenu (id, label, positions as
    // name/content pairs), the quantity and the reservable extra's name. A null fragment or null
    // list gives an empty list rather than null.
    val orderedMenus = reservableExtraAssignments?.reservableExtraAssignments()?.map { assignment ->
        OrderedMenu(
            FestivalMenu(
                assignment.menuId(),
                assignment.menu().label(),
                assignment.menu().positions().map { MenuPosition(it.name(), it.content()) },
            ),
            assignment.quantity(),
            assignment.reservableExtra().name(),
        )
    }.orEmpty()
    return GetReservationSummaryResponse.GetDailyReservationSummaryResponse(
        reservation = common.toReservation(slotsMinutesMapper),
        restaurant = summary.fragments().dailyReservationRestaurant().toReservationRestaurant(),
        slotDuration = summary.dailySlotDuration(),
        permittedPaymentMethods = permittedPaymentMethods?.map { it.toProviderSpecificPaymentMethodEnum() }.orEmpty(),
        orderedMenus = orderedMenus,
        reservationExpenses = expensesFragmentMapper.toDailyExpenses(expensesFragment, orderedMenus),
        reservationModification = common.toDomainReservationModification(),
        notes = common.notes(),
        vatId = common.vatId(),
        discount = dailyReservationExtra.toDiscount(),
    )
}

/**
 * Unwraps the restaurant's reservationRestaurant fragment and delegates to its own
 * toReservationRestaurant.
 */
fun DailyReservationRestaurant.toReservationRestaurant(): ReservationRestaurant =
    restaurant().fragments().reservationRestaurant().toReservationRestaurant()

/**
 * Returns the daily slot length as an Int.
 */
fun DailyReservationSummary.dailySlotDuration(): Int {
    // Only the first slot definition is read. A null list or a null duration leaves slotDuration
    // null.
    val slotDuration = fragments().dailySlotDuration().slotDefinitions()?.first()?.duration()
    // A null value is handed to requireNotNullResponse with this message instead of being given a
    // default.
    return requireNotNullResponse(slotDuration) { "Slot duration can not be null" }.toInt()
}

/**
 * The daily discount is always a percentage. For example, a slotDiscountValue of 20 becomes
 * Discount(PERCENT, 20.0f).
 */
fun DailyReservationExtra.toDiscount() = Discount(
    type = Discount.Type.PERCENT,
    value = slotDiscountValue().toFloat(),
)

/**
 * Builds the festival summary. Unlike the daily path, ordered menus come from the festival extra's
 * menu fragment, expenses are computed without them, and the result adds festival info, metadata
 * and the festival code.
 */
fun toFestivalResponse(
    expensesFragmentMapper: ReservationExpensesFragmentMapper,
    slotsMinutesMapper: SlotMinutesMapper,
    common: ReservationCommon,
    summary: FestivalReservationSummary,
    expensesFragment: ExpensesFragment,
    festivalReservationExtra: FestivalReservationExtra,
    permittedPaymentMethods: List<ProviderSpecificPaymentMethodEnum>?,
): GetReservationSummaryResponse {
    // The festival edition is read once and reused for both the metadata and the slot duration.
    val reservationReviewExtra = summary.toFestivalEdition()
    val metadata = reservationReviewExtra.festival().metadatas()
    val reservation = common.toReservation(slotsMinutesMapper)
    val restaurant = summary.fragments().festivalReservationRestaurant().reservationRestaurantFrom()
    val slotDuration = reservationReviewExtra.slotDuration()
    val orderedMenus = festivalReservationExtra.fragments().menu().toOrderedMenus()
    val notes = common.notes()
    val vatId = common.vatId()
    // toFestivalExpenses receives only the expenses fragment, so ordered menus play no part in
    // festival expenses.
    val reservationExpenses = expensesFragmentMapper.toFestivalExpenses(expensesFragment)
    val reservationModification = common.toDomainReservationModification()
    // This resolves to FestivalReservationExtra.toDiscount below and may be null.
    val discount = festivalReservationExtra.toDiscount()
    val festivalInfo = summary.fragments().festivalEditionRestaurantFestivalInfo().toDomainFestivalInfo()
    // Turns the metadata entries into a map. If a key repeats, associate keeps the last value, so
    // keys ["a","a"] with values ["1","2"] give {a=2}.
    val festivalMetadata = metadata.associate { it.key() to it.value() }
    // Reads the festival code through the same festivalEditionRestaurantFestivalInfo fragment used
    // for festivalInfo.
    val festivalCode = summary.fragments().festivalEditionRestaurantFestivalInfo().festivalEdition().fragments().festivalInfo().festival().code()

    return GetReservationSummaryResponse.GetFestivalReservationSummaryResponse(
        reservation = reservation,
        restaurant = restaurant,
        slotDuration = slotDuration,
        permittedPaymentMethods = permittedPaymentMethods?.map { it.toProviderSpecificPaymentMethodEnum() }.orEmpty(),
        orderedMenus = orderedMenus,
        notes = notes,
        vatId = vatId,
        reservationExpenses = reservationExpenses,
        reservationModification = reservationModification,
        discount = discount,
        festivalInfo = festivalInfo,
        metadatas = festivalMetadata,
        festivalCode = festivalCode
    )
}

/**
 * Returns null when the discount or any fragment along the chain is null. Otherwise it delegates
 * to the basicRedeemable fragment's toDiscount.
 */
fun FestivalReservationExtra.toDiscount(): Discount? =
    discount()?.fragments()?.basicRedeemable()?.toDiscount()

/**
 * Delegates to the basicReservation fragment, passing the slot minutes mapper through.
 */
fun ReservationCommon.toReservation(slotsMinutesMapper: SlotMinutesMapper): Reservation =
    fragments().basicReservation().toReservation(slotsMinutesMapper)

fun FestivalReservationSummary.toFestivalEdition(): ReservationReviewExtra.FestivalEdition =
    fragments().reservationReviewExtra().festivalEdition()

fun ReservationCommon.toDomainReservationModification(): ReservationModification =
    fragments().reservationModification().toDomain()

/**
 * Maps the API payment method enum one to one onto the domain type. Because the when is an
 * exhaustive expression over the enum, a new API constant stops this from compiling until a branch
 * is added.
 */
fun ProviderSpecificPaymentMethodEnum.toProviderSpecificPaymentMethodEnum(): PermittedPaymentMethodType =
    when (this) {
        ProviderSpecificPaymentMethodEnum.STRAAL_LINK -> PermittedPaymentMethodType.STRAAL_LINK
        ProviderSpecificPaymentMethodEnum.STRAAL_CARD -> PermittedPaymentMethodType.STRAAL_CARD
        ProviderSpecificPaymentMethodEnum.PAYU_CARD -> PermittedPaymentMethodType.PAYU_CARD
        ProviderSpecificPaymentMethodEnum.PAYU_PBL -> PermittedPaymentMethodType.PAYU_PBL
        ProviderSpecificPaymentMethodEnum.PAYU_BLIK_AUTHORIZATION_CODE -> PermittedPaymentMethodType.PAYU_BLIK_AUTHORIZATION_CODE
        ProviderSpecificPaymentMethodEnum.PAYU_BLIK_TOKEN -> PermittedPaymentMethodType.PAYU_BLIK_TOKEN
        ProviderSpecificPaymentMethodEnum.PAYU_VISA_MOBILE -> PermittedPaymentMethodType.PAYU_VISA_MOBILE
        ProviderSpecificPaymentMethodEnum.PAYU_APPLE_PAY -> PermittedPaymentMethodType.PAYU_APPLE_PAY
        ProviderSpecificPaymentMethodEnum.PAYU_GOOGLE_PAY -> PermittedPaymentMethodType.PAYU_GOOGLE_PAY
        ProviderSpecificPaymentMethodEnum.PAYPO_PAYMENT_METHOD -> PermittedPaymentMethodType.PAYPO_PAYMENT_METHOD
        ProviderSpecificPaymentMethodEnum.KLARNA_PAYMENT_METHOD -> PermittedPaymentMethodType.KLARNA_PAYMENT_METHOD
        ProviderSpecificPaymentMethodEnum.INTERNAL_PAYMENT_METHOD -> PermittedPaymentMethodType.INTERNAL_PAYMENT_METHOD
        // The generated fallback constant for unrecognised server values maps to UNKNOWN.
        ProviderSpecificPaymentMethodEnum.`$UNKNOWN` -> PermittedPaymentMethodType.UNKNOWN
    }
