/*
 * Turns a festival profile response into the sponsor data that a sponsors section shows. The
 * response's sponsors are grouped once by kind and cached. Main sponsors become a single section.
 * Titled partners, partners, patrons and regionals each become an optional item adapter that is
 * dropped when its kind has no sponsors. Those four optionals are zipped into one cached list, and
 * every public value is exposed as LiveData built from these Singles.
 */
package pl.lorretec.restaurantclub.components.sponsors

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.brataro.utils.adapter.ItemAdapter
import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.festival.FestivalProfileResponse
import pl.lorretec.restaurantclub.festival.FestivalProfileSource
import pl.lorretec.restaurantclub.festival.FestivalSponsor
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.image.ofUrl
import pl.lorretec.restaurantclub.utils.optional.Optional

class SponsorsSectionViewModel(
        source: FestivalProfileSource
) : SponsorsSection {

    /**
     * cache() lets the six Singles mapped from this share one subscription to source.response and
     * one grouping, instead of each re-running the chain.
     */
    private val sponsors: Single<Map<FestivalSponsor.Kind, List<FestivalSponsor>>> = source
            .response
            .map(this::groupByKind).cache()
    private val mainSponsorsList: Single<List<FestivalSponsor>> = sponsors.map(this::findMainSponsors)
    /**
     * Unlike the other three sections, this one gets no title resource, so its label is
     * Label.empty(), and it uses the titled adapter type.
     */
    private val titledPartnersSection: Single<Optional<TitledSponsorsSectionItemAdapter>> = sponsors.map(this::findTitledPartners).map { section ->
        section.toSponsorSection().toOptionalTitledSectionItemAdapter()
    }
    private val partnersSection: Single<Optional<SponsorsSectionItemAdapter>> = sponsors.map(this::findPartners).map { section ->
        section.toSponsorSection(R.string.festival_profile_partners_label).toOptionalSectionItemAdapter()
    }
    private val patronsSection: Single<Optional<SponsorsSectionItemAdapter>> = sponsors.map(this::findPatrons).map { section ->
        section.toSponsorSection(R.string.festival_profile_patrons_label).toOptionalSectionItemAdapter()
    }
    private val regionalsSection: Single<Optional<SponsorsSectionItemAdapter>> = sponsors.map(this::findRegionals).map { section ->
        section.toSponsorSection(R.string.festival_profile_regionals_label).toOptionalSectionItemAdapter()
    }

    // Keeps only the non-empty sections, in display order
    private val secondarySponsorsItemAdapter: Single<List<ItemAdapter<out RecyclerView.ViewHolder>>> = Singles.zip(
            titledPartnersSection,
            partnersSection,
            patronsSection,
            regionalsSection
    ) { titledPartnersSection, partnersSection, patronsSection, regionalsSection ->
        ArrayList<ItemAdapter<out RecyclerView.ViewHolder>>()
                .apply {
                    // The order here is the display order. For example, if only patrons and
                    // regionals have sponsors, the result holds two adapters: patrons first, then
                    // regionals.
                    listOf(
                            titledPartnersSection,
                            partnersSection,
                            patronsSection,
                            regionalsSection
                    ).forEach { it.value?.let { item -> add(item) } }
                } as List<ItemAdapter<out RecyclerView.ViewHolder>>
    }.cache()

    /**
     * groupBy never creates empty lists, so this is true when the response has at least one
     * sponsor of any kind. It is also true when only main sponsors exist, while
     * isSecondarySponsorsVisible stays false.
     */
    override val isVisible: LiveData<Boolean> = sponsors
            .map(Map<*, *>::isNotEmpty)
            .toLiveData()

    /**
     * Emitted even when there are no main sponsors, as a section with no title and an empty
     * sponsor list.
     */
    override val mainSponsors: LiveData<SponsorsSection.SponsorSection> = mainSponsorsList
            .map { it.toSponsorSection() }
            .toLiveData()

    override val secondarySponsors: LiveData<List<ItemAdapter<out RecyclerView.ViewHolder>>> = secondarySponsorsItemAdapter.toLiveData()

    /**
     * Reuses the cached adapter list, so the zip runs once for both secondary values.
     */
    override val isSecondarySponsorsVisible: LiveData<Boolean> = secondarySponsorsItemAdapter
            .map(List<*>::isNotEmpty)
            .toLiveData()

    /**
     * Each kind keeps its sponsors in response order. Kinds that have no sponsors get no key.
     */
    private fun groupByKind(response: FestivalProfileResponse): Map<FestivalSponsor.Kind, List<FestivalSponsor>> =
            response.festivalDetails.sponsors.groupBy(FestivalSponsor::kind)

    private fun findMainSponsors(map: Map<FestivalSponsor.Kind, List<FestivalSponsor>>): List<FestivalSponsor> {
        return findOrEmpty(map, FestivalSponsor.Kind.MAIN)
    }

    private fun findPartners(map: Map<FestivalSponsor.Kind, List<FestivalSponsor>>): List<FestivalSponsor> {
        return findOrEmpty(map, FestivalSponsor.Kind.PARTNER)
    }

    private fun findPatrons(map: Map<FestivalSponsor.Kind, List<FestivalSponsor>>): List<FestivalSponsor> {
        return findOrEmpty(map, FestivalSponsor.Kind.PATRON)
    }

    private fun findRegionals(map: Map<FestivalSponsor.Kind, List<FestivalSponsor>>): List<FestivalSponsor> {
        return findOrEmpty(map, FestivalSponsor.Kind.REGIONAL)
    }

    private fun findTitledPartners(map: Map<FestivalSponsor.Kind, List<FestivalSponsor>>): List<FestivalSponsor> {
        return findOrEmpty(map, FestivalSponsor.Kind.TITLED_PARTNER)
    }

    /**
     * A missing kind yields an empty list, so every section builder receives a list and never
     * null.
     */
    private fun findOrEmpty(map: Map<FestivalSponsor.Kind, List<FestivalSponsor>>, kind: FestivalSponsor.Kind): List<FestivalSponsor> {
        return map[kind] ?: emptyList()
    }

    /**
     * With the default null title, the section label is empty. Sponsor order is kept.
     */
    private fun List<FestivalSponsor>.toSponsorSection(title: Int? = null): SponsorsSection.SponsorSection = SponsorsSection.SponsorSection(
            title = title.toLabel(),
            sponsors = this.map { it.toSponsorViewModel() }
    )

    /**
     * Empty sections become an empty Optional, which the zip above skips.
     */
    private fun SponsorsSection.SponsorSection.toOptionalSectionItemAdapter(): Optional<SponsorsSectionItemAdapter> {
        return Optional.ofNullable(if (sponsors.isEmpty()) null else SponsorsSectionItemAdapter(this))
    }

    private fun SponsorsSection.SponsorSection.toOptionalTitledSectionItemAdapter(): Optional<TitledSponsorsSectionItemAdapter> {
        return Optional.ofNullable(if (sponsors.isEmpty()) null else TitledSponsorsSectionItemAdapter(this))
    }

    /**
     * A null label is shown as empty text rather than failing.
     */
    private fun FestivalSponsor.toSponsorViewModel(): SponsorsSection.SponsorViewModel = SponsorsSection.SponsorViewModel(
            image = ImageResolver.ofUrl(image),
            title = Label.ofText(label.orEmpty())
    )

    /**
     * A non-null value is treated as a string resource id.
     */
    private fun Int?.toLabel(): Label {
        return this
                ?.let(Label.Companion::ofRes)
                ?: Label.empty()
    }

}
