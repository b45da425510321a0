/*
 * Redeems a discount code for a reservation through a GraphQL mutation and turns the result into a
 * reservation summary. get sends the reservation code and the discount code, rejects a result that
 * came back without a discount, then maps it to a daily or a festival summary depending on which
 * reservable fragment is present. Both mappers are passed straight through to the shared response
 * builders.
 */
package pl.lorretec.restaurantclub.reservation.summary.discount

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.RedeemDiscountMutation
import pl.lorretec.restaurantclub.api.ReservationExpensesFragmentMapper
import pl.lorretec.restaurantclub.api.SlotMinutesMapper
import pl.lorretec.restaurantclub.api.toDailyResponse
import pl.lorretec.restaurantclub.api.toFestivalResponse
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.errors.requireNotNullResponse
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse
import pl.lorretec.restaurantclub.utils.parsingError

class RedeemDiscountFetcher(
  executor: ApolloFetcher.OperationExecutor<RedeemDiscountMutation.Data, RedeemDiscountMutation.Variables, RedeemDiscountMutation>,
  private val expensesFragmentMapper: ReservationExpensesFragmentMapper,
  private val slotMinutesMapper: SlotMinutesMapper = SlotMinutesMapper.Impl,
) : ApolloFetcher<RedeemDiscountMutation.Data, RedeemDiscountMutation.Variables, RedeemDiscountMutation>(executor),
  DataSource<RedeemDiscountRequest, GetReservationSummaryResponse> {

  /**
   * The check runs in doOnSuccess before map, so a response with no discount fails with
   * DiscountCodeNotAppliedException instead of producing a summary.
   */
  override fun get(request: RedeemDiscountRequest) =
    call(RedeemDiscountMutation(request.reservationId.code, request.discountCode))
      .doOnSuccess(::throwIfDiscountWasNotApplied)
      .map { it.toResponse() }


  internal fun RedeemDiscountMutation.Data.toResponse() = redeemDiscount().let { redeemDiscount ->
    val reservable = requireNotNullResponse(redeemDiscount.reservable()) { "Reservable can not be null" }
    val dailyReservationSummary = reservable.fragments().dailyReservationSummary()
    val festivalReservationSummary = reservable.fragments().festivalReservationSummary()

    // Daily is checked first, so if both fragments were present the daily summary would be built;
    // if neither is present, a parsing error is raised.
    return@let when {
      dailyReservationSummary != null -> {
        redeemDiscount.fragments().run {
          toDailyResponse(
            expensesFragmentMapper,
            slotMinutesMapper,
            reservationCommon(),
            dailyReservationSummary,
            expensesFragment(),
            reservableExtraAssignments(),
            dailyReservationExtra(),
            this@toResponse.redeemDiscount().permittedPaymentMethods()
          )
        }
      }
      festivalReservationSummary != null -> {
        redeemDiscount.fragments().run {
          toFestivalResponse(
            expensesFragmentMapper,
            slotMinutesMapper,
            reservationCommon(),
            festivalReservationSummary,
            expensesFragment(),
            festivalReservationExtra(),
            this@toResponse.redeemDiscount().permittedPaymentMethods(),
          )
        }
      }
      else -> parsingError("Unknown reservation type")
    }
  }

  @Suppress("UsePropertyAccessSyntax")
  internal fun throwIfDiscountWasNotApplied(data: RedeemDiscountMutation.Data) {
    // A null discount in the festival extra fragment counts as the code not being applied.
    if (data.redeemDiscount().fragments().festivalReservationExtra().discount() == null) {
      throw DiscountCodeNotAppliedException
    }
  }
}
