/*
 * Turns a stream of datum-to-status maps into one shared selection state. The state is fed to a
 * selected datum stream and to LiveData for the view. Each new map or user pick resolves an index,
 * moving to the first FREE item when the pick is not selectable. A scan then tries to stay on the
 * previously selected datum whenever the item list changes.
 */
package pl.lorretec.restaurantclub.utils.recycler.selection

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.reservation.Status
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.arch.toLiveData

/**
 * Single-selection ViewModel that keeps the selected datum when the data changes.
 * When the selected item is no longer selectable, the first selectable item is selected instead.
 */
abstract class SelectionRetainingViewModel<Datum, Item : SingleSelection.Item>(
    data: Observable<out Map<Datum, Status>>,
    initialSelection: Datum?
) : SingleSelection.ViewModel<Item>,
    ReactiveInput<Datum>,
    SingleSelection.OnItemSelectedListener {

    /**
     * Holds the latest row index picked by the user, pushed through onItemSelected.
     */
    private val userSelectedIndex = BehaviorSubject.create<Int>()

    override fun onItemSelected(position: Int) = userSelectedIndex.onNext(position)

    final override val validInput: Observable<Datum>

    final override val data: LiveData<SingleSelection.Data<Item>>

    init {
        // Maps count as unchanged when their key/status pairs match in iteration order.
        val validData = data.distinctUntilChanged { oldData, newData -> isDataSame(oldData, newData) }
            .map { it.wrap() }

        // startWith below evaluates initialIndex during init, so construction blocks until the
        // first map arrives. If the stream ends with no map, an empty list is used.
        val blocking by lazy { validData.blockingFirst(emptyList()) }
        // When indexOf finds nothing (a negative result), index 0 is used.
        val initialIndex by lazy { indexOf(blocking.map { it.datum }, initialSelection).coerceAtLeast(0) }

        // Example: [A, B] with B at index 1 selected, then new data [B, A]. combineLatest keeps
        // index 1, which now points to A, and the scan moves the selection back to B at 0.
        // replay(1).refCount() shares one result between both outputs.
        val currentSelectionAndUnavailability = Observables.combineLatest(
            validData,
            userSelectedIndex.startWith(initialIndex)
        ) { allData, selectedIndex ->
            allData.selectNewItemIfLastUnavailable(selectedIndex)
        }.scan { validPreviousAndCurrent, unavailability ->
            validPreviousAndCurrent.updateItemsData(unavailability)
        }.replay(1)
            .refCount()

        // Index -1 means nothing is selectable, so no datum is emitted.
        this.validInput = currentSelectionAndUnavailability
            .filter { it.selectedIndex in it.items.indices }
            .map { with(it) { selectedIndex.let { items[it] }.datum } }
            .distinctUntilChanged()
            .replay(1)
            .refCount()

        this.data = currentSelectionAndUnavailability
            .map { data ->
                with(data) {
                    SingleSelection.Data(
                        items.map { toSingleSelectionData(it) },
                        selectedIndex
                    )
                }
            }.toLiveData()
    }

    private fun ItemsData<Datum>.updateItemsData(new: ItemsData<Datum>): ItemsData<Datum> =
        if (items != new.items && selectedIndex in items.indices) {
            new.items.selectNewItemIfLastUnavailableInNewData(with(selectedIndex) { this@updateItemsData.items[this].datum })
        } else new

    private fun List<ItemData<Datum>>.selectNewItemIfLastUnavailable(currentIndex: Int): ItemsData<Datum> {
        // Example: index 2 on a two-item list falls back to the first FREE item, or to -1 if none
        // is FREE.
        val fixedIndex = if (currentIndex in indices && get(currentIndex).isSelectable) {
            currentIndex
        } else {
            indexOfFirst { it.isSelectable }
        }
        return ItemsData(this, fixedIndex)
    }

    private fun List<ItemData<Datum>>.selectNewItemIfLastUnavailableInNewData(currentDatum: Datum): ItemsData<Datum> {
        // Prefers the still-selectable item matching the old datum, then the first FREE item,
        // otherwise -1.
        val fixedIndex = indexOfFirst { it.datum.isSameAs(currentDatum) && it.isSelectable }
            .takeUnless { it == -1 }
            ?: indexOfFirst { it.isSelectable }
        return ItemsData(this, fixedIndex)
    }

    protected abstract fun Datum.isSameAs(other: Datum): Boolean

    protected abstract fun indexOf(list: List<Datum>, data: Datum?): Int

    protected abstract fun toSingleSelectionData(data: ItemData<Datum>): Item

    private fun isDataSame(
        old: Map<out Datum, Status>,
        new: Map<out Datum, Status>
    ): Boolean = old.pairs() == new.pairs()

    private fun Map.Entry<Datum, Status>.wrap() = ItemData(key, value)

    private fun Map<out Datum, Status>.wrap(): List<ItemData<Datum>> = entries.toList().map { it.wrap() }

    private fun Map<out Datum, Status>.pairs() = entries.map { it.key to it.value }

    data class ItemsData<Datum>(
        val items: List<ItemData<Datum>>,
        val selectedIndex: Int
    )

    data class ItemData<Datum>(
        val datum: Datum,
        val status: Status
    ) {
        /**
         * Only FREE counts as selectable; every other status blocks selection.
         */
        inline val isSelectable get() = status == Status.FREE
    }
}
