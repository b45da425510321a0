/*
 * Shows a bottom sheet with one text field and a button, configured entirely from the fragment's
 * arguments. newInstance creates it through a FragmentFactory and writes a Delegate class, labels
 * and a reservation id via three property delegates. onCreateView then instantiates the Delegate,
 * binds the labels, prefills the field once and takes the input and button view models from the
 * Delegate. The sheet closes from its close button, or when a ReservationUpdatedEvent reaches the
 * Controller, as SingleInputSender posts after handling a response.
 */
package pl.lorretec.restaurantclub.reservation.summary.inputdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.FragmentSingleInputDialogBinding
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.ReservationIdBundleProperty
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel
import pl.lorretec.restaurantclub.ui.input.InputViewModel

class SingleInputDialog(
    private val viewModelFactory: ViewModelProvider.Factory
) : BottomSheetDialogFragment() {

    /**
     * These are backed by the arguments Bundle, so they survive recreation. Reading delegateClass
     * or labelsViewModel on a fragment with no arguments raises an error.
     */
    private var delegateClass: Class<out Delegate> by DelegateBundleProperty()
    private var labelsViewModel: LabelsViewModel by LabelsViewModelBundleProperty()
    private var reservationId by ReservationIdBundleProperty(RESERVATION_ID_KEY)

    private inner class CloseHandler : Controller.Handler<ReservationUpdatedEvent>(
        ReservationUpdatedEvent::class.java
    ) {
        override fun handle(event: ReservationUpdatedEvent) {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        Controller.INSTANCE.bind(viewLifecycleOwner.lifecycle, CloseHandler())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentSingleInputDialogBinding>(
            inflater,
            R.layout.fragment_single_input_dialog,
            container,
            false
        )
        return binding.bindAndReturnRoot()
    }

    private fun FragmentSingleInputDialogBinding.bindAndReturnRoot(): View {
        // The Delegate class needs a public no-argument constructor; a new Delegate is made each
        // time the view is created.
        val delegate = delegateClass.newInstance()

        lifecycleOwner = viewLifecycleOwner
        viewModel = labelsViewModel
        bindNotNullInitialInput()

        // The view models come from an activity-scoped ViewModelProvider, so they are shared with
        // the activity rather than owned by this dialog.
        val (inputViewModel, buttonViewModel) = delegate.formComponents(
            reservationId, viewLifecycleOwner, viewModelProvider()
        )
        this.inputViewModel = inputViewModel
        this.buttonViewModel = buttonViewModel
        singleInputEditText.inputType = delegate.inputType()
        singleInputCloseButton.setOnClickListener { dismiss() }

        return root
    }

    private fun FragmentSingleInputDialogBinding.bindNotNullInitialInput() {
        // Does nothing when there is no prefill text or it has already been consumed.
        val initialInput = labelsViewModel.initialInput ?: return

        singleInputEditText.setText(initialInput)
        // Clears the prefill in the stored arguments, so a later onCreateView, such as after view
        // recreation, does not overwrite the field again.
        labelsViewModel = labelsViewModel.copy(
            initialInput = null
        )
    }

    private fun viewModelProvider(): ViewModelProvider = ViewModelProvider(requireActivity(), viewModelFactory)

    interface Delegate {

        fun inputType(): Int

        fun formComponents(
            reservationId: ReservationId,
            formLifecycleOwner: LifecycleOwner,
            viewModelProvider: ViewModelProvider,
        ): Pair<InputViewModel, ButtonViewModel>
    }

    companion object {

        const val RESERVATION_ID_KEY = "reservation_id"

        fun newInstance(
            fragmentFactory: FragmentFactory,
            classLoader: ClassLoader,
            delegateClass: Class<out Delegate>,
            labelsViewModel: LabelsViewModel,
            reservationId: ReservationId
        ) =
            (fragmentFactory.instantiate(classLoader, SingleInputDialog::class.java.name) as SingleInputDialog)
                .apply {
                    // Each assignment writes into the arguments Bundle before the fragment is
                    // shown.
                    this.delegateClass = delegateClass
                    this.labelsViewModel = labelsViewModel
                    this.reservationId = reservationId
                }
    }
}
