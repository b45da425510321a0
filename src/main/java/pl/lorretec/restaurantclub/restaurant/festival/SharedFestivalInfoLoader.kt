package pl.lorretec.restaurantclub.restaurant.festival

import io.reactivex.Single
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.utils.arch.RxFetchingViewModel

class SharedFestivalInfoLoader(
    restaurantId: RestaurantId,
    festivalId: FestivalId,
    useCase: UseCase<RestaurantFestivalRequest, RestaurantFestivalResponse>
) : RxFetchingViewModel<RestaurantFestivalRequest, RestaurantFestivalResponse>(useCase),
    RestaurantFestivalSource {

    /**
     * Every call to getInfo hands out this same inherited subject, so all callers share one
     * result.
     */
    private val info: Single<RestaurantFestivalResponse> = subject

    /**
     * Built once at construction; getRequest always returns this same restaurant and festival
     * pair.
     */
    private val request = RestaurantFestivalRequest(restaurantId, festivalId)

    override fun getRequest() = request

    override fun getInfo(): Single<RestaurantFestivalResponse> = info
}
