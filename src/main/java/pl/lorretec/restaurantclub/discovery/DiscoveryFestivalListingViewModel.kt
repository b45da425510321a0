/*
 * Fetches festival listings through the inherited RxFetchingViewModel with a request fixed at
 * construction. It keeps only festivals on sale and maps them to listing items. The section's
 * visibility and header label are both derived from that one item stream. The loader subject is
 * handed to ShowLoadingSingleTransformer while the items load, so loading-screen observers can
 * follow the fetch.
 */
package pl.lorretec.restaurantclub.discovery

import androidx.lifecycle.LiveData

import com.brataro.utils.label.Label

import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreenContract
import pl.lorretec.restaurantclub.common.loadingScreen.ShowLoadingSingleTransformer
import pl.lorretec.restaurantclub.festival.FestivalState
import pl.lorretec.restaurantclub.festivals.FestivalListingRequest
import pl.lorretec.restaurantclub.festivals.listing.FestivalListingItem
import pl.lorretec.restaurantclub.festivals.listing.FestivalListingResponse
import pl.lorretec.restaurantclub.festivals.listing.FestivalListingResponseMapper
import pl.lorretec.restaurantclub.ui.blocks.CarouselListingItem
import pl.lorretec.restaurantclub.utils.arch.RxFetchingViewModel
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class DiscoveryFestivalListingViewModel(
        useCase: UseCase<FestivalListingRequest, FestivalListingResponse>,
        itemMapper: FestivalListingResponseMapper = FestivalListingResponseMapper.Impl
) : RxFetchingViewModel<FestivalListingRequest, FestivalListingResponse>(useCase),
        DiscoveryContract.FestivalListingSectionViewModel, LoadingScreenContract.ReactiveLoaderStateProvider {

    override val request = FestivalListingRequest(false)
    /**
     * As a PublishSubject, it gives observers only values emitted after they subscribe, so earlier
     * loader states are not replayed.
     */
    override val isLoaderVisible: PublishSubject<Boolean> = PublishSubject.create()

    override val festivalItems: Single<List<FestivalListingItem>>
    override val isListingVisible: LiveData<Boolean>
    override val headerLabel: LiveData<Label>

    /**
     * festivalItems must be assigned first, because isListingVisible and headerLabel are both
     * built by mapping it.
     */
    init {
        festivalItems = subject
                .map(::filterByFestivalState)
                .map(itemMapper::toItems)
                .compose(ShowLoadingSingleTransformer(isLoaderVisible))

        isListingVisible = festivalItems
                .map(::isListingVisible)
                .toLiveData()

        headerLabel = festivalItems
                .map(::createLabel)
                .toLiveData()
    }

    private fun isListingVisible(items: List<CarouselListingItem>) =
            items.isNotEmpty()

    /**
     * If the filtered list starts with a festival titled X, the header fills the resource string
     * with X; an empty list gives Label.empty(), matching isListingVisible being false.
     */
    private fun createLabel(items: List<CarouselListingItem>) =
            if (items.isNotEmpty()) Label.ofRes(R.string.discovery_current_festival_header, items.first().title) else Label.empty()

    /**
     * Destructures each entry and tests its first component's state, so only SALE festivals
     * remain; copy leaves the response's other fields as they were.
     */
    private fun filterByFestivalState(response: FestivalListingResponse) =
            response.copy(festivals = response.festivals.filter { (festival, _) ->
                festival.state == FestivalState.SALE
            })
}
