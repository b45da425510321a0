/*
 * Builds the sponsors section view and keeps its two lists in step with a view model fed by the
 * festival profile source. createView inflates the binding, attaches the adapters and decorations,
 * and only then starts observing, so every emission finds its adapter already on its recycler.
 * Main sponsors arrive as plain sponsor items bound through one item layout. Secondary sponsors
 * arrive as ready-made item adapters that the multi-type adapter renders by their own layouts.
 */
package pl.lorretec.restaurantclub.components.sponsors

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.brataro.utils.adapter.ItemAdapter
import com.brataro.utils.adapter.MultiTypeAdapter
import com.brataro.utils.recycler.decor.Spacing
import com.brataro.utils.recycler.decor.SpacingItemDecoration

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.components.Component
import pl.lorretec.restaurantclub.databinding.LayoutFestivalMainSponsorBinding
import pl.lorretec.restaurantclub.databinding.LayoutSectionSponsorsBinding
import pl.lorretec.restaurantclub.festival.FestivalProfileSource
import pl.lorretec.restaurantclub.utils.recycler.DividerItemDecoration
import pl.lorretec.restaurantclub.utils.recycler.ViewBindingAdapter

class SponsorsSectionComponent(
    private val lifecycleOwner: LifecycleOwner,
    dataSource: FestivalProfileSource
) : Component {

    /**
     * Created with the component, so every view this component creates binds to the same view
     * model.
     */
    private val viewModel = SponsorsSectionViewModel(dataSource)

    private val mainSponsorsAdapter = createMainSponsorsAdapter()
    private val secondarySponsorsAdapter = MultiTypeAdapter<ItemAdapter<out RecyclerView.ViewHolder>>(emptyList())

    override fun createView(layoutInflater: LayoutInflater): View {
        val view = createComponent(layoutInflater)
        observeData()
        return view
    }

    private fun createComponent(layoutInflater: LayoutInflater): View =
        LayoutSectionSponsorsBinding.inflate(layoutInflater).apply {
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not update.
            lifecycleOwner = this@SponsorsSectionComponent.lifecycleOwner
            viewModel = this@SponsorsSectionComponent.viewModel
            bindAdapters(this)
            decorateRecyclers(this)
        }.root

    private fun bindAdapters(binding: LayoutSectionSponsorsBinding) {
        binding.mainSponsorsRecycler.adapter = mainSponsorsAdapter
        binding.secondarySponsorsRecycler.adapter = secondarySponsorsAdapter
    }

    private fun decorateRecyclers(binding: LayoutSectionSponsorsBinding) {
        val mediumMargin = binding.root.context.resources.getDimensionPixelOffset(R.dimen.medium_margin)
        val mainSponsorsDecor = Spacing.Between(mediumMargin)

        val largeMargin = binding.root.context.resources.getDimensionPixelOffset(R.dimen.large_margin)
        // Both margins use the large dimension. The pairs name adjacent item layouts, titled then
        // small and small then small, and the small one matches the layout each secondary section
        // item adapter registers.
        val secondarySponsorsDecor = DividerItemDecoration(
            largeMargin, largeMargin,
            R.layout.layout_section_sponsors_titled to R.layout.layout_section_sponsors_small,
            R.layout.layout_section_sponsors_small to R.layout.layout_section_sponsors_small
        )


        binding.mainSponsorsRecycler.addItemDecoration(SpacingItemDecoration(mainSponsorsDecor))
        binding.secondarySponsorsRecycler.addItemDecoration(secondarySponsorsDecor)
    }

    private fun observeData() {
        // Only the emitted section's sponsor list reaches the adapter. Its title is not used here.
        viewModel.mainSponsors.observe(lifecycleOwner) { sponsorSection ->
            mainSponsorsAdapter.setItemsAndNotify(sponsorSection.sponsors)
        }

        viewModel.secondarySponsors.observe(lifecycleOwner) { sponsorSection ->
            secondarySponsorsAdapter.setItemsAndNotify(sponsorSection)
        }
    }

    /**
     * Starts empty until the first emission; each sponsor is bound by assigning it to the item
     * layout's viewModel variable.
     */
    private fun createMainSponsorsAdapter() = ViewBindingAdapter<SponsorsSection.SponsorViewModel, LayoutFestivalMainSponsorBinding>(
        R.layout.layout_festival_main_sponsor, emptyList()
    ) { sponsor, binding ->
        binding.viewModel = sponsor
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so each emission rebinds every row
     * with no diffing.
     */
    private fun <T : ItemAdapter<out RecyclerView.ViewHolder>> MultiTypeAdapter<T>.setItemsAndNotify(items: List<T>) {
        itemAdapters = items
        notifyDataSetChanged()
    }
}
