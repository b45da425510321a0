/*
 * Wires a TableSelectionViewModel into the table selection form layout. The counter gets its three
 * view models, slot display goes to the injected strategy, and the calendar gets a new
 * single-selection adapter of DayItem rows bound to the calendar view model. A
 * CurrentMonthViewModel built on that adapter is set on the binding and also listens to the days
 * recycler's scrolling. The lifecycle owner scopes the adapter's binding to its view model.
 */
package pl.lorretec.restaurantclub.reservation

import androidx.annotation.DimenRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.brataro.utils.recycler.decor.Spacing
import com.brataro.utils.recycler.decor.SpacingItemDecoration
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.ItemReservationDayBinding
import pl.lorretec.restaurantclub.databinding.LayoutTableSelectionFormBinding
import pl.lorretec.restaurantclub.reservation.calendar.CalendarViewModel
import pl.lorretec.restaurantclub.reservation.calendar.CurrentMonthViewModel
import pl.lorretec.restaurantclub.reservation.calendar.item.DayItem
import pl.lorretec.restaurantclub.utils.recycler.selection.SingleSelection
import pl.lorretec.restaurantclub.utils.recycler.selection.SingleSelectionViewBindingAdapter

class TableSelectionFormLayoutBinder(
    private val lifecycleOwner: LifecycleOwner,
    private val binding: LayoutTableSelectionFormBinding,
    private val slotsPresentationStrategy: SlotsPresentationStrategy
) {

    /**
     * Each call builds a new days adapter and adds one more item decoration and scroll listener to
     * the same recycler.
     */
    fun bind(viewModel: TableSelectionViewModel) {
        configureCounter(viewModel)
        configureSlots(viewModel)
        configureCalendar(viewModel.calendarViewModel)
    }

    private fun configureCounter(viewModel: TableSelectionViewModel) {
        binding.counter.run {
            setCounterViewModel(viewModel.counter)
            setMinusViewModel(viewModel.minusViewModel)
            setPlusViewModel(viewModel.plusViewModel)
        }
    }

    private fun configureCalendar(calendarViewModel: CalendarViewModel) {
        val daysAdapter = createDaysAdapter()
        // The calendar view model serves as both the selection source and the selection listener,
        // so day taps come back to it.
        configureAdapter(daysAdapter, calendarViewModel, calendarViewModel)

        val currentMonthViewModel = CurrentMonthViewModel(daysAdapter)
        binding.currentMonthViewModel = currentMonthViewModel

        binding.daysRecycler.configureWith(
            daysAdapter,
            createSpacingItemDecoration(R.dimen.small_margin)
        ).addOnScrollListener(currentMonthViewModel)
    }

    private fun configureSlots(viewModel: TableSelectionViewModel) =
        slotsPresentationStrategy.execute(viewModel)

    /**
     * If the recycler has no item animator, the change duration is skipped. apply returns the
     * recycler so that a scroll listener can be chained onto it.
     */
    private fun RecyclerView.configureWith(
        recyclerAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        itemDecoration: SpacingItemDecoration
    ) = apply {
        adapter = recyclerAdapter
        val changeDuration =
            binding.root.context.resources.getInteger(R.integer.table_selection_form_selection_change_duration)
        itemAnimator?.changeDuration = changeDuration.toLong()
        addItemDecoration(itemDecoration)
    }

    /**
     * getDimensionPixelOffset truncates, so a dimension of 8.7px gives a spacing of 8.
     */
    private fun createSpacingItemDecoration(@DimenRes dimenRes: Int) =
        SpacingItemDecoration(
            spacing = Spacing.Between(
                spacing = binding.root.resources.getDimensionPixelOffset(
                    dimenRes
                )
            )
        )

    /**
     * The type parameter ties the adapter's item type to the view model's item type.
     */
    private fun <T : SingleSelection.Item> configureAdapter(
        adapter: SingleSelectionViewBindingAdapter<T, *>,
        viewModel: SingleSelection.ViewModel<T>,
        listener: SingleSelection.OnItemSelectedListener
    ) {
        adapter.run {
            bind(lifecycleOwner, viewModel)
            onItemSelectedListener = listener
        }
    }

    private fun createDaysAdapter() =
        SingleSelectionViewBindingAdapter<DayItem, ItemReservationDayBinding>(
            viewType = R.layout.item_reservation_day,
            items = emptyList()
        ) { item, binding ->
            item.bind(binding)
            // This forces data binding to apply the new day right away, rather than on the next
            // frame, so the row is drawn with current data.
            binding.executePendingBindings()
        }
}
