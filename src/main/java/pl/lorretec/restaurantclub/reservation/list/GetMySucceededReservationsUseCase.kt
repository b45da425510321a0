/*
 * Returns a page of reservations with status SUCCEEDED and skips forward past pages that contain
 * none. Each page from the data source is filtered. If nothing is left and a next page exists, the
 * same path runs again with that page info, so one call may send several requests in sequence.
 */
package pl.lorretec.restaurantclub.reservation.list

import io.reactivex.Single
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.paging.PageInfo
import pl.lorretec.restaurantclub.reservation.ReservationInfo
import pl.lorretec.restaurantclub.reservation.ReservationStatus

class GetMySucceededReservationsUseCase(
    private val myReservationsDataSource: DataSource<PageInfo, Pair<List<ReservationInfo>, PageInfo?>>
) : UseCase<PageInfo, Pair<List<ReservationInfo>, PageInfo?>> {

    override operator fun invoke(request: PageInfo): Single<Pair<List<ReservationInfo>, PageInfo?>> =
        get(request)

    /**
     * Example: page 1 has no SUCCEEDED items and its next info is P2. Page 2 has one such item and
     * no next info. The result is that single item paired with null.
     */
    private fun get(request: PageInfo): Single<Pair<List<ReservationInfo>, PageInfo?>> =
        myReservationsDataSource.get(request)
            .map(::toFilteredResponse)
            .flatMap { (succeededReservations, nextPageInfo) ->
                getNextIfNoneSucceeded(succeededReservations, nextPageInfo)
            }

    /**
     * The recursion stops when a page yields at least one match or there is no next page. An empty
     * list with null page info means the end was reached without any match.
     */
    private fun getNextIfNoneSucceeded(
        succeededReservations: List<ReservationInfo>,
        nextPageInfo: PageInfo?
    ): Single<Pair<List<ReservationInfo>, PageInfo?>> = if (succeededReservations.isEmpty() && nextPageInfo != null) {
        get(nextPageInfo)
    } else {
        Single.just(succeededReservations to nextPageInfo)
    }

    /**
     * The filter keeps the original order, and the page info is passed through untouched.
     */
    private fun toFilteredResponse(reservationsWithNextPageInfo: Pair<List<ReservationInfo>, PageInfo?>) =
        reservationsWithNextPageInfo.first.filter(::isReservationSucceeded) to reservationsWithNextPageInfo.second

    private fun isReservationSucceeded(reservationInfo: ReservationInfo) =
        reservationInfo.reservationStatus == ReservationStatus.SUCCEEDED
}
