/*
 * Wraps one sponsor section as a row of the secondary sponsors list, registered under the small
 * section layout id. Each row holds a nested recycler. Its adapter is created on first access in
 * the holder's init and refilled on every bind, so a reused row shows the new section's title and
 * sponsors.
 */
package pl.lorretec.restaurantclub.components.sponsors

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brataro.utils.adapter.ItemAdapter

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.LayoutFestivalProfileSmallSponsorBinding
import pl.lorretec.restaurantclub.databinding.LayoutSectionSponsorsSmallBinding
import pl.lorretec.restaurantclub.utils.recycler.ViewBindingAdapter

/**
 * As a data class, two adapters wrapping equal sections compare equal.
 */
data class SponsorsSectionItemAdapter(
    private val sponsorSection: SponsorsSection.SponsorSection
) : ItemAdapter<SponsorsSectionItemAdapter.ViewHolder>(R.layout.layout_section_sponsors_small) {

    class ViewHolder(private val itemBinding: LayoutSectionSponsorsSmallBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        private val adapter by lazy {
            ViewBindingAdapter<SponsorsSection.SponsorViewModel, LayoutFestivalProfileSmallSponsorBinding>(
                R.layout.layout_festival_profile_small_sponsor, emptyList()
            ) { sponsor, binding ->
                binding.viewModel = sponsor
            }
        }

        init {
            itemBinding.recycler.adapter = adapter
        }

        fun bind(sponsorSection: SponsorsSection.SponsorSection) {
            itemBinding.viewModel = sponsorSection
            adapter.setItemsAndNotify(sponsorSection.sponsors)
        }

    }

    /**
     * Inflated against the parent for layout params but not attached, since RecyclerView attaches
     * item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(
        itemBinding = LayoutSectionSponsorsSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(viewHolder: ViewHolder) = viewHolder.bind(sponsorSection)

}
