/*
 * Activity for the full filter screen: the launch intent brings preselected tags, a region id, and
 * an optional festival id and table booking filter, and the chosen tags go back to the caller in a
 * RESULT_OK intent. Filters come from a loader view model whose factory depends on whether a
 * festival id is present. Each list the loader emits rebuilds the per-type view models and rebinds
 * the clear and show-results buttons. Popup submissions are routed to the view model of the
 * matching tag type, and Rx subscriptions are cleared in onDestroy.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ActivityLargeFiltersBinding
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.listing.TagParcelable
import pl.lorretec.restaurantclub.listing.festival.ListingFestivalViewModelFactory
import pl.lorretec.restaurantclub.listing.festival.TableBookingFilter
import pl.lorretec.restaurantclub.listing.festival.TableBookingFilterParcelable
import pl.lorretec.restaurantclub.listing.filtering.filters.popup.SelectFiltersPopup
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.utils.activity.close
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.activity.joinFormAndObserver
import pl.lorretec.restaurantclub.utils.activity.setupDefaultErrorHandlers

class LargeFiltersActivity : AppCompatActivity(), SelectFiltersPopup.OnSubmitFiltersListener {

    /**
     * Hook that receives the inflated binding; handleFilters calls configure on a
     * LargeFiltersConfigurator only after the view models have been set on the binding.
     */
    interface Configurator {

        fun configure(binding: ActivityLargeFiltersBinding)
    }

    companion object {

        /**
         * Public so the caller can read the tags that resultIntent stores under this key.
         */
        const val RESULT_TAGS_KEY = "result_tags_key"
        private const val PRESELECTED_TAGS_KEY = "preselected_tags_key"
        private const val REGION_ID_KEY = "region_id_key"
        private const val FESTIVAL_ID_KEY = "festival_id_key"
        private const val TABLE_BOOKING_FILTER_KEY = "table_booking_filter"

        /**
         * Tags travel as TagParcelable in an ArrayList and the region id as its string value; a
         * null festival id or table booking filter is stored as a null extra, which the extract
         * functions read back as null.
         */
        fun intent(
            context: Context,
            preselectedTags: Set<Tag>,
            regionId: Region.Id,
            festivalId: FestivalId?,
            tableBookingFilter: TableBookingFilter?
        ): Intent {
            return Intent(context, LargeFiltersActivity::class.java)
                .putParcelableArrayListExtra(
                    PRESELECTED_TAGS_KEY,
                    ArrayList(preselectedTags.map { tag -> TagParcelable(tag) })
                )
                .putExtra(REGION_ID_KEY, regionId.value)
                .putExtra(FESTIVAL_ID_KEY, festivalId?.value)
                .putExtra(
                    TABLE_BOOKING_FILTER_KEY,
                    tableBookingFilter?.let { filter -> TableBookingFilterParcelable(filter) }
                )
        }

        fun resultIntent(resultTags: Set<Tag>) =
            Intent().putParcelableArrayListExtra(
                RESULT_TAGS_KEY,
                ArrayList(resultTags.map { tag -> TagParcelable(tag) })
            )
    }

    /**
     * Assigned only in handleFilters, so onSubmit before the first filters emission would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModels: List<LargeFilterViewModel>

    /**
     * The factory is chosen from the intent on first access, so the festival extra decides which
     * factory creates the loader.
     */
    private val filtersLoader: LargeFiltersLoader by viewModels { obtainFiltersLoaderFactory() }
    private val showResultsButtonViewModel: ShowFilteredResultsButtonViewModel by viewModels {
        RestaurantClubViewModelsFactory
    }

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityLargeFiltersBinding>(
            this,
            R.layout.activity_large_filters
        )
        binding.lifecycleOwner = this

        setUpToolbar(binding.largeFilterToolbar)
        setupDefaultErrorHandlers(binding)
        bindHandlers()

        // Set before fetching so the loader knows the region; extractRegionId calls close when the
        // extra is missing.
        filtersLoader.regionId = extractRegionId()

        // Results are moved to the main thread because handleFilters writes to the binding and its
        // view models.
        filtersLoader.filters
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleFilters(it, binding)
            }.addTo(disposables)

        // Fetching is tied to the resume event, after the subscription above exists, so the loaded
        // filters reach handleFilters.
        doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME, filtersLoader::fetch)
    }

    override fun onSubmit(type: Tag.Type, selection: BooleanArray) {
        // first throws NoSuchElementException if no view model has the submitted type.
        viewModels.first {
            it.type == type
        }.onSelectionChanged(selection)
    }

    private fun bindHandlers() {
        // The handlers are bound to this activity's lifecycle; a show-results click ends the
        // screen with the event's tags as the result.
        Controller.INSTANCE.bind(
            lifecycle,
            ShowFiltersPopupHandler(this),
            object : Controller.Handler<ShowFilteredResultsClickEvent>(ShowFilteredResultsClickEvent::class.java) {
                override fun handle(event: ShowFilteredResultsClickEvent) {
                    finishSuccessfullyWithTags(event.tags)
                }
            }
        )
    }

    private fun setUpToolbar(toolbar: Toolbar) {
        with(toolbar) {
            // Finishing without setResult leaves the default RESULT_CANCELED for the caller.
            setNavigationOnClickListener { finish() }
        }
    }

    private fun handleFilters(filters: List<Filter>, binding: ActivityLargeFiltersBinding) {
        // Each emission replaces the previous view models, and the preselected tags are read from
        // the intent again so every rebuilt list starts from them.
        viewModels = FiltersToViewModelsMapper().toViewModels(
            filters = filters,
            preselectedTags = extractPreselectedTags()
        )

        // A single object answers whether any of the filters has a selection; the clear button
        // uses it together with the same view models it clears.
        val compositeHasSelectionValidable = CompositeFiltersHasSelectionValidable(viewModels)

        binding.clearButtonViewModel = ClearFiltersButtonViewModel(
            clearableFilters = viewModels,
            filtersHasSelection = compositeHasSelectionValidable
        )

        // The listing-size form starts from a request with no filters plus region, festival and
        // table booking filter, adds the filter view models as inputs, and is joined to the
        // show-results button view model.
        joinFormAndObserver(
            ListingSizeForm(
                predefinedRequest = extractPredefinedRequest(),
                filterInputs = viewModels
            ),
            showResultsButtonViewModel
        )
        binding.showResultsButtonViewModel = showResultsButtonViewModel

        // Runs last, after both button view models are already on the binding.
        LargeFiltersConfigurator(this, viewModels).configure(binding)
    }

    private fun obtainFiltersLoaderFactory(): ViewModelProvider.Factory {
        val festivalId = extractFestivalId()
        return if (festivalId != null) {
            ListingFestivalViewModelFactory(festivalId)
        } else {
            RestaurantClubViewModelsFactory
        }
    }

    private fun extractPredefinedRequest(): GetListingSizeRequest =
        GetListingSizeRequest(
            filters = setOf(),
            regionId = extractRegionId(),
            festivalId = extractFestivalId(),
            tableBookingFilter = extractTableBookingFilter()
        )

    /**
     * A missing extra gives an empty list, so no tags are preselected.
     */
    private fun extractPreselectedTags() =
        IntentCompat.getParcelableArrayListExtra(intent, PRESELECTED_TAGS_KEY, TagParcelable::class.java)
            ?.map { parcelable: TagParcelable -> parcelable.toTag() } ?: emptyList()

    private fun extractRegionId(): Region.Id {
        val regionId = intent.getStringExtra(REGION_ID_KEY)
            ?: close("You must provide Region id")
        return Region.Id(regionId)
    }

    private fun extractFestivalId(): FestivalId? {
        return intent.getStringExtra(FESTIVAL_ID_KEY)?.let(::FestivalId)
    }

    private fun extractTableBookingFilter(): TableBookingFilter? {
        return IntentCompat.getParcelableExtra(
            intent,
            TABLE_BOOKING_FILTER_KEY,
            TableBookingFilterParcelable::class.java
        )?.toTableBookingFilter()
    }

    private fun finishSuccessfullyWithTags(tags: Set<Tag>) {
        // The result is set before finish so the caller receives the tags under RESULT_TAGS_KEY.
        setResult(Activity.RESULT_OK, resultIntent(tags))
        finish()
    }

    override fun onDestroy() {
        // Subscriptions are dropped before the activity is torn down, so no late emission reaches
        // the binding.
        disposables.clear()
        super.onDestroy()
    }
}
