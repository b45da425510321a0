/*
 * Lays out up to four pages of reservation slots inside a single adapter item, each page shown by
 * its own nested recycler and single-selection adapter owned by the one view holder. Assigning a
 * different distinctPages list triggers a full rebind. Each bind() first unbinds all four nested
 * adapters and then configures page 0. In GRID mode only page 0 shows, as a three-column grid with
 * its label hidden; in LIST mode page 0 scrolls horizontally and pages 1 to 3 fill the other
 * recyclers, with absent ones hidden. Pages past index 3 are never shown, and adapterLayoutType
 * takes effect only at the next bind.
 */
package pl.lorretec.restaurantclub.reservation.slots

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brataro.utils.recycler.decor.Spacing
import com.brataro.utils.recycler.decor.SpacingItemDecoration
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.ItemReservationSlotBinding
import pl.lorretec.restaurantclub.databinding.ItemSlotsPageBinding
import pl.lorretec.restaurantclub.utils.recycler.selection.SingleSelectionViewBindingAdapter

class SlotPagesAdapter(
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<SlotPagesAdapter.ViewHolder>() {

    /**
     * List equality decides whether to notify, so assigning an equal list leaves the holder bound
     * to the view models it already has.
     */
    var distinctPages: List<SlotPageViewModel> = listOf()
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * Read only inside bind(); changing it alone redraws nothing until distinctPages changes or
     * the item is rebound.
     */
    internal var adapterLayoutType = AdapterLayoutType.GRID

    enum class AdapterLayoutType {
        GRID,
        LIST
    }


    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        with(parent.context) {
            ViewHolder(
                lifecycleOwner,
                ItemSlotsPageBinding.inflate(LayoutInflater.from(this), parent, false)
            )
        }

    override
    fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        // Always one item: the whole of distinctPages is rendered inside this single holder.
        return 1
    }

    inner class ViewHolder(
        private val lifecycleOwner: LifecycleOwner,
        private val binding: ItemSlotsPageBinding
    ) : RecyclerView.ViewHolder(binding.root) {


        /**
         * Lazy, but the init block assigns all four to their recyclers, so each is created as soon
         * as the holder is built.
         */
        private val firstSlotAdapter by lazy { createSlotsAdapter() }
        private val secondSlotAdapter by lazy { createSlotsAdapter() }
        private val thirdSlotAdapter by lazy { createSlotsAdapter() }
        private val fourthSlotAdapter by lazy { createSlotsAdapter() }

        init {
            with(binding) {
                // Lets data-binding expressions in the page layout observe lifecycle-aware data
                // for as long as this owner lives.
                setLifecycleOwner(lifecycleOwner)

                // Decorations are added once per holder here; adding them in bind() would stack
                // another spacing decoration on every rebind.
                firstSlotsPageRecycler
                    .configureSlotsRecyclerDecoration()

                secondSlotsPageRecycler
                    .configureSlotsRecyclerDecoration()

                thirdPageRecycler
                    .configureSlotsRecyclerDecoration()

                fourthPageRecycler
                    .configureSlotsRecyclerDecoration()

                firstSlotsPageRecycler.adapter = firstSlotAdapter
                secondSlotsPageRecycler.adapter = secondSlotAdapter
                thirdPageRecycler.adapter = thirdSlotAdapter
                fourthPageRecycler.adapter = fourthSlotAdapter
            }
        }

        fun bind() =
            with(binding) {
                with(this@SlotPagesAdapter) {
                    // Every adapter is unbound and its listeners dropped first, so a page that
                    // disappeared or is hidden in GRID mode stops observing its old view model.
                    firstSlotAdapter.clearDependencies()
                    secondSlotAdapter.clearDependencies()
                    thirdSlotAdapter.clearDependencies()
                    fourthSlotAdapter.clearDependencies()

                    // With no pages the method stops here, after clearing, and changes no
                    // visibility or layout manager.
                    if (distinctPages.isEmpty()) return@with

                    val firstPage = distinctPages[0]
                    val context = itemView.context
                    firstSlotAdapter.configure(firstPage)
                    firstSlotsPageRecycler.visibility = View.VISIBLE
                    // The label is made visible for both modes; GRID hides it again just below.
                    firstSlotsPageLabel.visibility = View.VISIBLE
                    firstPage.title.into(binding.firstSlotsPageLabel)

                    // Example with three pages: GRID shows only page 0 in a grid; LIST shows pages
                    // 0, 1 and 2, and hides the fourth recycler and its label.
                    when (adapterLayoutType) {
                        AdapterLayoutType.GRID -> {
                            binding.firstSlotsPageRecycler.layoutManager =
                                GridLayoutManager(itemView.context, 3)
                            // In GRID mode the second to fourth adapters remain unbound from the
                            // clearing step above.
                            binding.firstSlotsPageLabel.visibility = View.GONE
                            binding.secondSlotsPageRecycler.visibility = View.GONE
                            binding.secondSlotsPageLabel.visibility = View.GONE
                            binding.thirdPageRecycler.visibility = View.GONE
                            binding.thirdSlotsPageLabel.visibility = View.GONE
                            binding.forthSlotsPageLabel.visibility = View.GONE
                            binding.fourthPageRecycler.visibility = View.GONE
                        }

                        AdapterLayoutType.LIST -> {
                            binding.firstSlotsPageRecycler.layoutManager =
                                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                            // A missing page (index past the list end) has its recycler and
                            // label hidden.
                            val secondPage = distinctPages.getOrNull(1)
                            if (secondPage != null) {
                                secondSlotAdapter.configure(secondPage)
                                secondSlotsPageRecycler.visibility = View.VISIBLE
                                secondSlotsPageLabel.visibility = View.VISIBLE
                                secondPage.title.into(binding.secondSlotsPageLabel)
                            } else {
                                secondSlotsPageRecycler.visibility = View.GONE
                                secondSlotsPageLabel.visibility = View.GONE
                            }

                            val thirdPage = distinctPages.getOrNull(2)
                            if (thirdPage != null) {
                                thirdSlotAdapter.configure(thirdPage)
                                thirdPageRecycler.visibility = View.VISIBLE
                                thirdSlotsPageLabel.visibility = View.VISIBLE
                                thirdPage.title.into(binding.thirdSlotsPageLabel)
                            } else {
                                thirdPageRecycler.visibility = View.GONE
                                thirdSlotsPageLabel.visibility = View.GONE
                            }

                            val fourthPage = distinctPages.getOrNull(3)
                            if (fourthPage != null) {
                                fourthSlotAdapter.configure(fourthPage)
                                fourthPageRecycler.visibility = View.VISIBLE
                                forthSlotsPageLabel.visibility = View.VISIBLE
                                fourthPage.title.into(binding.forthSlotsPageLabel)
                            } else {
                                fourthPageRecycler.visibility = View.GONE
                                forthSlotsPageLabel.visibility = View.GONE
                            }
                        }
                    }
                }
            }


        /**
         * Sets the recycler's change-animation duration from the selection-change resource and
         * spaces its items apart by the small_margin offset in pixels.
         */
        private fun RecyclerView.configureSlotsRecyclerDecoration(
        ) {
            with(itemView.context) {
                val animDuration = resources.getInteger(
                    R.integer.table_selection_form_selection_change_duration
                ).toLong()

                // When no item animator is set, the ?. call skips the duration and only the
                // spacing is applied.
                itemAnimator?.changeDuration = animDuration
                addItemDecoration(
                    SpacingItemDecoration(
                        spacing = Spacing.Between(
                            resources.getDimensionPixelOffset(
                                R.dimen.small_margin
                            )
                        )
                    )
                )
            }
        }

        /**
         * Each adapter starts empty; its items come from the slots view model it is bound to in
         * configure(). The binder runs executePendingBindings so the row shows the new slotItem
         * immediately rather than on the next frame.
         */
        fun createSlotsAdapter() =
            SingleSelectionViewBindingAdapter(
                R.layout.item_reservation_slot,
                listOf<SlotItem>()
            ) { item: SlotItem, binding: ItemReservationSlotBinding ->
                with(binding) {
                    slotItem = item
                    executePendingBindings()
                }
            }


        /**
         * Binds the adapter to the page's slots view model with the holder's lifecycle owner. A
         * Tab page sets the generic selection listener and a Combined page the typed one; the
         * other stays null because clearDependencies ran first in bind().
         */
        private fun SingleSelectionViewBindingAdapter<SlotItem, ItemReservationSlotBinding>.configure(
            item: SlotPageViewModel
        ) {
            bind(lifecycleOwner, item.slotsViewModel)
            when (item) {
                is SlotPageViewModel.Tab -> onGenericItemSelectedListener = item.selectionListener
                is SlotPageViewModel.Combined -> onItemSelectedListener = item.selectionListener
            }
        }

        private fun SingleSelectionViewBindingAdapter<SlotItem, ItemReservationSlotBinding>.clearDependencies() {
            unbind()
            onGenericItemSelectedListener = null
            onItemSelectedListener = null
        }
    }
}
