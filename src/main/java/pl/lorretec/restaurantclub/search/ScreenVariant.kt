/*
 * Decides which variant of the search screen an activity shows and supplies its parts: an input
 * view model, a results view model taken from the activity's ViewModelProvider, extra
 * configurators and event handlers. The companion picks ListingSearch when a festival id is
 * present and Search otherwise. SearchActivity then reads handlers, view models and configurators
 * from the chosen variant. Subclasses extend the base defaults by appending to the values from
 * super.
 */
package pl.lorretec.restaurantclub.search

import androidx.lifecycle.ViewModelProvider

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.listing.OpenFestivalRestaurantDetailsHandler
import pl.lorretec.restaurantclub.listing.OpenListingEventHandler
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.restaurant.OpenDetailsScreenHandler
import pl.lorretec.restaurantclub.search.results.SearchResultsViewModel
import pl.lorretec.restaurantclub.search.suggestions.SuggestionsConfigurator
import pl.lorretec.restaurantclub.search.suggestions.SuggestionsViewModel

sealed class ScreenVariant(
    val activity: SearchActivity,
    val regionId: Region.Id
) {

    /**
     * Created fresh with each variant rather than through ViewModelProvider, and handed to the
     * results view model as its input source, so both read the same instance.
     */
    val inputViewModel = SearchInputViewModel()

    abstract val resultsViewModel : SearchContract.ResultsViewModel

    /**
     * The getter builds a new empty value on each read; subclasses add to it through super.
     */
    open val configurators : Sequence<SearchActivity.Configurator>
        get() = emptySequence()

    open val handlers: Array<Controller.Handler<out Controller.Event>>
        get() = emptyArray()

    class ListingSearch(activity: SearchActivity, regionId: Region.Id, private val festivalId: FestivalId): ScreenVariant(activity, regionId) {

        // Lazy, so the provider lookup waits for the first read, which SearchActivity makes while
        // binding the layout.
        override val resultsViewModel by lazy { obtainAndConfigureResultsViewModel(inputViewModel) }

        override val handlers: Array<Controller.Handler<out Controller.Event>>
            get() = super.handlers +
                    OpenFestivalRestaurantDetailsHandler(activity, festivalId)

        // ViewModelProvider scoped to the activity returns the existing SearchResultsViewModel
        // after recreation, using the factory only when none exists. The input provider is set
        // again on each call, so it points at this variant's new input model.
        private fun obtainAndConfigureResultsViewModel(
            inputViewModel: SearchResultsViewModel.InputStatesProvider
        ) : SearchResultsViewModel = ViewModelProvider(activity, ListingSearchViewModelsFactory(
            regionId = regionId,
            festivalId = festivalId
        ))
            .get(SearchResultsViewModel::class.java)
            .apply { setInputStatesProvider(inputViewModel) }
    }

    class Search(activity: SearchActivity, regionId: Region.Id): ScreenVariant(activity, regionId) {
        /**
         * One factory, built from the region id alone, serves both the results and the suggestions
         * view models.
         */
        private val factory by lazy { SearchViewModelsFactory(regionId) }

        override val resultsViewModel by lazy { obtainAndConfigureResultsViewModel(inputViewModel) }

        private val suggestionsViewModel by lazy { obtainSuggestionsViewModel() }

        override val configurators: Sequence<SearchActivity.Configurator>
            get() = super.configurators + SuggestionsConfigurator(
                activity = activity,
                suggestionsViewModel = suggestionsViewModel
            )

        override val handlers: Array<Controller.Handler<out Controller.Event>>
            get() = super.handlers +
                    OpenDetailsScreenHandler(activity) +
                    OpenListingEventHandler(activity)

        private fun obtainAndConfigureResultsViewModel(
            inputViewModel: SearchResultsViewModel.InputStatesProvider
        ) : SearchResultsViewModel = ViewModelProvider(activity, factory)
            .get(SearchResultsViewModel::class.java)
            .apply { setInputStatesProvider(inputViewModel) }

        private fun obtainSuggestionsViewModel() : SearchContract.SuggestionsViewModel =
            ViewModelProvider(activity, factory)
                .get(SuggestionsViewModel::class.java)
    }

    companion object {
        /**
         * A null festivalId gives Search(activity, regionId), and any non-null id gives a
         * ListingSearch that carries it.
         */
        fun resolveScreenVariant(activity: SearchActivity, regionId: Region.Id, festivalId: FestivalId?) : ScreenVariant =
            festivalId?.let { ListingSearch(activity, regionId, festivalId) }
                ?: Search(activity, regionId)
    }
}
