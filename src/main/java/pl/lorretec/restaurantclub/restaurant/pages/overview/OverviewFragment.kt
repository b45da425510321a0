/*
 * Shows a restaurant's overview page. It inflates a data-bound layout, sets up two recyclers, then
 * observes the view model's OverviewData and rebinds the page on each emission. The title comes
 * lazily from a resource id that newInstance stores in the arguments, while restaurantId is set
 * directly on the instance. Each non-null emission sets the layout's viewModel variable, builds
 * fresh other-features and food-restriction adapters, and wires the read-more button to open a
 * facts dialog built from that same data.
 */
package pl.lorretec.restaurantclub.restaurant.pages.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brataro.utils.label.Label
import com.brataro.utils.recycler.decor.Spacing
import com.brataro.utils.recycler.decor.SpacingItemDecoration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.FragmentRestaurantPageOverviewBinding
import pl.lorretec.restaurantclub.databinding.ItemFoodRestrictionBinding
import pl.lorretec.restaurantclub.databinding.ItemRestaurantOtherTagBinding
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.pages.PageFragment
import pl.lorretec.restaurantclub.restaurant.pages.overview.facts.FactsDialogData
import pl.lorretec.restaurantclub.restaurant.pages.overview.facts.RestaurantFactsFragment
import pl.lorretec.restaurantclub.utils.recycler.ViewBindingAdapter

class OverviewFragment : PageFragment() {

    companion object {
        private const val FACTS_TAG = " FACTS_TAG"
        private const val TITLE_RES_ID_KEY = " title_res_id"

        fun newInstance(
            restaurantId: RestaurantId,
            titleResId: Int
        ): OverviewFragment {
            // Only titleResId goes into the arguments bundle; restaurantId is assigned as a
            // property on the new instance.
            return OverviewFragment().apply {
                arguments = bundleOf(TITLE_RES_ID_KEY to titleResId)
                this.restaurantId = restaurantId
            }
        }
    }

    /**
     * Resolved on the first read of title; throws IllegalStateException when the fragment has no
     * arguments bundle.
     */
    private val titleLabel: Label by lazy {
        arguments?.getInt(TITLE_RES_ID_KEY)?.let {
            Label.ofRes(it)
        } ?: error("You must provide titleResId to $this")
    }

    override val title: Label
        get() = titleLabel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentRestaurantPageOverviewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_restaurant_page_overview,
            container,
            false
        )
        // The decoration is added once per created view, so it does not stack when adapters are
        // replaced on later emissions.
        binding.foodRestrictionsRecycler.addItemDecoration(createSmallMarginDecor())
        binding.otherFeaturesRecycler.layoutManager = createLayoutManager()

        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view gets its own observer rather than binding into a destroyed one.
        viewModel.data.observe(viewLifecycleOwner) { data ->
            bindData(binding, data)
        }

        return binding.root
    }

    private fun bindData(
        binding: FragmentRestaurantPageOverviewBinding,
        data: OverviewContract.OverviewData?
    ) {
        // A null emission leaves whatever was bound before unchanged.
        if (data != null) {
            binding.viewModel = data
            binding.otherFeaturesRecycler.adapter = createOtherFeaturesAdapter(data)
            binding.foodRestrictionsRecycler.adapter = createRestrictionsAdapter(data)
            // The listener captures this emission's data, so a tap opens the dialog with the most
            // recently bound values.
            binding.readMoreButton.setOnClickListener { showRestaurantFactsFragment(data.toDialogData()) }
        }
    }

    /**
     * Passes name and description, plus the chef, establishment year, interior designer and
     * restaurateurs from facts, as positional arguments.
     */
    private fun OverviewContract.OverviewData.toDialogData(): FactsDialogData {
        return FactsDialogData(
            name,
            description,
            facts.chef,
            facts.establishmentYear,
            facts.interiorDesigner,
            facts.restaurateurs
        )
    }

    private fun showRestaurantFactsFragment(dialogData: FactsDialogData) {
        // When fragmentManager is null, the tap does nothing.
        fragmentManager?.let {
            RestaurantFactsFragment.getInstance(dialogData).show(it)
        }
    }

    /**
     * Every facts dialog is shown under the same FACTS_TAG.
     */
    private fun DialogFragment.show(fragmentManager: FragmentManager) {
        show(fragmentManager, FACTS_TAG)
    }

    private fun createOtherFeaturesAdapter(data: OverviewContract.OverviewData): ViewBindingAdapter<Label, ItemRestaurantOtherTagBinding> {
        return ViewBindingAdapter(
            R.layout.item_restaurant_other_tag,
            data.otherFeatures
        ) { item, binding ->
            binding.label = item
        }
    }

    private fun createSmallMarginDecor(): SpacingItemDecoration {
        return SpacingItemDecoration(
            spacing = Spacing.Between(
                resources.getDimensionPixelOffset(R.dimen.small_margin)
            )
        )
    }

    /**
     * Lays tags out in rows starting at the line start, wrapping onto a new line when a row is
     * full.
     */
    private fun createLayoutManager(): RecyclerView.LayoutManager {
        return FlexboxLayoutManager(requireContext(), FlexDirection.ROW).apply {
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
        }
    }

    private fun createRestrictionsAdapter(
        data: OverviewContract.OverviewData
    ): ViewBindingAdapter<OverviewContract.FoodRestrictionItem, ItemFoodRestrictionBinding> {
        // A null restriction list becomes empty, so the adapter has no rows.
        return ViewBindingAdapter(
            R.layout.item_food_restriction,
            data.foodRestrictionItems.orEmpty()
        ) { item, binding ->
            binding.icon = item.icon
            binding.label = item.label
        }
    }

    /**
     * Each read builds a new OverviewViewModel over obtainRestaurantSource(); onCreateView reads
     * it once per created view.
     */
    private val viewModel: OverviewContract.ViewModel
        get() = OverviewViewModel(obtainRestaurantSource())

}
