/*
 * Builds the search screen's suggestion list from three sources: recent search tags, recently
 * viewed restaurants for the region, and popular restaurants in the region. Each source is turned
 * into its own section of item adapters. The three sections are merged with combineLatest, each
 * non-empty section gets a header in a fixed order, and the result is posted to suggestions
 * whenever it holds at least one item.
 */
package pl.lorretec.restaurantclub.search.suggestions

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.brataro.utils.adapter.ItemAdapter
import com.brataro.utils.label.Label
import io.reactivex.rxkotlin.Observables
import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.listing.ListingBuilder
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.search.SearchContract
import pl.lorretec.restaurantclub.search.SearchResult
import pl.lorretec.restaurantclub.search.item.RecentSearchesAlbumItemAdapter
import pl.lorretec.restaurantclub.search.item.SearchHeaderItemAdapter
import pl.lorretec.restaurantclub.search.item.TwoLineWithClickEventItemAdapter
import pl.lorretec.restaurantclub.search.results.ResultToItemMapper
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.recycler.MultiTypeData

class SuggestionsViewModel(
    recentSearchesUseCase: ObservableUseCase<Unit, List<Tag>>,
    recentlyViewedUseCase: GetRecentlyViewedRestaurantsUseCase,
    private val popularUseCase: UseCase<GetPopularRestaurantsRequest, PopularRestaurantsResponse>,
    regionId: Region.Id,
    private val itemMapper: ResultToItemMapper = ResultToItemMapper.Impl
) : RxViewModel(), SearchContract.SuggestionsViewModel {

    companion object {
        const val SUGGESTIONS_LIMIT = 5
    }

    /**
     * Gets a value only through postSuggestionsIfNotEmpty, so it never holds an empty list.
     */
    override val suggestions: MutableLiveData<MultiTypeData> = MutableLiveData()

    init {
        // A failed popular request turns into an empty list, so it yields an empty section instead
        // of ending the combined stream.
        val popularRestaurants = fetchPopular(regionId)
            .map { it.restaurants }
            .onErrorReturnItem(emptyList())
            .map(::toSearchRestaurant)

        // Nothing is posted until every one of the three sources has emitted at least once; after
        // that, each new emission from any source rebuilds the whole list.
        Observables.combineLatest(
                recentSearchesUseCase(Unit).map(::createRecentSearchesSection),
                recentlyViewedUseCase(regionId).map(::createRestaurantsSection),
                popularRestaurants.map(::createRestaurantsSection).toObservable()
            ) { recentSearches, recentlyViewed, popular ->
                combineWithHeaders(recentSearches, recentlyViewed, popular)
            }.subscribe(
                ::postSuggestionsIfNotEmpty,
                this::handleError
            ).manage()
    }

    private fun fetchPopular(
        regionId: Region.Id
    ) = popularUseCase(GetPopularRestaurantsRequest(regionId))

    /**
     * Sections keep the order recent searches, recently viewed, popular. For example, with no
     * tags, two viewed and zero popular restaurants, the result is [viewed header, item, item].
     */
    private fun combineWithHeaders(
        recentSearches: List<ItemAdapter<out RecyclerView.ViewHolder>>,
        recentlyViewed: List<ItemAdapter<out RecyclerView.ViewHolder>>,
        popular: List<ItemAdapter<out RecyclerView.ViewHolder>>
    ) =
        addHeaderItemIfNotEmpty(
            recentSearches,
            Label.ofRes(R.string.search_recent_searches)
        ) +
        addHeaderItemIfNotEmpty(
            recentlyViewed,
            Label.ofRes(R.string.search_recently_viewed)
        ) +
        addHeaderItemIfNotEmpty(
            popular,
            Label.ofRes(R.string.search_popular_in_area)
        )

    @VisibleForTesting
    internal fun postSuggestionsIfNotEmpty(items: List<ItemAdapter<out RecyclerView.ViewHolder>>) {
        // An empty combination leaves the LiveData's previous value in place rather than clearing
        // it.
        if (items.isNotEmpty()) {
            suggestions.postValue(MultiTypeData(items))
        }
    }

    private fun addHeaderItemIfNotEmpty(
        items: List<ItemAdapter<out RecyclerView.ViewHolder>>,
        headerLabel: Label
    ): List<ItemAdapter<out RecyclerView.ViewHolder>> = items.toMutableList().apply {
        if (isNotEmpty()) {
            add(0, SearchHeaderItemAdapter(headerLabel))
        }
    }

    @VisibleForTesting
    internal fun createRestaurantsSection(restaurants: List<SearchResult.Restaurant>) = restaurants
        .asSequence()
        .map(itemMapper::toItem)
        .map(::TwoLineWithClickEventItemAdapter)
        .toList()

    @VisibleForTesting
    internal fun createRecentSearchesSection(
        tags: List<Tag>
    ): List<ItemAdapter<out RecyclerView.ViewHolder>> = listOfNotNull(
        if (tags.isEmpty()) {
            null
        }
        else {
            RecentSearchesAlbumItemAdapter(
                tags.map(itemMapper::toItem)
            )
        }
    )

    @VisibleForTesting
    internal fun toSearchRestaurant(restaurants: List<ListingBuilder.Restaurant>) = restaurants
        .map {
            // Uses only the first photo URL, or null when there are none, and turns a null address
            // into an empty string.
            SearchResult.Restaurant(
                it.id,
                it.photoUrls.firstOrNull(),
                it.name,
                it.address ?: "",
                it.location
            )
        }
}
