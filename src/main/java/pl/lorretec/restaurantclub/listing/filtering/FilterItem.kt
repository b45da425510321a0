/*
 * Describes one filter type both as a pill in the listing and as a multi-choice selector. The
 * checkedTags and availableTags arrays share indices with allAvailableTags, and toFilter maps the
 * user's new checks back to a Filter of this type.
 */
package pl.lorretec.restaurantclub.listing.filtering

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.FilterClickEvent
import pl.lorretec.restaurantclub.listing.ListingContract
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.utils.label.JoiningLabel

data class FilterItem(
    private val allAvailableTags: List<Tag>,
    private val selectedTags: Set<Tag>
) : ListingContract.FilterPillViewModel, ListingContract.FilterSelector {
    /**
     * allAvailableTags must not be empty, since first() throws NoSuchElementException.
     */
    override val type = allAvailableTags.first().type
    private val name = Label.ofRes(type.localizedName())
    val id = type.ordinal.toLong()

    override val isChecked: Boolean
        get() = checkedTags.contains(true)
    override val nameWithCount: Label
        get() = if (selectedTags.isEmpty()) {
            name
        } else {
            JoiningLabel("", name, Label.ofText("(${selectedTags.size})"))
        }

    override val selectorTitle: Label
        get() = JoiningLabel(" ", Label.ofRes(R.string.filter_dialog_title), name)

    override val checkedTags = allAvailableTags.map { selectedTags.contains(it) }.toBooleanArray()
    override val availableTags = allAvailableTags.map { it.label }.toTypedArray()

    override fun toFilter(newCheckedTags: BooleanArray): Filter {
        // newCheckedTags must be at least as long as allAvailableTags. For example, tags [A, B, C]
        // with [true, false, true] give Filter(type, [A, C]).
        val tags = allAvailableTags.filterIndexed { index, _ -> newCheckedTags[index] }
        return Filter(type, tags)
    }

    val event: Controller.Event
        get() = FilterClickEvent(this)
}
