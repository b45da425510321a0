package pl.lorretec.restaurantclub.discovery

import io.reactivex.Observable
import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.datasource.ObservableRepository
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.search.suggestions.GetPopularRestaurantsRequest
import pl.lorretec.restaurantclub.search.suggestions.PopularRestaurantsResponse

class GetPopularRestaurantsObservableUseCase(private val regionRepository: ObservableRepository<Region>,
                                             private val popularRestaurantsDataSource: DataSource<GetPopularRestaurantsRequest, PopularRestaurantsResponse>) : ObservableUseCase<Unit, PopularRestaurantsResponse> {
    /**
     * Every region emission starts a new fetch. switchMapSingle cancels the earlier fetch, so only
     * the response for the latest region is emitted.
     */
    override fun invoke(request: Unit): Observable<PopularRestaurantsResponse> =
            regionRepository.observe()
                    .switchMapSingle { popularRestaurantsDataSource.get(GetPopularRestaurantsRequest(it.id)) }
}
