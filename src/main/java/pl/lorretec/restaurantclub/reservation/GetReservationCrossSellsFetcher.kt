/*
 * Loads the cross-sells for one reservation through the GraphQL query and turns them into an
 * UpSellResponse. `get` runs the query through the inherited `call` and maps the data with
 * `toUpSellResponse`. That method builds UpSell items from the reservable's available cross-sells
 * and a quantity map from what the reservation already ordered. The reservation's peopleCount
 * drives both each item's limit and the quantity given to fill items.
 */
package pl.lorretec.restaurantclub.reservation

import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetReservationCrossSellsQuery
import pl.lorretec.restaurantclub.api.fragment.AvailableCrossSell
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.errors.requireNotNullResponse
import pl.lorretec.restaurantclub.reservation.upsell.UpSellResponse

class GetReservationCrossSellsFetcher(
    executor: OperationExecutor<GetReservationCrossSellsQuery.Data, GetReservationCrossSellsQuery.Variables, GetReservationCrossSellsQuery>
) : ApolloFetcher<GetReservationCrossSellsQuery.Data, GetReservationCrossSellsQuery.Variables, GetReservationCrossSellsQuery>(executor),
    DataSource<ReservationId, UpSellResponse> {

    override fun get(request: ReservationId): Single<UpSellResponse> =
        call(
            GetReservationCrossSellsQuery(request.code)
        ).map(::toUpSellResponse)


    fun toUpSellResponse(data: GetReservationCrossSellsQuery.Data): UpSellResponse {
        val reservation = data.reservation()!!
        val availableCrossSells = reservation.getAvailableCrossSells()
        val peopleCount = reservation.peopleCount()
        // A null list of ordered cross-sells is treated as nothing ordered, so every quantity then
        // comes from fillQuantities.
        val reservationCrossSells = reservation.reservationCrossSells().orEmpty()

        return UpSellResponse(
            availableCrossSells
                .toUpSellList(peopleCount),
            reservationCrossSells
                .toQuantities(
                    availableCrossSells,
                    peopleCount
                ),
            peopleCount
        )
    }

    /**
     * Throws through requireNotNullResponse when the reservable is missing.
     */
    private fun GetReservationCrossSellsQuery.Reservation.getAvailableCrossSells(): List<AvailableCrossSell> {
        val reservable = requireNotNullResponse(reservable()) { "Reservable can not be null" }
        val festivalCrossSells = reservable.fragments().availableFestivalCrossSells()
        val dailyCrossSells = reservable.fragments().availableDailyCrossSells()
        // The festival fragment wins when both fragments are present; with neither, there are no
        // items and the response lists no up-sells.
        return when {
            festivalCrossSells != null ->
                festivalCrossSells.crossSells().map { crossSell -> crossSell.fragments().availableCrossSell() }
            dailyCrossSells != null ->
                dailyCrossSells.crossSells().map { crossSell -> crossSell.fragments().availableCrossSell() }
            else -> emptyList()
        }
    }

    /**
     * Items with the highest position come first.
     */
    private fun List<AvailableCrossSell>.toUpSellList(peopleCount: Int) =
        sortedByDescending { it.position() }
            .map { it.toUpSell(peopleCount) }

    private fun AvailableCrossSell.toUpSell(peopleCount: Int) =
        UpSell(
            id = UpSell.Id(id()),
            name = name(),
            desc = description(),
            price = price().toFloat(),
            image = image()?.thumbnail(),
            limit = limit(peopleCount),
            forAdults = adult(),
            festivalDrink = festivalDrink(),
            peopleCount = peopleCount
        )

    /**
     * With peopleCount 4: an item limited to one gets 1, an item not limited by people count gets
     * 4 * 10 = 40, and any other item gets 4.
     */
    private fun AvailableCrossSell.limit(peopleCount: Int): Int =
        when {
            quantityLimitedToOne() -> QUANTITY_SINGLE_LIMIT
            !peopleCountLimited() -> peopleCount * QUANTITY_LIMIT_FACTOR
            else -> peopleCount
        }

    /**
     * Starts from the ordered quantities keyed by cross-sell id; if an id repeats, associate keeps
     * the last one. fillQuantities then writes an entry for every available cross-sell, while
     * ordered ids missing from the available list keep their quantity.
     */
    private fun List<GetReservationCrossSellsQuery.ReservationCrossSell>.toQuantities(
        availableCrossSells: List<AvailableCrossSell>,
        peopleCount: Int
    ): Map<UpSell.Id, Int> =
        associate { it.toId() to it.toQuantity() }.toMutableMap().also {
            fillQuantities(availableCrossSells, it, peopleCount)
        }

    private fun fillQuantities(
        availableCrossSells: List<AvailableCrossSell>,
        quantities: MutableMap<UpSell.Id, Int>,
        filler: Int
    ) {
        availableCrossSells.forEach { availableCrossSell ->
            val id = UpSell.Id(availableCrossSell.id())
            quantities[id] = availableCrossSell.calculateQuantity(id, quantities, filler)
        }
    }

    /**
     * A fill item gets 1 when limited to one, otherwise `filler` (the people count), whatever was
     * ordered. Any other item keeps its ordered quantity or 0, so every available id ends with an
     * entry.
     */
    private fun AvailableCrossSell.calculateQuantity(
        id: UpSell.Id,
        quantities: MutableMap<UpSell.Id, Int>,
        filler: Int
    ): Int =
        when {
            fill() && quantityLimitedToOne() -> QUANTITY_SINGLE_LIMIT
            fill() -> filler
            else -> quantities[id] ?: 0
        }

    private fun GetReservationCrossSellsQuery.ReservationCrossSell.toId() =
        UpSell.Id(crossSell().id())

    private fun GetReservationCrossSellsQuery.ReservationCrossSell.toQuantity() =
        quantity()

    companion object {
        const val QUANTITY_LIMIT_FACTOR = 10
        const val QUANTITY_SINGLE_LIMIT = 1
    }
}
