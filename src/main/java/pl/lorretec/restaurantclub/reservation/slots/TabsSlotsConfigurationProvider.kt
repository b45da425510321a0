/*
 * Turns each update of grouped slots into a tab configuration for the slot picker. Four page
 * models are built once, one per day time, and each shares the same data provider. Every new
 * grouping is then filtered down to the pages whose group has items. The selected tab index is
 * taken from the day time the provider reports as selected.
 */
package pl.lorretec.restaurantclub.reservation.slots

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import pl.lorretec.restaurantclub.utils.recycler.selection.SingleSelection

class TabsSlotsConfigurationProvider(
    private val dataProvider: GroupedTabsSlotsProvider
) : SlotsConfigurationProvider {

    /**
     * mapOf keeps insertion order, so tabs always appear in the order ANY, MORNING, AFTERNOON,
     * EVENING, with any empty groups left out.
     */
    private val pageViewModels: Map<SlotDayTime, SlotPageViewModel.Tab> = mapOf(
        SlotDayTime.ANY to createPageItem(SlotDayTime.ANY),
        SlotDayTime.MORNING to createPageItem(SlotDayTime.MORNING),
        SlotDayTime.AFTERNOON to createPageItem(SlotDayTime.AFTERNOON),
        SlotDayTime.EVENING to createPageItem(SlotDayTime.EVENING)
    )

    override val configuration: LiveData<SlotsConfiguration> = dataProvider.groupedSlots.map { toConfiguration(it) }

    val pagesMaxCount: Int = pageViewModels.size

    private fun createPageItem(slotDayTime: SlotDayTime): SlotPageViewModel.Tab {
        val model = SlotsByDayTimeViewModel(slotDayTime, dataProvider, dataProvider)
        return SlotPageViewModel.Tab(slotDayTime, model, model)
    }

    fun toConfiguration(slotByGroup: Map<SlotDayTime, SingleSelection.Data<SlotItem>>): SlotsConfiguration {
        val selectedDayTime = dataProvider.toSelectedDayTime(slotByGroup)
        val pages = getPagesToProvide(slotByGroup)
        // Selection is an index into the filtered list. For example, with MORNING empty and
        // AFTERNOON selected, the tabs are ANY, AFTERNOON and EVENING, so selection is 1. It is -1
        // when the selected day time has no page.
        return SlotsConfiguration.Tabs(
            tabs = pages,
            selection = pages.indexOfFirst { it.slotDayTime == selectedDayTime }
        )
    }

    private fun getPagesToProvide(slotByGroup: Map<SlotDayTime, SingleSelection.Data<SlotItem>>) = pageViewModels
        .mapNotNull { (slotDayTime, pageModel) -> pageModel.takeIf { containsValidDataFor(slotByGroup, slotDayTime) } }

    /**
     * A missing group or null items count the same as an empty list, so the day time gets no tab.
     */
    private fun containsValidDataFor(
        slotByGroup: Map<SlotDayTime, SingleSelection.Data<SlotItem>>,
        slotDayTime: SlotDayTime
    ) = !slotByGroup[slotDayTime]?.items.isNullOrEmpty()
}
