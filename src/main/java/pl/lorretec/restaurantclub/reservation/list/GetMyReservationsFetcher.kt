/*
 * Loads one page of the user's reservations through a GraphQL query and turns it into domain
 * ReservationInfo values, paired with the page info for the following request. get builds the
 * query from the request's cursor and size, runs it through the inherited call, and maps the
 * response. Each node's reservable is matched as either a daily or a festival reservation and
 * converted by the matching overloads; any other node is dropped. The next PageInfo is derived
 * from the API's page info together with the request that was sent.
 */
package pl.lorretec.restaurantclub.reservation.list

import com.apollographql.apollo.api.Input
import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetMyReservationsQuery
import pl.lorretec.restaurantclub.api.SlotMinutesMapper
import pl.lorretec.restaurantclub.api.fragment.DailyMyReservation
import pl.lorretec.restaurantclub.api.fragment.FestivalMyReservation
import pl.lorretec.restaurantclub.api.fragment.MyReservation
import pl.lorretec.restaurantclub.api.toDomainFestivalInfo
import pl.lorretec.restaurantclub.api.toDomainStatus
import pl.lorretec.restaurantclub.api.toPageInfo
import pl.lorretec.restaurantclub.api.toReservation
import pl.lorretec.restaurantclub.api.toReservationRestaurant
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.paging.PageInfo
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.ReservationInfo
import pl.lorretec.restaurantclub.restaurant.ReservableId

/**
 * The executor goes to ApolloFetcher. slotMinutesMapper defaults to SlotMinutesMapper.Impl and is
 * used only when converting the basic reservation fragment.
 */
class GetMyReservationsFetcher(
    executor: ApolloFetcher.OperationExecutor<GetMyReservationsQuery.Data, GetMyReservationsQuery.Variables, GetMyReservationsQuery>,
    private val slotMinutesMapper: SlotMinutesMapper = SlotMinutesMapper.Impl
) : ApolloFetcher<GetMyReservationsQuery.Data, GetMyReservationsQuery.Variables, GetMyReservationsQuery>(executor),
    DataSource<PageInfo, Pair<List<ReservationInfo>, PageInfo?>> {

    /**
     * Errors from call pass through the Single unchanged. The request is passed on to toResponse
     * so the next page info can be built relative to it.
     */
    override fun get(request: PageInfo): Single<Pair<List<ReservationInfo>, PageInfo?>> =
        call(buildQuery(request))
            .map { toResponse(it, request) }

    /**
     * Cursor and size are taken from the request as they are; this method applies no defaults.
     */
    private fun buildQuery(request: PageInfo) = GetMyReservationsQuery(
        Input.optional(request.cursor),
        Input.optional(request.size)
    )

    /**
     * The list may be empty while the page info is still non-null, for example when every node on
     * the page was dropped.
     */
    private fun toResponse(data: GetMyReservationsQuery.Data, previousPageInfo: PageInfo) =
        toReservationInfoList(data) to toNextPageInfo(data, previousPageInfo)

    /**
     * A null nodes list gives an empty list. mapNotNull drops nodes that have no myReservation
     * fragment, and nodes whose reservable is neither daily nor festival.
     */
    private fun toReservationInfoList(data: GetMyReservationsQuery.Data) =
        data.myPurchases().nodes()?.mapNotNull {
            it.fragments().myReservation()?.let(::toReservationInfo)
        } ?: emptyList()

    /**
     * Both the API page info and the previous page info are passed to the toPageInfo extension,
     * which produces the next page info.
     */
    private fun toNextPageInfo(data: GetMyReservationsQuery.Data, previousPageInfo: PageInfo) =
        data.myPurchases().pageInfo().fragments().nextPageInfo().let { apiPageInfo ->
            apiPageInfo.toPageInfo(previousPageInfo)
        }

    /**
     * Daily is checked first, so if both fragments were present the festival one would be ignored.
     * A null reservable makes both values null, and the node is then dropped.
     */
    private fun toReservationInfo(myReservation: MyReservation): ReservationInfo? {
        val dailyReservation: DailyMyReservation? = myReservation.reservable()
            ?.fragments()
            ?.dailyMyReservation()
        val festivalReservation: FestivalMyReservation? = myReservation.reservable()
            ?.fragments()
            ?.festivalMyReservation()

        return when {
            dailyReservation != null -> toDailyReservationInfo(myReservation, dailyReservation)
            festivalReservation != null -> toFestivalReservationInfo(
                myReservation,
                festivalReservation
            )
            else -> null
        }
    }


    /**
     * The reservation code becomes the ReservationId, and festivalInfo is always null for daily
     * reservations.
     */
    private fun toDailyReservationInfo(
        myReservation: MyReservation,
        dailyFragment: DailyMyReservation
    ): ReservationInfo =
        ReservationInfo(
            id = myReservation.code()
                .let { ReservationId(it) },
            reservableId = toReservableId(dailyFragment),
            reservation = myReservation.fragments()
                .basicReservation()
                .toReservation(slotMinutesMapper),
            reservationStatus = myReservation.status()
                .toDomainStatus(),
            restaurant = toReservationRestaurant(dailyFragment),
            festivalInfo = null
        )

    /**
     * Id, reservation and status are built the same way as in the daily mapping. Reservable id,
     * restaurant and festival info come from the festival fragment.
     */
    private fun toFestivalReservationInfo(
        myReservation: MyReservation,
        festivalFragment: FestivalMyReservation
    ): ReservationInfo =
        ReservationInfo(
            id = myReservation.code()
                .let { ReservationId(it) },
            reservableId = toReservableId(festivalFragment),
            reservation = myReservation.fragments()
                .basicReservation()
                .toReservation(slotMinutesMapper),
            reservationStatus = myReservation.status()
                .toDomainStatus(),
            restaurant = toReservationRestaurant(festivalFragment),
            festivalInfo = toFestivalInfo(festivalFragment)
        )

    /**
     * Daily reservables in this list are always marked with withReservableExtra = false.
     */
    private fun toReservableId(dailyFragment: DailyMyReservation) =
        dailyFragment.fragments()
            .elementaryDailyReservable()
            .id()
            .let { id ->
                ReservableId.Daily(id, false)
            }

    /**
     * Unlike the daily ReservableId, the festival restaurant id is built without an extra flag.
     */
    private fun toReservableId(festivalFragment: FestivalMyReservation) =
        festivalFragment.fragments()
            .elementaryFestivalRestaurantReservable()
            .id()
            .let { id ->
                ReservableId.FestivalRestaurant(id)
            }

    /**
     * Both overloads reach the same reservationRestaurant fragment, each through its own wrapper
     * fragment.
     */
    private fun toReservationRestaurant(dailyFragment: DailyMyReservation) =
        dailyFragment.fragments()
            .dailyReservationRestaurant()
            .restaurant()
            .fragments()
            .reservationRestaurant()
            .toReservationRestaurant()

    private fun toReservationRestaurant(festivalFragment: FestivalMyReservation) =
        festivalFragment.fragments()
            .festivalReservationRestaurant()
            .restaurant()
            .fragments()
            .reservationRestaurant()
            .toReservationRestaurant()

    /**
     * The festival info is read from the festival edition that is nested in the festival fragment.
     */
    private fun toFestivalInfo(festivalFragment: FestivalMyReservation) =
        festivalFragment.fragments()
            .festivalEditionRestaurantFestivalInfo()
            .festivalEdition()
            .fragments()
            .festivalInfo()
            .toDomainFestivalInfo()

}
