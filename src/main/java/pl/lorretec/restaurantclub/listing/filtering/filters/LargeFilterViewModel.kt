/*
 * Backs a multi-select tag filter whose selection is a BooleanArray aligned by index with
 * availableTags. Each change pushes that array to LiveData, updates the count label and indicator,
 * and emits a matching Filter on validInput. The BehaviorSubject keeps the latest Filter, and
 * showSelector reads the current tags back from it before posting them through the Controller.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import androidx.lifecycle.MutableLiveData
import com.brataro.utils.label.Label
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.FilterClickEvent
import pl.lorretec.restaurantclub.datasource.Clearable
import pl.lorretec.restaurantclub.listing.filtering.FilterItem
import pl.lorretec.restaurantclub.listing.filtering.localizedName
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.ui.input.ReactiveInput

class LargeFilterViewModel(
    override val type: Tag.Type,
    private val availableTags: List<Tag>,
    preselectedTags: List<Tag>,
    mapper: TagToItemMapper = TagToItemMapper.Impl()
) : ReactiveInput<Filter>, LargeFiltersContract.AlbumFilterViewModel,
    LargeFiltersContract.ExpandableFilterViewModel, Clearable {

    override val title = Label.ofRes(type.localizedName())

    override val selectedTags = MutableLiveData<BooleanArray>()
    override val selectedTagsCount = MutableLiveData<Label>()
    override val visibleIndicatorId = MutableLiveData<Int>()

    private val filterSubject: BehaviorSubject<Filter> = BehaviorSubject.create()

    override val availableTagItems = availableTags.map {
        mapper.toItem(it)
    }

    /**
     * distinctUntilChanged drops any Filter equal to the one emitted just before it.
     */
    override val validInput: Observable<Filter> = filterSubject.distinctUntilChanged()

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below filterSubject
     * and the LiveData fields; moved above them, it would hit null fields.
     */
    init {
        handlePreselectedTags(preselectedTags)
    }

    override fun clear() {
        val newSelection = BooleanArray(availableTags.size)
        selectedTags.postValue(newSelection)
        updateTagsCount(0)
        filterSubject.onNext(newSelection.toFilter())
    }

    /**
     * selection needs at least availableTags.size slots, because toFilter reads it at each tag's
     * position.
     */
    override fun onSelectionChanged(selection: BooleanArray) {
        selectedTags.postValue(selection)
        updateTagsCount(selection.selectedCount())
        filterSubject.onNext(selection.toFilter())
    }

    override fun showSelector() {
        val item = FilterItem(availableTags, getActualSelectedTags())
        Controller.INSTANCE.post(FilterClickEvent(item))
    }

    private fun handlePreselectedTags(tags: List<Tag>) {
        val newSelection = tags.toSelection()
        selectedTags.postValue(newSelection)
        updateTagsCount(newSelection.selectedCount())
        filterSubject.onNext(newSelection.toFilter())
    }

    /**
     * A count of zero shows the plus image and any other count shows the count view; for example,
     * 3 selected shows the count view with the label "3".
     */
    private fun updateTagsCount(size: Int) {
        visibleIndicatorId.postValue(
            if (size == 0) R.id.expandableFilterPlusImage else R.id.expandableFilterSelectedTagsCount
        )
        selectedTagsCount.postValue(Label.ofText(size.toString()))
    }

    private fun getActualSelectedTags(): Set<Tag> {
        return filterSubject.value?.tags?.toSet() ?: emptySet()
    }

    private fun BooleanArray.toFilter(): Filter {
        val tags = mutableListOf<Tag>()
        availableTags.forEachIndexed { index, tag ->
            if (this[index]) tags.add(tag)
        }
        return Filter(type, tags)
    }

    /**
     * Marks each available tag that appears in this list and drops tags that are not in
     * availableTags; for example, preselected [b, x] over [a, b, c] gives [false, true, false].
     */
    private fun List<Tag>.toSelection(): BooleanArray {
        val array = BooleanArray(availableTags.size)
        for (index in 0 until array.size) {
            array[index] = this.contains(availableTags[index])
        }
        return array
    }

    private fun BooleanArray.selectedCount() = count { it }
}
