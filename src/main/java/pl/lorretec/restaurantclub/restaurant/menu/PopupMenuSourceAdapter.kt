/*
 * Supplies festival menus as a Single whose source depends on the constructor used: the first
 * festival reservation summary, an ongoing festival looked up by id, or a fixed list.
 */
package pl.lorretec.restaurantclub.restaurant.menu

import io.reactivex.Single
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.festival.FestivalMenu
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract
import pl.lorretec.restaurantclub.restaurant.RestaurantOngoingFestival
import pl.lorretec.restaurantclub.restaurant.ongoingfestival.OngoingFestivalsContract
import pl.lorretec.restaurantclub.utils.optional.Optional

class PopupMenuSourceAdapter : PopupMenuSource {

    override val menus: Single<List<FestivalMenu>>

    constructor(festivalReservationSummarySource: ReservationSummaryContract.FestivalSummarySource) {
        // Only the first emitted summary is used, so later updates never reach subscribers, and a
        // source that completes without emitting ends in an error.
        menus = festivalReservationSummarySource.festivalReservationSummary
            .map { it.orderedMenus.map { it.festivalMenu } }
            .firstOrError()
    }

    constructor(festivalId: FestivalId, ongoingFestivalByIdProvider: OngoingFestivalsContract.OngoingFestivalByIdProvider) {
        // An empty Optional from the provider becomes an IllegalArgumentException inside the
        // Single, so subscribers get an error rather than an empty list.
        menus = ongoingFestivalByIdProvider.get(festivalId)
            .map { requireOngoingFestival(it) }
            .map { it.festivalRestaurantInfo.festivalMenus }
    }

    constructor(menus: List<FestivalMenu>) {
        this.menus = Single.fromCallable { menus }
    }

    private fun requireOngoingFestival(festival: Optional<RestaurantOngoingFestival>): RestaurantOngoingFestival {
        return festival.value ?: throw IllegalArgumentException("Festival restaurant info by provided festival id not found")
    }
}
