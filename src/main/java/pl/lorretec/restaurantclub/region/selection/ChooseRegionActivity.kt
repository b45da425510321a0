/*
 * Hosts the region picker and returns the chosen region to its caller as a serialized string under
 * REGION_KEY. onCreate reads the cancelable flag and the optional default region from the intent
 * extras. It builds ChooseRegionViewModel over an activity-scoped RegionsLoader. One
 * RegionSelectedValidable drives both the send button and the label variant. A RegionSelectedEvent
 * arriving through Controller sets RESULT_OK and finishes the activity, and regions are fetched
 * once on the first resume.
 */
package pl.lorretec.restaurantclub.region.selection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ActivityChooseRegionBinding
import pl.lorretec.restaurantclub.databinding.ItemRegionBinding
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.region.selection.ChooseRegionContract.RegionItem
import pl.lorretec.restaurantclub.region.selection.ChooseRegionContract.RegionSelectedEvent
import pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel
import pl.lorretec.restaurantclub.ui.form.Validable
import pl.lorretec.restaurantclub.utils.activity.close
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.activity.setupDefaultErrorHandlers
import pl.lorretec.restaurantclub.utils.preferences.converters.RegionToStringConverter
import pl.lorretec.restaurantclub.utils.recycler.selection.SingleSelectionViewBindingAdapter

class ChooseRegionActivity : AppCompatActivity() {

    /**
     * Built on first access, which happens in setupRecycler.
     */
    val adapter by lazy { createAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The value is null only when the intent has no extras at all; if extras exist but lack
        // the key, Bundle.getBoolean yields false.
        val isCancelable = isCancelableFlag ?: close("You must provide cancelable extra")

        val defaultRegionToSelectId = defaultRegionId

        bindController()

        val binding: ActivityChooseRegionBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_choose_region)
        // Without a lifecycle owner, the binding would not observe LiveData such as buttonLabel.
        binding.lifecycleOwner = this

        val regionsLoader = obtainRegionsSource()
        val chooseRegionViewModel = ChooseRegionViewModel(
            regionsSource = regionsLoader,
            defaultUserRegionId = defaultRegionToSelectId
        )

        // This single instance is shared by the button and the label variant, so both react to the
        // same selection.
        val regionSelectedValidable =
            RegionSelectedValidable(chooseRegionViewModel)

        binding.buttonViewModel = SenderButtonViewModel(
            validable = regionSelectedValidable,
            sender = RegionSender(chooseRegionViewModel)
        )

        binding.viewModel =
            resolveVariantViewModel(isCancelable, regionSelectedValidable)

        // The toolbar's navigation click finishes without calling setResult.
        binding.chooseRegionToolbar.setNavigationOnClickListener { finish() }

        setupRecycler(binding, chooseRegionViewModel)

        setupDefaultErrorHandlers(binding)

        // Runs the fetch on the first ON_RESUME only, not on every resume.
        doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
            regionsLoader.fetch()
        }
    }

    private val isCancelableFlag: Boolean? get() =
        intent.extras?.getBoolean(CANCELABLE_KEY)

    /**
     * This is null when there are no extras or the string is absent, which is what intent() stores
     * when no default id is given.
     */
    private val defaultRegionId: Region.Id? get() =
        intent.extras?.getString(DEFAULT_REGION_KEY)?.let { Region.Id(it) }

    private fun resolveVariantViewModel(
        isCancelable: Boolean,
        buttonValidable: Validable
    ): ChooseRegionContract.VariantLabelViewModel =
        if (isCancelable) {
            CancelableVariantViewModel(buttonValidable)
        } else {
            NotCancelableVariantViewModel(buttonValidable)
        }

    private fun createDivider() =
        DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            // The !! throws if the drawable cannot be loaded.
            val dividerDrawable = ContextCompat.getDrawable(
                this@ChooseRegionActivity, R.drawable.list_divider_1dp
            )!!
            setDrawable(dividerDrawable)
        }

    private fun bindController() {
        // The handler is tied to this activity's lifecycle and reacts only to RegionSelectedEvent.
        Controller.INSTANCE.bind(
            lifecycle,
            object : Controller.Handler<RegionSelectedEvent>(RegionSelectedEvent::class.java) {
                override fun handle(event: RegionSelectedEvent) = finishSuccessfulWithRegionId(
                    event
                )
            }
        )
    }

    private fun setupRecycler(
        binding: ActivityChooseRegionBinding,
        viewModel: ChooseRegionViewModel
    ) {
        // The view model is bound to the adapter and also set as its item-selected listener, so
        // taps on rows reach the view model.
        adapter.bind(this, viewModel)
        binding.chooseRegionRecycler.adapter =
            adapter.apply { onItemSelectedListener = viewModel }
        binding.chooseRegionRecycler.addItemDecoration(createDivider())
    }

    private fun finishSuccessfulWithRegionId(event: RegionSelectedEvent) {
        // Destructuring takes the first component, which is the region.
        val (selectedRegion) = event
        val resultIntent =
            ChooseRegionActivity.resultIntent(selectedRegion)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun createAdapter() =
        SingleSelectionViewBindingAdapter<RegionItem, ItemRegionBinding>(
            viewType = R.layout.item_region,
            items = emptyList()
        ) { item, binding ->
            binding.item = item
            // Applies the new item now, so a reused row does not briefly show the previous region.
            binding.executePendingBindings()
        }

    private fun obtainRegionsSource(): RegionsLoader =
        ViewModelProvider(this, RestaurantClubViewModelsFactory)
            .get(RegionsLoader::class.java)

    companion object {

        private const val CANCELABLE_KEY = "pl.lorretec.restaurantclub.region.CANCELABLE_KEY"
        private const val DEFAULT_REGION_KEY = "pl.lorretec.restaurantclub.region.DEFAULT_REGION_KEY"
        const val REGION_KEY = "pl.lorretec.restaurantclub.region.REGION"

        // With a null defaultRegionId, a null string is stored, so defaultRegionId reads back
        // null.
        fun intent(
            context: Context,
            isCancelable: Boolean,
            defaultRegionId: Region.Id? = null
        ): Intent = Intent(context, ChooseRegionActivity::class.java)
            .putExtra(CANCELABLE_KEY, isCancelable)
            .putExtra(DEFAULT_REGION_KEY, defaultRegionId?.value)

        // The result holds the region converted to text by RegionToStringConverter, not a Region
        // object.
        fun resultIntent(selectedRegion: Region): Intent =
            Intent().putExtra(REGION_KEY, RegionToStringConverter().toString(selectedRegion))
    }
}
