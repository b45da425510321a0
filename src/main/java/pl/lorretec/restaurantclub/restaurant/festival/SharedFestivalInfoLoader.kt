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
     * Every read of info hands out this same inherited subject, so all callers share one
     * result.
     */
    override val info: Single<RestaurantFestivalResponse> = subject

    /**
     * Built once at construction; request is always this same restaurant and festival
     * pair.
     */
    override val request = RestaurantFestivalRequest(restaurantId, festivalId)
}
