/*
 * Bottom-sheet dialog for editing the table booking filter. The filter view model arrives
 * asynchronously from the source and is cached in a SingleSubject at construction. Caching it lets
 * the content view bind it whenever it arrives and lets dismissal read it later. The header's save
 * click travels through Controller as TableBookingFilterDialogSaveClick and is handled here by
 * dismissing. Dismissal in turn calls the view model's onDismiss.
 */
package pl.lorretec.restaurantclub.listing.filtering.tables

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.SingleSubject
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.bottomsheet.BottomSheetPopup
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.LayoutTableSelectionFormBinding
import pl.lorretec.restaurantclub.databinding.LayoutTwoActionDialogHeaderBinding
import pl.lorretec.restaurantclub.listing.ListingContract
import pl.lorretec.restaurantclub.listing.festival.TableBookingFilterViewModel
import pl.lorretec.restaurantclub.reservation.PartitionIfNeededSlotsPresentationStrategy
import pl.lorretec.restaurantclub.reservation.TableSelectionFormLayoutBinder
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent

class TableBookingFilterDialogFragment(source: ListingContract.TableBookingFilterViewModelSource) : BottomSheetPopup() {

    private val disposables = CompositeDisposable()
    /**
     * Subscribes as soon as the fragment is constructed; the subject keeps the emitted model so
     * later subscribers and value reads see it.
     */
    private val viewModelSubject: SingleSubject<TableBookingFilterViewModel> =
        source.viewModel.subscribeWith(SingleSubject.create())

    override fun onCreateHeaderView(inflater: LayoutInflater, container: ViewGroup) {
        val binding = DataBindingUtil.inflate<LayoutTwoActionDialogHeaderBinding>(
            inflater,
            R.layout.layout_two_action_dialog_header,
            container,
            true
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = DialogHeaderViewModel()
    }

    override fun onCreateScrollableContentView(inflater: LayoutInflater): View {
        val binding =
            DataBindingUtil.inflate<LayoutTableSelectionFormBinding>(inflater, R.layout.layout_table_selection_form, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // If the model has not arrived yet, the form is configured when it does; the subscription
        // is tracked in disposables.
        viewModelSubject
            .subscribe { model -> configureTableSelectionForm(binding, model) }
            .addTo(disposables)
        // Clears the tracked subscriptions on destroy so that a late emission no longer configures
        // the form.
        doOnceOnLifecycleEvent(Lifecycle.Event.ON_DESTROY, disposables::clear)
        return binding.root
    }

    private fun configureTableSelectionForm(
        binding: LayoutTableSelectionFormBinding,
        viewModel: TableBookingFilterViewModel
    ) {
        val strategy = PartitionIfNeededSlotsPresentationStrategy(viewLifecycleOwner, binding)
        TableSelectionFormLayoutBinder(viewLifecycleOwner, binding, strategy)
            .bind(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle, so the save handler is only bound while this dialog's view
        // exists.
        Controller.INSTANCE.bind(
            viewLifecycleOwner.lifecycle,
            object : Controller.Handler<TableBookingFilterDialogSaveClick>(TableBookingFilterDialogSaveClick::class.java) {
                override fun handle(event: TableBookingFilterDialogSaveClick) {
                    dismiss()
                }
            }
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // value is null if the source never emitted, in which case onDismiss is not called.
        viewModelSubject.value?.onDismiss()
    }
}
