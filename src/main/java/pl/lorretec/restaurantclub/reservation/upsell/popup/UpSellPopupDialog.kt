/*
 * Shows a bottom sheet where the user sees details of one up-sell and picks its quantity for a
 * reservation. The getInstance function writes both identifiers to the fragment arguments, and
 * bundle-backed properties read them back. When the view is created, the reservation's
 * activity-scoped view model supplies an info model and a quantities model for the up-sell. A
 * counter then starts at the current count, with plus checked against the maximum count and minus
 * against zero. A submit handler wrapping the counter and an analytics logger is registered as the
 * new quantities source, and tapping submit hands the quantity over and closes the sheet.
 */
package pl.lorretec.restaurantclub.reservation.upsell.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.LayoutPopupUpsellInformationBinding
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.ReservationIdBundleProperty
import pl.lorretec.restaurantclub.reservation.ReservationViewModelFactory
import pl.lorretec.restaurantclub.reservation.UpSell
import pl.lorretec.restaurantclub.reservation.upsell.MutableQuantitiesUpSellsSource
import pl.lorretec.restaurantclub.reservation.upsell.UpSellContract
import pl.lorretec.restaurantclub.ui.form.MaxInputsTotalValidable
import pl.lorretec.restaurantclub.ui.form.MinInputsTotalValidable
import pl.lorretec.restaurantclub.ui.form.counter.Counter
import pl.lorretec.restaurantclub.ui.form.counter.ValuesIterator
import pl.lorretec.restaurantclub.ui.form.counter.button.CounterButtonViewModelImpl
import pl.lorretec.restaurantclub.utils.analytics.QuantityEventLogger

class UpSellPopupDialog : BottomSheetDialogFragment() {

    /**
     * Both identifiers live in the arguments bundle, so they survive the fragment being recreated;
     * reading either one before getInstance has set it throws.
     */
    private var upSellId by UpSellIdBundleProperty(UP_SELL_KEY)
    private var reservationId by ReservationIdBundleProperty(RESERVATION_KEY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.ThemeOverlay_RestaurantClub_BottomSheetDialog_NoBackground
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bindAndReturnRoot(
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_popup_upsell_information,
                container,
                false
            )
        )
    }

    private fun bindAndReturnRoot(binding: LayoutPopupUpsellInformationBinding): View {
        // With the view lifecycle owner set, observable data in the layout follows the view's
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        bindViewModel(binding, dialogViewModel)
        return binding.root
    }

    private fun bindViewModel(
        binding: LayoutPopupUpsellInformationBinding,
        dialogViewModel: UpSellContract.Popup.ViewModel
    ) {
        val infoViewModel = dialogViewModel.getInfoViewModel(upSellId)
        binding.viewModel = infoViewModel
        val quantitiesViewModel = dialogViewModel.getQuantitiesViewModel(upSellId)
        val counter = createAndBindCounter(binding, quantitiesViewModel)
        // The logger takes the up-sell name from the info model, so the info model must be fetched
        // first.
        val logger = QuantityEventLogger.UpSellQuantityEventLogger(upSellId, infoViewModel.name)
        // The handler receives both the count the sheet opened with and the live counter.
        bindSubmitHandler(
            binding,
            UpSellSubmitHandler(
                upSellId,
                quantitiesViewModel.currentCount,
                counter,
                logger
            ),
            dialogViewModel
        )
    }

    private fun createAndBindCounter(
        binding: LayoutPopupUpsellInformationBinding,
        quantitiesViewModel: UpSellContract.Popup.QuantitiesViewModel
    ): Counter {
        val upsellCounter = binding.upsellCounter
        // The counter starts at the stored quantity, for example 2 when two of this up-sell are
        // already chosen.
        val counter = Counter(ValuesIterator.startingAt(quantitiesViewModel.currentCount))
        upsellCounter.counterViewModel = counter
        // The plus button is validated against the maximum count from the quantities model, and
        // the minus button against zero.
        upsellCounter.plusViewModel =
            CounterButtonViewModelImpl(MaxInputsTotalValidable(quantitiesViewModel.maxCount, counter))
        upsellCounter.minusViewModel =
            CounterButtonViewModelImpl(MinInputsTotalValidable(0, counter))
        return counter
    }

    private fun bindSubmitHandler(
        binding: LayoutPopupUpsellInformationBinding,
        upSellSubmitHandler: UpSellSubmitHandler,
        dialogViewModel: UpSellContract.Popup.ViewModel
    ) {
        // The handler is registered with the view model while the view is built, before the submit
        // button can be pressed.
        dialogViewModel.setNewQuantitiesSource(upSellSubmitHandler)
        binding.upSellPopupSubmitButton.setOnClickListener {
            upSellSubmitHandler.submitUpSellQuantity()
            // The sheet closes right after the handler is asked to submit.
            dismiss()
        }
    }

    /**
     * This is evaluated on each access. Because the provider is scoped to the activity, it hands
     * back the same instance the rest of the activity uses. The factory receives the reservation
     * id, and the model is requested as MutableQuantitiesUpSellsSource, which must satisfy the
     * popup view model contract.
     */
    private val dialogViewModel: UpSellContract.Popup.ViewModel
        get() = ViewModelProvider(requireActivity(), ReservationViewModelFactory(reservationId)).get(MutableQuantitiesUpSellsSource::class.java)

    companion object {

        // These argument keys are shared with the bundle properties; both the writer and the
        // reader of a value must use the same key.
        const val RESERVATION_KEY = "reservation_id_key"
        const val UP_SELL_KEY = "up_sell_key"

        // Sets both arguments on a new sheet so the properties can be read later in onCreateView.
        fun getInstance(
            upSellId: UpSell.Id,
            reservationId: ReservationId
        ): UpSellPopupDialog = UpSellPopupDialog().apply {
                this.upSellId = upSellId
                this.reservationId = reservationId
            }
    }
}
