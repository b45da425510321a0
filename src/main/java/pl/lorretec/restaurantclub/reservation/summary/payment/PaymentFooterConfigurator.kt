/*
 * Builds the payment footer of the reservation summary screen and connects it to the payment flow.
 * configure gets a pay sender that is kept in the ViewModelStore and reused, and registers event
 * handlers against the activity lifecycle. It then inflates the footer into the scrollable
 * content, binds its view models, and listens for digits returned by the BLIK dialog and for
 * changes to the expense list. Because the sender outlives activity recreation, a static weak map
 * from the store to the current activity lets the sender's checkout callback reach a live
 * activity. configure reads the summary binding's root, so that binding must already exist.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import android.view.LayoutInflater
import android.view.View

import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import java.lang.ref.WeakReference
import java.util.WeakHashMap

import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails
import com.payu.android.front.sdk.payment_library_core_android.events.PaymentAuthorization
import com.payu.android.front.sdk.payment_library_webview_module.web.service.WebPaymentService

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ActivityReservationSummaryBinding
import pl.lorretec.restaurantclub.databinding.LayoutReservationPaymentFooterBinding
import pl.lorretec.restaurantclub.document.DocumentUri
import pl.lorretec.restaurantclub.payment.blik.BlikDialogFragment
import pl.lorretec.restaurantclub.payment.method.ChoosePaymentMethodActivity
import pl.lorretec.restaurantclub.payment.method.ChoosePaymentUiMode
import pl.lorretec.restaurantclub.payment.method.PaymentMethodType
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryActivity
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract
import pl.lorretec.restaurantclub.reservation.summary.confirm.PaymentSummaryViewModel
import pl.lorretec.restaurantclub.reservation.summary.confirm.festival.ReservationSummaryButtonViewModel
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel
import pl.lorretec.restaurantclub.ui.form.CompositeValidable
import pl.lorretec.restaurantclub.ui.input.CheckBoxViewModel
import pl.lorretec.restaurantclub.user.profile.settings.PhoneNumberFormFragment

import timber.log.Timber

/**
 * Holds the sources and view models the summary screen shares. The festival and day-to-day sources
 * are nullable and are passed unchanged to the analytics handlers and the regulations label.
 */
class PaymentFooterConfigurator(
   private val activity: ReservationSummaryActivity,
   private val reservationId: ReservationId,
   private val festivalSummarySource: ReservationSummaryContract.FestivalSummarySource?,
   private val dayToDaySummarySource: ReservationSummaryContract.DayToDaySummarySource?,
   private val paymentSummaryViewModel: PaymentSummaryViewModel,
   private val expensesSummaryViewModel: ReservationSummaryContract.ExpensesSummaryViewModel,
   private val expensesViewModel: ReservationSummaryContract.ExpensesViewModel
) : ReservationSummaryActivity.Configurator {

   override fun configure(binding: ActivityReservationSummaryBinding) {
      // Obtained first because the cancel handler, the status-check handler and the sender button
      // all use this same instance.
      val paySender = obtainPaySender(reservationId)
      // Handlers are registered against the activity lifecycle, and each one is chosen by the
      // event class given to its constructor.
      Controller.INSTANCE.bind(
         activity.lifecycle,
         object : Controller.Handler<PaymentStartedEvent>(PaymentStartedEvent::class.java) {
            override fun handle(event: PaymentStartedEvent) {
               showPaymentProcessingDialog()
            }
         },
         BeginCheckoutHandler(festivalSummarySource, dayToDaySummarySource, RestaurantClubApplication.ANALYTICS),
         ECommercePurchaseHandler(
            festivalSummarySource,
            dayToDaySummarySource,
            reservationId,
            RestaurantClubApplication.ANALYTICS
         ),
         object : Controller.Handler<ChoosePaymentProviderEvent>(ChoosePaymentProviderEvent::class.java) {
            override fun handle(event: ChoosePaymentProviderEvent) {
               // Opens the method picker in selector mode, limited to the currently permitted
               // method types. LiveData.value may still be null here if nothing has been posted
               // yet.
               ChoosePaymentMethodActivity.startForResult(
                  activity,
                  ChoosePaymentUiMode.Selector,
                  expensesSummaryViewModel.permittedPaymentMethodType.value,
               )
            }
         },
         object : Controller.Handler<PayUCancelEvent>(PayUCancelEvent::class.java) {
            override fun handle(event: PayUCancelEvent) {
               paySender.cancel()
            }
         },
         object : Controller.Handler<StartCheckingPaymentStatusEvent>(StartCheckingPaymentStatusEvent::class.java) {
            override fun handle(event: StartCheckingPaymentStatusEvent) {
               paySender.startCheckingPaymentStatus()
            }
         },
      )
      // One checkbox model is shared by validation, the label view model and the footer binding,
      // so toggling it is seen by all three.
      val festivalRegulationsCheckboxViewModel = CheckBoxViewModel(activity)
      // Validation combines the payment summary and the regulations checkbox. For BLIK and Visa
      // Mobile the tap lambda opens the digits dialog, and the send is completed later through
      // forceSend in the fragment result listener below. Other method types do nothing in this
      // lambda.
      val senderViewModel = PaymentSenderButtonViewModel(
         CompositeValidable(paymentSummaryViewModel, festivalRegulationsCheckboxViewModel),
         paySender,
         sendTapPayment = {
            val paymentMethodType = paymentSummaryViewModel.paymentMethodType.value
            if (
               paymentMethodType is PaymentMethodType.Blik
               ||
               paymentMethodType is PaymentMethodType.VisaMobile
            ) {
               // Prefers the amount still to pay and falls back to the total. If no prices are
               // loaded, no dialog is shown.
               val priceRaw = expensesSummaryViewModel.prices.value?.let {
                  it.toPayRaw ?: it.totalRaw
               }
               if (priceRaw != null) {
                  BlikDialogFragment.showBlikDialog(activity.supportFragmentManager, priceRaw, paymentMethodType)
               }
            }
         },
         navigateToAddPhoneNumber = {
            PhoneNumberFormFragment.showDialog(
               activity.supportFragmentManager,
               R.string.phone_number_form_screen_user_title
            )
         },
         paymentSummaryViewModel
      )
      val senderLabelViewModel = ReservationSummaryButtonViewModel(festivalRegulationsCheckboxViewModel.isValid,
         paymentSummaryViewModel)
      bindPaymentFooter(
         inflatePaymentFooter(binding),
         paymentSummaryViewModel,
         senderViewModel,
         festivalRegulationsCheckboxViewModel,
         senderLabelViewModel
      )

      // Digits entered in the BLIK dialog are a BLIK code or a Visa Mobile phone number, depending on the method
      activity.supportFragmentManager.setFragmentResultListener(
         "BLIK_DIGITS_REQUEST_KEY",
         activity,
         { _, bundle ->
            val digits = bundle.getString("BLIK_DIGITS_KEY")
            // Any type other than Blik, including a missing one, is treated as Visa Mobile and its
            // digits are stored as a phone number.
            val type = BundleCompat.getParcelable(bundle, "PAYMENT_METHOD_KEY", PaymentMethodType::class.java)
            if (type is PaymentMethodType.Blik) {
               paymentSummaryViewModel.setBlikCode(digits)
            } else {
               paymentSummaryViewModel.setVisaMobilePhoneNumber(digits)
            }
            // Sends only after the digits are stored, because the dialog result is what completes
            // a BLIK or Visa Mobile tap.
            senderViewModel.forceSend()
         })

      expensesViewModel.expenseItemsData.observe(activity) { expenseItems ->
         if (expenseItems?.isEmpty() == true) {
            // An empty list marks the payment as fully discounted. A null list leaves the payment
            // unchanged.
            paymentSummaryViewModel.discountFullFree()
         }
      }

      expensesSummaryViewModel.permittedPaymentMethodType.observe(activity) {
         Timber.d("AAAA lista dostepnych platnosci: $it")
      }
   }

   private fun showPaymentProcessingDialog() {
      PaymentProcessingDialogFragment.newInstance(reservationId).show(activity.supportFragmentManager, null)
   }

   /**
    * attachToParent is true, so the footer is appended to the scrollable container instead of
    * being returned detached.
    */
   private fun inflatePaymentFooter(binding: ActivityReservationSummaryBinding) =
      LayoutReservationPaymentFooterBinding.inflate(
         LayoutInflater.from(binding.root.context),
         binding.reservationSummaryScrollableContentContainer,
         true,
      )

   private fun bindPaymentFooter(
      footer: LayoutReservationPaymentFooterBinding,
      creditCardViewModel: ReservationSummaryContract.CreditCardViewModel,
      senderViewModel: ButtonViewModel,
      festivalRegulationsCheckboxViewModel: CheckBoxViewModel,
      senderLabelViewModel: ReservationSummaryContract.ButtonViewModel
   ) {
      // Without a lifecycle owner, the LiveData used in the layout's bindings would not push
      // updates to the views.
      footer.lifecycleOwner = activity
      footer.creditCardViewModel = creditCardViewModel
      footer.senderViewModel = senderViewModel
      footer.buttonLabelViewModel = senderLabelViewModel
      footer.festivalRegulationsCheckboxViewModel = festivalRegulationsCheckboxViewModel
      footer.paymentViewModel = paymentSummaryViewModel
      // The card and the label share one listener, so tapping either one toggles the checkbox.
      val onRegulationsClickListener = View.OnClickListener {
         setCheckedOpposite(festivalRegulationsCheckboxViewModel)
      }
      footer.reservationSummaryRegulationsCard.setOnClickListener(onRegulationsClickListener)
      footer.reservationSummaryRegulationsLabel.setOnClickListener(onRegulationsClickListener)
      footer.festivalRegulationsLabelViewModel = FestivalRegulationsLabelViewModel(
         DocumentUri.Factory(footer.root.context),
         festivalSummarySource,
         dayToDaySummarySource
      )
   }

   // Becomes checked only when the current value is explicitly false
   private fun setCheckedOpposite(checkBoxViewModel: CheckBoxViewModel) {
      // Null or true gives isChecked = true and posts false; false posts true. postValue delivers
      // later on the main thread, so a read right after this still sees the old value.
      val isChecked = checkBoxViewModel.isChecked.value != false
      checkBoxViewModel.isChecked.postValue(!isChecked)
   }

   private fun obtainPaySender(reservationId: ReservationId): ReservationSummaryPaySender {
      // The store outlives recreation, so the callback looks up the activity that currently owns it.
      val store = activity.viewModelStore
      // Registered before the view model is fetched, so the entry always points at the newest
      // activity for this store. The weak map drops the entry once the store is collected, and the
      // weak reference does not keep a destroyed activity alive.
      synchronized(currentActivities) { currentActivities[store] = WeakReference(activity) }
      val onCheckoutPageUrl: (String) -> Unit = { checkoutPageUrl: String ->
         val current = synchronized(currentActivities) { currentActivities[store]?.get() }
         current?.runOnUiThread {
            // Builds a pay-by-link authorization whose link is the checkout page URL received from
            // the sender.
            val authorizationDetails = AuthorizationDetails.Builder()
               .withAuthorizationType(PaymentAuthorization.PAY_BY_LINK)
               .withContinueUrl("https://app.example/")
               .withLink(checkoutPageUrl)
               .build()
            WebPaymentService.pay(current, authorizationDetails)
         }
      }
      // ViewModelProvider returns the sender already in the store if there is one, so the factory
      // and this callback are used only on first creation. That is why the callback finds the
      // activity through the store.
      return ViewModelProvider(
         activity,
         PaymentViewModelFactory(reservationId, paymentSummaryViewModel, onCheckoutPageUrl)
      ).get(ReservationSummaryPaySender::class.java)
   }

   private companion object {
      /**
       * Shared by all instances, so a recreated activity replaces its predecessor under the same
       * store key.
       */
      private val currentActivities = WeakHashMap<ViewModelStore, WeakReference<ReservationSummaryActivity>>()
   }
}
