/*
 * Waits for a table booking filter view model and, once it arrives, adds a booking widget to the
 * bottom of the listing screen. The upstream single is subscribed at construction into a
 * SingleSubject, so its result is kept and handed over when configure later subscribes on the main
 * thread. setUpWidget then inflates the widget into the listing root, styles and binds it, and
 * raises the list's bottom margin by the widget height. Tapping the widget opens the filter dialog
 * as a child fragment, and the subscription is cleared when the fragment is destroyed.
 */
package pl.lorretec.restaurantclub.listing.festival

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.SingleSubject
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.FragmentListingBinding
import pl.lorretec.restaurantclub.databinding.LayoutTableBookingWidgetBinding
import pl.lorretec.restaurantclub.listing.ListingContract
import pl.lorretec.restaurantclub.listing.ListingFragment
import pl.lorretec.restaurantclub.listing.filtering.tables.TableBookingFilterDialogFragment
import pl.lorretec.restaurantclub.listing.filtering.tables.TableBookingWidgetViewModel
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent

class TableBookingWidgetConfigurator(
    private val fragment: ListingFragment,
    private val widgetViewModel: TableBookingWidgetViewModel,
    source: ListingContract.TableBookingFilterViewModelSource
) : ListingFragment.Configurator {
    private val disposables = CompositeDisposable()
    /**
     * Subscribing here starts the source at once; a success that reaches the subject before
     * configure runs is kept and delivered to the later subscriber.
     */
    private val filterViewModelSource = source.viewModel.subscribeWith(SingleSubject.create<TableBookingFilterViewModel>())

    override fun configure(binding: FragmentListingBinding) {
        // Switches to the main thread because the handler inflates and lays out views.
        filterViewModelSource
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bindingViewModel ->
                setUpWidget(binding, bindingViewModel)
            }
            .addTo(disposables)

        // Clearing disposes the widget subscription while leaving the container reusable, so the
        // subscription ends with the fragment.
        fragment.doOnceOnLifecycleEvent(Lifecycle.Event.ON_DESTROY) {
            disposables.clear()
        }
    }

    private fun setUpWidget(
        binding: FragmentListingBinding,
        viewModel: TableBookingFilterViewModel
    ) {
        val widgetBinding = inflateTableBookingWidget(binding)
        bindTableBookingWidget(widgetBinding, viewModel)

        // Leave room below the list so the widget does not cover its last items
        with(binding.blocksRecycler) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = fragment.resources.getDimensionPixelOffset(R.dimen.table_booking_widget_height)
            layoutParams = params
        }
    }

    private fun inflateTableBookingWidget(binding: FragmentListingBinding): LayoutTableBookingWidgetBinding {
        // The third argument true attaches the widget to listingRoot right away, so its
        // layoutParams are already of the parent's type when applyStyling reads them.
        return LayoutTableBookingWidgetBinding.inflate(
            LayoutInflater.from(binding.root.context),
            binding.listingRoot,
            true
        )
    }

    private fun bindTableBookingWidget(
        widgetBinding: LayoutTableBookingWidgetBinding,
        filterViewModel: TableBookingFilterViewModel
    ) {
        applyStyling(widgetBinding)
        widgetViewModel.setFilterSource(filterViewModel)

        with(widgetBinding) {
            // With the view lifecycle owner set, observable data in the layout updates only while
            // the fragment's view exists.
            lifecycleOwner = fragment.viewLifecycleOwner
            viewModel = widgetViewModel
            root.setOnClickListener { onExpandButtonClicked() }
        }
    }

    private fun applyStyling(widgetBinding: LayoutTableBookingWidgetBinding) {
        with(widgetBinding.root) {
            // This cast holds only when listingRoot is a CoordinatorLayout; otherwise it throws
            // ClassCastException.
            val params = layoutParams as CoordinatorLayout.LayoutParams
            params.gravity = Gravity.BOTTOM
            layoutParams = params
        }
    }

    private fun onExpandButtonClicked() {
        // Built through the fragment factory, so any custom factory set on the child manager
        // decides how the dialog is created.
        val dialog = fragment.childFragmentManager.fragmentFactory.instantiate(
            fragment.requireContext().classLoader,
            TableBookingFilterDialogFragment::class.java.name
        ) as TableBookingFilterDialogFragment
        dialog.show(fragment.childFragmentManager, TABLE_BOOKING_WIDGET_TAG)
    }

    companion object {
        const val TABLE_BOOKING_WIDGET_TAG = "table_booking_widget_tag"
    }
}
