/*
 * Runs the search screen. It reads a required region id and an optional festival id from intent
 * extras, resolves a ScreenVariant and binds that variant's handlers to the shared Controller for
 * this activity's lifecycle. It then inflates the data-binding layout, attaches the variant's view
 * models, wires the results list, toolbar and variant configurators, and finally installs the
 * default error handlers. The companion builds the launching intent with the same extra keys, so
 * passing a festival id there is what selects the listing variant.
 */
package pl.lorretec.restaurantclub.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brataro.utils.adapter.ItemAdapter
import com.brataro.utils.adapter.MultiTypeAdapter
import com.brataro.utils.recycler.decor.Spacing
import com.brataro.utils.recycler.decor.SpacingItemDecoration

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ActivitySearchBinding
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.utils.activity.close
import pl.lorretec.restaurantclub.utils.activity.setupDefaultErrorHandlers
import pl.lorretec.restaurantclub.utils.recycler.MultiTypeData

class SearchActivity : AppCompatActivity() {
    /**
     * Lets a variant add its own setup to the inflated layout; it runs after the common wiring in
     * onCreate.
     */
    interface Configurator {
        fun configure(binding: ActivitySearchBinding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val regionId = extractRegionId()

        // close() never returns
        if (regionId == null) {
            close("You must provide region id")
        }

        // A missing festival extra yields null here, which resolves to the plain Search variant.
        val screenVariant = ScreenVariant.resolveScreenVariant(this, regionId, extractFestivalId())

        // Each handler is bound against this activity's lifecycle, and the handlers getter creates
        // new handler objects on every read, so it is read only once here.
        screenVariant.handlers.forEach { Controller.INSTANCE.bind(lifecycle, it) }

        val binding: ActivitySearchBinding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        binding.lifecycleOwner = this
        binding.inputViewModel = screenVariant.inputViewModel
        // This first read triggers the lazy lookup of the results view model and its link to the
        // input view model.
        binding.resultsViewModel = screenVariant.resultsViewModel

        val resultsRecycler = binding.resultsRecycler
        configureResultsRecycler(resultsRecycler, screenVariant.resultsViewModel)

        setupAppBar(binding)

        // Runs after the binding and the view models exist, since configurators receive the
        // binding.
        screenVariant.configurators.forEach { configurator ->
            configurator.configure(binding)
        }

        setupDefaultErrorHandlers(binding)
    }

    private fun setupAppBar(binding: ActivitySearchBinding) {
        binding.searchToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black)
        binding.searchToolbar.setNavigationOnClickListener { finish() }
    }

    private fun configureResultsRecycler(recyclerView: RecyclerView, resultsViewModel: SearchContract.ResultsViewModel) {
        // Starts empty; items appear only once a Results state arrives.
        val adapter = MultiTypeAdapter(listOf<ItemAdapter<out RecyclerView.ViewHolder>>())
        recyclerView.adapter = adapter

        // Observed with the activity as lifecycle owner; states other than Results leave the
        // previously shown items in place.
        resultsViewModel.state.observe(this) { searchState ->
            if (searchState is SearchState.Results) {
                bindData(adapter, searchState.results)
            }
        }

        setupResultsDecoration(recyclerView)
    }

    private fun bindData(
        adapter: MultiTypeAdapter<ItemAdapter<out RecyclerView.ViewHolder>>,
        multiTypeData: MultiTypeData
    ) {
        adapter.itemAdapters = multiTypeData.items
        // Replaces the whole item list, so every row is redrawn on each new result.
        adapter.notifyDataSetChanged()
    }

    private fun setupResultsDecoration(resultsRecyclerView: RecyclerView) {
        val smallMargin = resources.getDimensionPixelOffset(R.dimen.small_margin)
        val mediumMargin = resources.getDimensionPixelOffset(R.dimen.medium_margin)
        // Example: results rows get medium_margin at their start edge and small_margin at their
        // end edge, with no vertical spacing added.
        resultsRecyclerView.addItemDecoration(
            SpacingItemDecoration(
                Spacing.OnlyStartAndEnd(
                    start = mediumMargin,
                    end = smallMargin
                )
            )
        )
    }

    /**
     * Returns null when the extra is absent, which makes onCreate close the screen.
     */
    private fun extractRegionId(): Region.Id? = intent.getStringExtra(REGION_ID_KEY)?.let { Region.Id(it) }

    private fun extractFestivalId(): FestivalId? = intent.getStringExtra(FESTIVAL_ID_KEY)?.let { FestivalId(it) }

    companion object {
        private const val REGION_ID_KEY = "region_id"
        private const val FESTIVAL_ID_KEY = "festival_id"

        fun start(context: Context, regionId: Region.Id, festivalId: FestivalId? = null) {
            context.startActivity(intent(context, regionId, festivalId))
        }

        fun intent(context: Context, regionId: Region.Id, festivalId: FestivalId? = null): Intent =
            Intent(
                context,
                SearchActivity::class.java
            ).apply {
                // Stores the raw string value; extractRegionId wraps it back into Region.Id under
                // the same key.
                putExtra(REGION_ID_KEY, regionId.value)

                // The festival extra is written only when an id is given, keeping its absence
                // meaningful on the reading side.
                festivalId?.let {
                    putExtra(FESTIVAL_ID_KEY, festivalId.value)
                }
            }
    }
}
