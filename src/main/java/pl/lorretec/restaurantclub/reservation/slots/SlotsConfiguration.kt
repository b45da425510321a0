/*
 * Describes how slots are laid out: as tabs with a selected index, or as one combined page.
 */
package pl.lorretec.restaurantclub.reservation.slots

sealed class SlotsConfiguration {

    data class Tabs(val tabs: List<SlotPageViewModel.Tab>, val selection: Int) : SlotsConfiguration()
    data class Combined(val combinedPage: SlotPageViewModel.Combined) : SlotsConfiguration()
}
