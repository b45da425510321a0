/*
 * Wires the table-selection form layout to whichever table reservation view model the loader
 * delivers. configure sets the binding's lifecycle owner and observes the loader. On every emitted
 * view model, the create-reservation form and the summary view model are pointed at it. Then a new
 * TableSelectionFormLayoutBinder, using the partition-if-needed slot strategy, binds it to the
 * same layout.
 */
package pl.lorretec.restaurantclub.restaurant.reservation

import androidx.lifecycle.LifecycleOwner

import pl.lorretec.restaurantclub.databinding.LayoutTableSelectionFormBinding
import pl.lorretec.restaurantclub.reservation.PartitionIfNeededSlotsPresentationStrategy
import pl.lorretec.restaurantclub.reservation.TableReservationViewModel
import pl.lorretec.restaurantclub.reservation.TableSelectionFormLayoutBinder
import pl.lorretec.restaurantclub.reservation.VariantTableReservationProviderLoader
import pl.lorretec.restaurantclub.restaurant.CreateReservationForm

class ReservationWidgetContentConfigurator(
    private val fragment: ReservationWidgetFragment,
    private val tableReservationLoader: VariantTableReservationProviderLoader,
    private val createReservationForm: CreateReservationForm,
    private val summaryViewModel: ReservationWidgetSummaryViewModel
): ReservationWidgetScreenVariant.ContentConfigurator {

    /**
     * Read from the fragment on every access rather than cached, so observers and bindings attach
     * to the fragment's current view lifecycle.
     */
    private val lifecycleOwner: LifecycleOwner
        get() = fragment.viewLifecycleOwner

    override fun configure(binding: LayoutTableSelectionFormBinding) {
        binding.lifecycleOwner = lifecycleOwner

        // Runs for each emission while the view lifecycle is at least started. A later emission
        // replaces the reservation sources and binds the layout again with a fresh binder.
        tableReservationLoader.tableReservationViewModel.observe(lifecycleOwner) {
            handleTableReservationViewModel(
                lifecycleOwner = lifecycleOwner,
                binding = binding,
                tableReservationViewModel = it
            )
        }
    }

    private fun handleTableReservationViewModel(
        lifecycleOwner: LifecycleOwner,
        binding: LayoutTableSelectionFormBinding,
        tableReservationViewModel: TableReservationViewModel
    ) {
        // Both sources are set before the layout is bound, so the form and the summary follow the
        // same view model the layout shows.
        createReservationForm.setReservationSource(tableReservationViewModel)
        summaryViewModel.setReservationSource(tableReservationViewModel)

        TableSelectionFormLayoutBinder(
            lifecycleOwner = lifecycleOwner,
            binding = binding,
            slotsPresentationStrategy = PartitionIfNeededSlotsPresentationStrategy(
                lifecycleOwner = lifecycleOwner,
                binding = binding
            )
        ).bind(tableReservationViewModel)
    }
}
