/*
 * Declares the sponsor data a section exposes as LiveData: a titled main-sponsor list, prebuilt
 * item adapters for secondary sponsors, and visibility flags.
 */
package pl.lorretec.restaurantclub.components.sponsors

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import com.brataro.utils.adapter.ItemAdapter
import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label

interface SponsorsSection {
    val mainSponsors: LiveData<SponsorSection>
    val secondarySponsors: LiveData<List<ItemAdapter<out RecyclerView.ViewHolder>>>
    val isSecondarySponsorsVisible: LiveData<Boolean>
    val isVisible: LiveData<Boolean>

    data class SponsorSection(
        val title: Label,
        val sponsors: List<SponsorViewModel>
    ) {
        // Computed once at construction, so an empty sponsor list makes the section report itself
        // hidden.
        val isVisible: Boolean = sponsors.isNotEmpty()
    }

    data class SponsorViewModel(
        val image: ImageResolver,
        val title: Label
    )
}
