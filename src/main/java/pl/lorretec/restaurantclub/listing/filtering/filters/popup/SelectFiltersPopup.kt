/*
 * Shows a bottom sheet listing filter names for one Tag.Type, lets the user toggle several at
 * once, and hands the resulting BooleanArray to a listener. The names, the starting selection and
 * the type's ordinal arrive through newInstance. The header view model's buttons post Clear and
 * Submit events on Controller. The handlers bound in onCreateHeaderView route those events back to
 * the adapter, or to the listener before dismissing. An adapter data observer reports selection
 * changes to the view model so it can show or hide the clear button.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brataro.utils.recycler.decor.Spacing
import com.brataro.utils.recycler.decor.SpacingItemDecoration
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.bottomsheet.BaseBottomSheetPopup
import pl.lorretec.restaurantclub.common.bundle.BooleanArrayBundleProperty
import pl.lorretec.restaurantclub.common.bundle.StringArrayBundleProperty
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ItemFiltersDialogBinding
import pl.lorretec.restaurantclub.databinding.LayoutTwoActionDialogHeaderBinding
import pl.lorretec.restaurantclub.listing.filtering.filters.ClearSelectedFiltersEvent
import pl.lorretec.restaurantclub.listing.filtering.filters.SubmitSelectedFiltersEvent
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.utils.recycler.selection.MultiSelectionViewBindingAdapter

class SelectFiltersPopup : BaseBottomSheetPopup() {

    /**
     * Both arrays go through bundle-backed delegates under the companion keys and are handed
     * together to the adapter as its items and starting selection.
     */
    private var allFilters: Array<String> by StringArrayBundleProperty(ALL_FILTERS_KEY)
    private var filtersSelection: BooleanArray by BooleanArrayBundleProperty(FILTERS_SELECTION)

    /**
     * Lazy, so the header's observer, the recycler and the event handlers all share this one
     * instance, built on first use from the delegated arrays.
     */
    private val adapter by lazy { createFiltersRecyclerAdapter() }
    private val filtersType by lazy { obtainFiltersType() }
    /**
     * Checks the target fragment first, then the activity. If neither implements
     * OnSubmitFiltersListener, the first access throws IllegalStateException, and that first
     * access happens on submit.
     */
    private val listener by lazy {
        (targetFragment as? OnSubmitFiltersListener)
            ?: (activity as? OnSubmitFiltersListener)
            ?: throw IllegalStateException("There was no ${OnSubmitFiltersListener::class.simpleName} listener attached")
    }

    override fun onCreateHeaderView(inflater: LayoutInflater, container: ViewGroup) {
        // Handlers are bound against this fragment's lifecycle before the header and its buttons
        // exist.
        bindHandlers()

        with(DataBindingUtil.inflate<LayoutTwoActionDialogHeaderBinding>(inflater,
            R.layout.layout_two_action_dialog_header, container, true)) {
            lifecycleOwner = this@SelectFiltersPopup
            // Seeded with the argument selection; after that, the SelectionObserver registered
            // here keeps the view model in step with toggles in the adapter.
            with(SelectFiltersPopupViewModel(filtersType, filtersSelection)) {
                adapter.registerAdapterDataObserver(SelectionObserver(this, adapter))
                viewModel = this@with
            }
        }
    }

    /**
     * Inflated without a parent. The recycler gets start and end spacing of tiny_margin and reuses
     * the lazy adapter.
     */
    override fun onCreateContentView(inflater: LayoutInflater): View = with(inflater.inflate(R.layout
        .layout_filters_dialog_content, null, false)) {
        findViewById<RecyclerView>(R.id.filtersDialogContentRecycler).apply {
            addItemDecoration(SpacingItemDecoration(Spacing.OnlyStartAndEnd(requireContext().resources.getDimensionPixelOffset(R.dimen.tiny_margin))))
            adapter = this@SelectFiltersPopup.adapter
        }
        this
    }

    private fun bindHandlers() {
        Controller.INSTANCE.bind(
            lifecycle,
            object : Controller.Handler<ClearSelectedFiltersEvent>(ClearSelectedFiltersEvent::class.java) {
                override fun handle(event: ClearSelectedFiltersEvent) {
                    adapter.clearSelection()
                }
            },
            object : Controller.Handler<SubmitSelectedFiltersEvent>(SubmitSelectedFiltersEvent::class.java) {
                override fun handle(event: SubmitSelectedFiltersEvent) {
                    saveSelectionAndDismiss()
                }
            }
        )
    }

    /**
     * Sends the adapter's live selection, not the initial argument array, and dismisses only after
     * the listener returns.
     */
    private fun saveSelectionAndDismiss() {
        listener.onSubmit(filtersType, adapter.currentSelection)
        dismiss()
    }

    /**
     * executePendingBindings applies the label immediately, so a rebound row doesn't briefly show
     * the previous filter's text.
     */
    private fun createFiltersRecyclerAdapter() = MultiSelectionViewBindingAdapter<String, ItemFiltersDialogBinding>(
        R.layout.item_filters_dialog, allFilters.toList(), filtersSelection
    ) { filter, binding ->
        binding.label = filter
        binding.executePendingBindings()
    }

    private fun obtainFiltersType() = arguments?.run {
        // The type travels as an ordinal, so this depends on Tag.Type keeping its order. Missing
        // arguments throw IllegalStateException.
        Tag.Type.values()[getInt(FILTERS_TYPE)]
    } ?: throw IllegalStateException("You must provide a tag type")

    private class SelectionObserver(
        private val viewModel: SelectFiltersPopupViewModel,
        private val adapter: MultiSelectionViewBindingAdapter<String, ItemFiltersDialogBinding>
    ) : RecyclerView.AdapterDataObserver() {
        // Only range-change notifications reach the view model. Insertions and removals do not
        // update the clear button.
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            viewModel.newSelection(adapter.currentSelection)
        }
    }

    interface OnSubmitFiltersListener {
        fun onSubmit(type: Tag.Type, selection: BooleanArray)
    }

    companion object {
        private const val ALL_FILTERS_KEY = "ALL_FILTERS_KEY"
        private const val FILTERS_SELECTION = "FILTERS_SELECTION"
        private const val FILTERS_TYPE = "FILTERS_TYPE"

        fun newInstance(allFilters: Array<String>, filtersSelection: BooleanArray, filtersType: Tag.Type) =
            SelectFiltersPopup().apply {
                // Reuses any existing arguments bundle or creates one, then stores the type's
                // ordinal. The array properties are assigned only after arguments has been set.
                arguments = arguments?.apply {
                    putInt(FILTERS_TYPE, filtersType.ordinal)
                } ?: Bundle().apply {
                    putInt(FILTERS_TYPE, filtersType.ordinal)
                }
                this.allFilters = allFilters
                this.filtersSelection = filtersSelection
            }
    }
}
