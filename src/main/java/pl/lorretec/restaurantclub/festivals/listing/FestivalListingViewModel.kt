/*
 * Connects the festival listing use case to the Rx fetching base class and exposes its responses
 * as mapped display items.
 */
package pl.lorretec.restaurantclub.festivals.listing

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.festivals.FestivalListingRequest
import pl.lorretec.restaurantclub.utils.arch.RxFetchingViewModel
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class FestivalListingViewModel(
    useCase: UseCase<FestivalListingRequest, FestivalListingResponse>,
    itemMapper: FestivalListingResponseMapper = FestivalListingResponseMapper.Impl,
) : RxFetchingViewModel<FestivalListingRequest, FestivalListingResponse>(useCase),
    FestivalListingContract.ViewModel {

    /**
     * Fixed request handed to the base class.
     */
    override val request = FestivalListingRequest(true)

    /**
     * Every response emitted by subject is converted by itemMapper and delivered to observers
     * through LiveData.
     */
    override val items: LiveData<List<@JvmSuppressWildcards FestivalListingItem>> =
        subject
            .map(itemMapper::toItems)
            .toLiveData()
}
