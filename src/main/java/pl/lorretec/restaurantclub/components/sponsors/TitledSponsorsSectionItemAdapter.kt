/*
 * Shows one titled sponsor section as a list item that holds a nested list of sponsors. Each item
 * adapter carries one section. A ViewHolder wires its nested list once, when it is created.
 * Binding then sets the section on the layout and passes its sponsors to the nested adapter, so a
 * recycled holder reuses its nested list for the new section.
 */
package pl.lorretec.restaurantclub.components.sponsors

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brataro.utils.adapter.ItemAdapter
import com.brataro.utils.recycler.decor.Spacing
import com.brataro.utils.recycler.decor.SpacingItemDecoration

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.LayoutFestivalPartnersWithLabelBinding
import pl.lorretec.restaurantclub.databinding.LayoutSectionSponsorsTitledBinding
import pl.lorretec.restaurantclub.utils.recycler.ViewBindingAdapter

data class TitledSponsorsSectionItemAdapter(
    private val sponsorSection: SponsorsSection.SponsorSection
) : ItemAdapter<TitledSponsorsSectionItemAdapter.ViewHolder>(R.layout.layout_section_sponsors_titled) {


    /**
     * The view is inflated with attachToRoot false because the RecyclerView attaches item views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            LayoutSectionSponsorsTitledBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(viewHolder: ViewHolder) = viewHolder.bind(sponsorSection)

    class ViewHolder(private val itemBinding: LayoutSectionSponsorsTitledBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        // This is first read in init, so each holder gets its own nested adapter, and that adapter
        // stays empty until bind gives it sponsors.
        private val adapter: ViewBindingAdapter<SponsorsSection.SponsorViewModel, LayoutFestivalPartnersWithLabelBinding> by lazy {
            ViewBindingAdapter(
                R.layout.layout_festival_partners_with_label, emptyList(),
                { sponsor: SponsorsSection.SponsorViewModel, binding: LayoutFestivalPartnersWithLabelBinding ->
                    binding.viewModel = sponsor
                }
            )
        }

        // This runs once per holder, so the spacing decoration is added once; adding it in bind
        // would stack another decoration on every rebind.
        init {
            val spacing =
                Spacing.Between(itemView.context.resources.getDimensionPixelOffset(R.dimen.medium_margin))

            itemBinding.partnersWithLabelRecycler.addItemDecoration(
                SpacingItemDecoration(spacing)
            )
            itemBinding.partnersWithLabelRecycler.adapter = adapter
        }

        fun bind(sponsorSection: SponsorsSection.SponsorSection) {
            itemBinding.viewModel = sponsorSection
            // The nested adapter belongs to this holder, so binding a recycled holder gives the
            // same adapter the new section's sponsors.
            adapter.setItemsAndNotify(sponsorSection.sponsors)
        }
    }
}
