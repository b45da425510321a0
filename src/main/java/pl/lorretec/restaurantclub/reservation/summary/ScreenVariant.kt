/*
 * Builds the reservation summary screen in four forms: daily or festival, each either reviewing an
 * existing reservation or confirming one with payment. Each variant gets one
 * ReservationSummarySource view model from the activity's ViewModelProvider, using a factory tied
 * to the reservation id. It casts that source to the daily or festival contract and wraps it in
 * view models that its configurators bind to sections of the screen. Summary and user data are
 * fetched again on ON_RESUME. The confirm variants share one payment summary view model between
 * the expenses section, the payment footer, the summary updater and the payment results from
 * onActivityResult.
 */
package pl.lorretec.restaurantclub.reservation.summary

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.payu.android.front.sdk.payment_library_webview_module.web.authorization.WebPaymentStatus
import com.payu.android.front.sdk.payment_library_webview_module.web.service.WebPaymentService
import pl.lorretec.restaurantclub.ActivityResults
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RequestCodes
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.handlers.addEventToCalendarHandler
import pl.lorretec.restaurantclub.controller.handlers.implicitIntentHandler
import pl.lorretec.restaurantclub.controller.handlers.ImplicitIntentEventHandler
import pl.lorretec.restaurantclub.payment.method.ChoosePaymentMethodActivity
import pl.lorretec.restaurantclub.payment.method.PaymentMethodType
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.ReservationViewModelFactory
import pl.lorretec.restaurantclub.reservation.actions.CancelReservationClickEvent
import pl.lorretec.restaurantclub.reservation.actions.cancel.CancelReservationActivity
import pl.lorretec.restaurantclub.reservation.actions.openEditReservationUrlHandler
import pl.lorretec.restaurantclub.reservation.summary.confirm.ConfirmFestivalExpensesSummaryViewModel
import pl.lorretec.restaurantclub.reservation.summary.confirm.DailyExpensesSummaryViewModel
import pl.lorretec.restaurantclub.reservation.summary.confirm.ExpensesReactiveInput
import pl.lorretec.restaurantclub.reservation.summary.confirm.JustEmptyMotivatorViewModel
import pl.lorretec.restaurantclub.reservation.summary.confirm.PaymentSummaryViewModel
import pl.lorretec.restaurantclub.reservation.summary.confirm.ReservationSummaryMotivatorViewModel
import pl.lorretec.restaurantclub.reservation.summary.confirm.SummaryUpdater
import pl.lorretec.restaurantclub.reservation.summary.inputdialog.ReservationSummaryFragmentFactory
import pl.lorretec.restaurantclub.reservation.summary.inputs.OptionalDiscountReactiveInput
import pl.lorretec.restaurantclub.reservation.summary.inputs.OptionalInvoiceNumberReactiveInput
import pl.lorretec.restaurantclub.reservation.summary.inputs.OptionalSpecialNotesReactiveInput
import pl.lorretec.restaurantclub.reservation.summary.inputs.OrderedMenusReactiveInput
import pl.lorretec.restaurantclub.reservation.summary.inputs.ReservationReactiveInput
import pl.lorretec.restaurantclub.reservation.summary.payment.PayUCancelEvent
import pl.lorretec.restaurantclub.reservation.summary.payment.PaymentCompletedEventHandler
import pl.lorretec.restaurantclub.reservation.summary.payment.PaymentFooterConfigurator
import pl.lorretec.restaurantclub.reservation.summary.payment.PhoneVerificationEventHandler
import pl.lorretec.restaurantclub.reservation.summary.payment.StartCheckingPaymentStatusEvent
import pl.lorretec.restaurantclub.reservation.summary.review.AdditionalInfoConfigurator
import pl.lorretec.restaurantclub.reservation.summary.review.DailyReservationActionsViewModel
import pl.lorretec.restaurantclub.reservation.summary.review.FestivalReservationActionsViewModel
import pl.lorretec.restaurantclub.reservation.summary.review.ReservationActionsFooterConfigurator
import pl.lorretec.restaurantclub.reservation.summary.review.ReservationReviewMotivatorViewModel
import pl.lorretec.restaurantclub.reservation.summary.review.ReviewExpensesSummaryViewModel
import pl.lorretec.restaurantclub.reservation.summary.review.SlotDurationViewModel
import pl.lorretec.restaurantclub.utils.activity.doAlwaysOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.activity.finishWithResult

/**
 * The four nested subclasses are the only variants. Each passes the activity and reservation id
 * up, so the base can look up the shared source and build the map handler.
 */
sealed class ScreenVariant(
        val activity: ReservationSummaryActivity,
        val reservationId: ReservationId
) {

  /**
   * Lazy, so the first read happens only after construction, once factory below has been assigned.
   * Each subclass casts it in its own initializer, and load() reads it on resume. The delegate
   * caches the first result, so all of them see one object.
   */
  protected val summarySource by lazy { obtainSummarySource() }

  /**
   * Used by ViewModelProvider for the summary source and, in the festival variants, by the
   * fragment factory, so both get view models built with this reservation id.
   */
  protected val factory: ViewModelProvider.Factory =
      ReservationViewModelFactory(reservationId)

  init {
    // Registered while the variant is being constructed, so load() runs on the activity's
    // ON_RESUME. The summary and user are then refetched when the screen comes back, for example
    // after the payment method chooser or the cancel screen returns.
    activity.doAlwaysOnLifecycleEvent(Lifecycle.Event.ON_RESUME) { load() }
  }

  abstract fun fragmentFactory(): FragmentFactory

  abstract val headerViewModel: ReservationSummaryContract.HeaderViewModel

  abstract val motivatorViewModel: ReservationSummaryContract.MotivatorViewModel

  /**
   * A getter, not a stored sequence: every read builds new configurator objects, although the lazy
   * view models they wrap stay the same. Every subclass appends with super.configurators +, so the
   * loading configurator comes first in each variant.
   */
  open val configurators: Sequence<ReservationSummaryActivity.Configurator>
    get() = sequenceOf(
        LoadingScreenConfigurator(activity, summarySource)
    )

  /**
   * Every subclass appends with super.handlers +, so the address-to-map handler is registered in
   * all four variants.
   */
  open val handlers: Array<Controller.Handler<out Controller.Event>>
    get() = arrayOf(
        openMapHandler()
    )

  /**
   * Turns a RestaurantAddressClicked event into an ACTION_VIEW intent on its geoData URI. It
   * passes no_application_to_handle_request as the error text for the case where no app takes the
   * intent.
   */
  private fun openMapHandler(): ImplicitIntentEventHandler<RestaurantAddressClicked> =
      implicitIntentHandler<RestaurantAddressClicked>(
          activity,
          configureIntent = { Intent(Intent.ACTION_VIEW, Uri.parse(it.geoData)) },
          errorText = R.string.no_application_to_handle_request
      )

  /**
   * Asks the shared source for the summary first and then the user. Nothing is returned, so
   * results reach the screen only through the source.
   */
  internal fun load() {
    summarySource.fetchSummary()
    summarySource.fetchUser()
  }

  /**
   * The source is keyed by its class in the activity's view model store, so a variant created
   * again for the same activity gets the same source instead of a new one.
   */
  internal fun obtainSummarySource() =
      ViewModelProvider(activity, factory)
          .get(ReservationSummarySource::class.java)

  /**
   * The base default does nothing. Confirm variants first run handleOnActivityResult, review
   * variants first check for a cancellation, and each then calls this.
   */
  open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    //no op
  }

  /**
   * Shared result handling for the two confirm variants. A chosen payment method updates the given
   * payment summary view model, and a web payment result posts a controller event one second
   * later. Anything not recognised falls through with no effect.
   */
  protected fun handleOnActivityResult(
      requestCode: Int,
      resultCode: Int,
      data: Intent?,
      paymentSummaryViewModel: PaymentSummaryViewModel,
      ) {
    // Request code CHOOSE_PAYMENT_METHOD is the payment method result. It is acted on only when
    // the result is RESULT_OK, data is present and it holds a parcelable type under
    // "PAYMENT_METHOD_TYPE_KEY".
    if (requestCode == ChoosePaymentMethodActivity.CHOOSE_PAYMENT_METHOD) {
      if (resultCode == Activity.RESULT_OK && data != null) {
        val paymentMethodType =
            IntentCompat.getParcelableExtra(
                data,
                "PAYMENT_METHOD_TYPE_KEY",
                PaymentMethodType::class.java
            )
        if (paymentMethodType != null) {
          // The when covers every PaymentMethodType subtype shown here; AddNewCreditCard, None and
          // FullDiscount change nothing.
          when (paymentMethodType) {
            is PaymentMethodType.AddNewCreditCard -> {}
            is PaymentMethodType.Blik -> {
              paymentSummaryViewModel.setBlikPaymentMethod()
            }
            is PaymentMethodType.CreditCard -> {
              // The user is fetched again before the card is set, so the source's user data is
              // refreshed along with the card choice.
              summarySource.fetchUser()
              paymentSummaryViewModel.setCardPaymentMethod(paymentMethodType)
            }
            is PaymentMethodType.PayU -> {
              paymentSummaryViewModel.setPayUPaymentMethod(paymentMethodType)
            }
            is PaymentMethodType.None -> {}
            is PaymentMethodType.FullDiscount -> {}
            is PaymentMethodType.VisaMobile -> {
              paymentSummaryViewModel.setVisaMobilePaymentMethod()
            }
          }
        }
      }
    }
    // A separate if, not an else branch. Results for request code 501 are read with
    // WebPaymentService.extractPaymentResult. Null data, or a null extracted result, ends handling
    // with no event.
    if (requestCode == 501) {
      if (data == null) return
      val payUPaymentResponse = WebPaymentService.extractPaymentResult(data)
      payUPaymentResponse?.let {
        // SUCCESS starts payment status checking. PAYMENT_ERROR and CANCEL_PAYMENT both post the
        // same PayUCancelEvent, and any other status posts nothing.
        when (it.webPaymentStatus) {
          WebPaymentStatus.SUCCESS -> {
            sendEventWithDelay(StartCheckingPaymentStatusEvent)
          }
          WebPaymentStatus.PAYMENT_ERROR -> {
            sendEventWithDelay(PayUCancelEvent)
          }
          WebPaymentStatus.CANCEL_PAYMENT -> {
            sendEventWithDelay(PayUCancelEvent)
          }
          else -> {}
        }
      }
    }
  }

  /**
   * Review of an existing daily reservation: no menus, invoice or payment section, read-only
   * notes, and a footer of reservation actions whose cancel click opens the cancel screen.
   */
  class ReviewDayToDay(activity: ReservationSummaryActivity, reservationId: ReservationId) :
      ScreenVariant(activity, reservationId) {

    /**
     * The cast runs in the initializer and throws ClassCastException if the source does not
     * implement the daily contract, so a mismatch fails as soon as the variant is built.
     */
    private val dayToDaySummarySource =
        summarySource as ReservationSummaryContract.DayToDaySummarySource

    override val headerViewModel by lazy {
      ReservationSummaryHeaderViewModel(dayToDaySummarySource)
    }

    override val motivatorViewModel by lazy {
      JustEmptyMotivatorViewModel()
    }

    private val infoViewModel by lazy {
      ReservationSummaryInfoViewModel(ReservationReactiveInput(dayToDaySummarySource))
    }

    private val notesViewModel by lazy {
      ReservationSummarySpecialNotesViewModel(
          OptionalSpecialNotesReactiveInput(dayToDaySummarySource),
          isSpecialNotesSingleLine = false
      )
    }

    private val discountViewModel by lazy {
      ReservationSummaryPercentDiscountViewModel(
          OptionalDiscountReactiveInput(dayToDaySummarySource))
    }

    private val expensesViewModel by lazy {
      ReservationSummaryExpensesViewModel(
          ExpensesReactiveInput(dayToDaySummarySource))
    }

    private val expensesSummaryViewModel by lazy {
      DailyExpensesSummaryViewModel(dayToDaySummarySource)
    }

    /**
     * null fills the menus slot, which the confirm variant fills with menusViewModel, so the daily
     * review shows no ordered menus. Notes are not editable, adding a discount is off, and the
     * expenses section gets no payment summary view model. DailyReservationActionsViewModel is
     * created anew on every read of this getter.
     */
    override val configurators: Sequence<ReservationSummaryActivity.Configurator>
      get() = super.configurators +
          InfoSectionConfigurator(
              activity,
              reservationId,
              infoViewModel,
              null,
              discountViewModel = discountViewModel,
              specialNotesViewModel = notesViewModel,
              specialNotesEditable = false
          ) +
          ExpensesConfigurator(
              activity,
              reservationId,
              expensesViewModel,
              expensesSummaryViewModel,
              shouldEnableAddingDiscount = false,
              paymentSummaryViewModel = null
          ) +
          ReservationActionsFooterConfigurator(
              activity,
              viewModel = DailyReservationActionsViewModel(dayToDaySummarySource))

    /**
     * SummaryUpdater gets only the observer here, because this variant has no payment summary view
     * model. The anonymous handler maps CancelReservationClickEvent to
     * openCancelReservationScreen.
     */
    override val handlers: Array<Controller.Handler<out Controller.Event>>
      get() = super.handlers +
          SummaryUpdater(summarySource as ReservationSummaryContract.SummaryObserver) +
          object : Controller.Handler<CancelReservationClickEvent>(CancelReservationClickEvent::class.java) {
            override fun handle(event: CancelReservationClickEvent) {
              openCancelReservationScreen()
            }
          }

    /**
     * Request code CANCEL_RESERVATION_FROM_SUMMARY must match the check in `reservationCanceled`.
     */
    internal fun openCancelReservationScreen() =
        activity
            .startActivityForResult(
                CancelReservationActivity.intent(activity, reservationId, CancelReservationActivity.Mode.DAILY),
                RequestCodes.CANCEL_RESERVATION_FROM_SUMMARY
            )

    /**
     * Uses the app-wide RestaurantClubViewModelsFactory rather than the reservation-scoped factory
     * that the festival variants pass.
     */
    override fun fragmentFactory(): ReservationSummaryFragmentFactory =
        ReservationSummaryFragmentFactory(RestaurantClubViewModelsFactory)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      // A RESERVATION_CANCELED result from the cancel screen means the reservation was cancelled.
      // The same code is passed on to the caller and the summary closes.
      if (reservationCanceled(requestCode, resultCode)) {
        activity.finishWithResult(ActivityResults.RESERVATION_CANCELED)
      }
      // The base call after finishWithResult does nothing, so finishing ends the handling in
      // practice.
      super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Both codes must match. Any other result code from the cancel screen leaves the summary open.
     */
    private fun reservationCanceled(requestCode: Int, resultCode: Int) =
        requestCode == RequestCodes.CANCEL_RESERVATION_FROM_SUMMARY &&
        resultCode == ActivityResults.RESERVATION_CANCELED
  }

  /**
   * This is the day-to-day confirmation with payment. Menus, invoice number and the payment footer
   * are shown, and the notes field stays shown even when empty.
   */
  class ConfirmDayToDay(activity: ReservationSummaryActivity, reservationId: ReservationId) :
      ScreenVariant(activity, reservationId) {

    /**
     * Same cast as in the review variant; a source without the daily contract fails here at
     * construction.
     */
    private val dayToDaySummarySource =
        summarySource as ReservationSummaryContract.DayToDaySummarySource

    override val headerViewModel by lazy {
      ReservationSummaryHeaderViewModel(dayToDaySummarySource)
    }

    override val motivatorViewModel by lazy { ReservationSummaryMotivatorViewModel() }

    private val infoViewModel by lazy {
      ReservationSummaryInfoViewModel(ReservationReactiveInput(dayToDaySummarySource))
    }

    private val notesViewModel by lazy {
      ReservationSummarySpecialNotesViewModel(
          OptionalSpecialNotesReactiveInput(dayToDaySummarySource),
          isNotesFieldHiddable = false
      )
    }

    private val invoiceViewModel by lazy {
      ReservationSummaryInvoiceViewModel(OptionalInvoiceNumberReactiveInput(dayToDaySummarySource))
    }

    /**
     * Casts summarySource directly instead of using dayToDaySummarySource; both refer to the same
     * cached object.
     */
    private val menusViewModel by lazy {
      ReservationSummaryMenusViewModel(
          OrderedMenusReactiveInput(summarySource as ReservationSummaryContract.DayToDaySummarySource))
    }

    private val discountViewModel by lazy {
      ReservationSummaryPercentDiscountViewModel(
          OptionalDiscountReactiveInput(dayToDaySummarySource))
    }

    private val expensesViewModel by lazy {
      ReservationSummaryExpensesViewModel(
          ExpensesReactiveInput(dayToDaySummarySource))
    }

    private val expensesSummaryViewModel by lazy {
      DailyExpensesSummaryViewModel(dayToDaySummarySource)
    }

    /**
     * Built eagerly and kept as one instance, so the expenses section, the payment footer,
     * SummaryUpdater and handleOnActivityResult all act on the same object. A method picked on the
     * chooser screen therefore reaches the footer. It must stay below dayToDaySummarySource,
     * because property initializers run in declaration order.
     */
    private val paymentSummaryViewModel = PaymentSummaryViewModel(dayToDaySummarySource = dayToDaySummarySource)

    /**
     * Unlike the daily review, this variant passes menus and the discount view model, makes notes
     * editable and enables adding a discount. It also adds the invoice and payment footer
     * sections. The footer gets null in its festival source slot and the daily source in the next
     * one.
     */
    override val configurators: Sequence<ReservationSummaryActivity.Configurator>
      get() = super.configurators +
          InfoSectionConfigurator(
              activity,
              reservationId,
              infoViewModel,
              menusViewModel,
              discountViewModel,
              notesViewModel,
              specialNotesEditable = true
          ) +
          ExpensesConfigurator(
              activity,
              reservationId,
              expensesViewModel,
              expensesSummaryViewModel,
              shouldEnableAddingDiscount = true,
              paymentSummaryViewModel = paymentSummaryViewModel
          ) +
          InvoiceNumberConfigurator(activity, reservationId, invoiceViewModel) +
          PaymentFooterConfigurator(
              activity,
              reservationId,
              null,
              dayToDaySummarySource,
              paymentSummaryViewModel,
              expensesSummaryViewModel,
              expensesViewModel
          )

    /**
     * Adds handlers for payment completion and phone verification. The payment completion handler
     * reads event data from the same source, cast to EventDataProvider; that cast fails if the
     * source lacks the interface.
     */
    override val handlers: Array<Controller.Handler<out Controller.Event>>
      get() = super.handlers +
          SummaryUpdater(
              summarySource as ReservationSummaryContract.SummaryObserver,
              paymentSummaryViewModel
          ) +
          PaymentCompletedEventHandler(
              activity,
              summarySource as EventDataProvider
          ) +
          PhoneVerificationEventHandler(activity)

    /**
     * Like `ReviewDayToDay`, this uses the app-wide `RestaurantClubViewModelsFactory`, whose
     * senders update daily reservations.
     */
    override fun fragmentFactory(): ReservationSummaryFragmentFactory =
        ReservationSummaryFragmentFactory(RestaurantClubViewModelsFactory)

    /**
     * Payment results are handled before the base call, which does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      handleOnActivityResult(requestCode, resultCode, data, paymentSummaryViewModel)
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  /**
   * Posts the event to the controller on the main looper 1000 ms later, so a web payment result
   * leads to an event one second after onActivityResult has returned. A new Handler is made for
   * each call, and nothing here removes the posted callback.
   */
  private fun sendEventWithDelay(event: Controller.Event) {
    Handler(Looper.getMainLooper()).postDelayed({
      Controller.INSTANCE.post(event)
    }, 1000)
  }

  /**
   * Review of an existing festival reservation: menus and slot duration are shown, there is no
   * discount or payment section, and the handlers cover cancellation, the edit reservation URL and
   * adding the event to a calendar.
   */
  class ReviewFestival(activity: ReservationSummaryActivity, reservationId: ReservationId) :
      ScreenVariant(activity, reservationId) {

    private val festivalSummarySource =
        summarySource as ReservationSummaryContract.FestivalSummarySource

    override val headerViewModel by lazy { ReservationSummaryHeaderViewModel(festivalSummarySource) }

    /**
     * The only motivator view model among the four variants that is built from the source; the
     * others take no arguments.
     */
    override val motivatorViewModel by lazy { ReservationReviewMotivatorViewModel(festivalSummarySource) }

    private val infoViewModel by lazy {
      ReservationSummaryInfoViewModel(ReservationReactiveInput(festivalSummarySource))
    }

    private val notesViewModel by lazy {
      ReservationSummarySpecialNotesViewModel(OptionalSpecialNotesReactiveInput(festivalSummarySource),
          isSpecialNotesSingleLine = false)
    }

    private val menusViewModel by lazy {
      ReservationSummaryMenusViewModel(
          OrderedMenusReactiveInput(festivalSummarySource))
    }

    private val slotDurationViewModel by lazy { SlotDurationViewModel(festivalSummarySource) }

    private val expensesViewModel by lazy {
      ReservationSummaryExpensesViewModel(
          ExpensesReactiveInput(festivalSummarySource))
    }

    private val expensesSummaryViewModel by lazy {
      ReviewExpensesSummaryViewModel(
          festivalSummarySource)
    }

    /**
     * Here null fills the discount slot instead of the menus slot, so festival reviews show menus
     * without a percent discount. The action footer's view model gets the festival source and the
     * same source cast to EventDataProvider.
     */
    override val configurators: Sequence<ReservationSummaryActivity.Configurator>
      get() = super.configurators +
          InfoSectionConfigurator(
              activity,
              reservationId,
              infoViewModel,
              menusViewModel,
              null,
              specialNotesViewModel = notesViewModel,
              specialNotesEditable = false
          ) +
          ExpensesConfigurator(
              activity,
              reservationId,
              expensesViewModel,
              expensesSummaryViewModel,
              shouldEnableAddingDiscount = false,
              paymentSummaryViewModel = null
          ) +
          AdditionalInfoConfigurator(activity, slotDurationViewModel) +
          ReservationActionsFooterConfigurator(
              activity,
              viewModel = FestivalReservationActionsViewModel(
                  festivalSummarySource,
                  summarySource as EventDataProvider)
          )

    /**
     * Unlike the other three variants, no SummaryUpdater is registered here.
     */
    override val handlers: Array<Controller.Handler<out Controller.Event>>
      get() = super.handlers +
          object : Controller.Handler<CancelReservationClickEvent>(CancelReservationClickEvent::class.java) {
            override fun handle(event: CancelReservationClickEvent) {
              openCancelReservationScreen()
            }
          } +
          openEditReservationUrlHandler(activity) +
          addEventToCalendarHandler(activity)

    /**
     * Uses the same request code as the daily review but Mode.FESTIVAL, so the reservationCanceled
     * check below works the same way.
     */
    internal fun openCancelReservationScreen() =
        activity
            .startActivityForResult(CancelReservationActivity.intent(activity, reservationId, CancelReservationActivity.Mode.FESTIVAL), RequestCodes.CANCEL_RESERVATION_FROM_SUMMARY)

    /**
     * Passes the reservation-scoped factory, not the app-wide one used by the daily variants.
     */
    override fun fragmentFactory(): ReservationSummaryFragmentFactory =
        ReservationSummaryFragmentFactory(factory)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      // Request code CANCEL_RESERVATION_FROM_SUMMARY with result RESERVATION_CANCELED means the
      // reservation was cancelled, and the summary closes with RESERVATION_CANCELED.
      if (reservationCanceled(requestCode, resultCode)) {
        activity.finishWithResult(ActivityResults.RESERVATION_CANCELED)
      }
      super.onActivityResult(requestCode, resultCode, data)
    }

    private fun reservationCanceled(requestCode: Int, resultCode: Int) =
        requestCode == RequestCodes.CANCEL_RESERVATION_FROM_SUMMARY &&
        resultCode == ActivityResults.RESERVATION_CANCELED
  }

  /**
   * Festival confirmation with payment. It matches ConfirmDayToDay except for three things: no
   * discount view model in the info section, the festival source in the footer's first source
   * slot, and a festival-specific expenses summary.
   */
  class ConfirmFestival(activity: ReservationSummaryActivity, reservationId: ReservationId) :
      ScreenVariant(activity, reservationId) {

    private val festivalSummarySource =
        summarySource as ReservationSummaryContract.FestivalSummarySource

    override val headerViewModel by lazy { ReservationSummaryHeaderViewModel(festivalSummarySource) }

    override val motivatorViewModel by lazy { ReservationSummaryMotivatorViewModel() }

    private val infoViewModel by lazy {
      ReservationSummaryInfoViewModel(ReservationReactiveInput(festivalSummarySource))
    }

    private val notesViewModel by lazy {
      ReservationSummarySpecialNotesViewModel(OptionalSpecialNotesReactiveInput(festivalSummarySource),
          isNotesFieldHiddable = false)
    }

    private val invoiceViewModel by lazy {
      ReservationSummaryInvoiceViewModel(OptionalInvoiceNumberReactiveInput(festivalSummarySource))
    }

    private val menusViewModel by lazy {
      ReservationSummaryMenusViewModel(
          OrderedMenusReactiveInput(festivalSummarySource))
    }

    private val expensesViewModel by lazy {
      ReservationSummaryExpensesViewModel(
          ExpensesReactiveInput(festivalSummarySource))
    }

    private val expensesSummaryViewModel by lazy {
      ConfirmFestivalExpensesSummaryViewModel(
          festivalSummarySource)
    }

    /**
     * The same sharing and ordering rule as in ConfirmDayToDay applies: it must stay below
     * festivalSummarySource, which is passed positionally here.
     */
    private val paymentSummaryViewModel = PaymentSummaryViewModel(festivalSummarySource)

    override val configurators: Sequence<ReservationSummaryActivity.Configurator>
      get() = super.configurators +
          InfoSectionConfigurator(
              activity,
              reservationId,
              infoViewModel,
              menusViewModel,
              null,
              specialNotesViewModel = notesViewModel,
              specialNotesEditable = true
          ) +
          ExpensesConfigurator(
              activity,
              reservationId,
              expensesViewModel,
              expensesSummaryViewModel,
              shouldEnableAddingDiscount = true,
              paymentSummaryViewModel = paymentSummaryViewModel
          ) +
          InvoiceNumberConfigurator(activity, reservationId, invoiceViewModel) +
          PaymentFooterConfigurator(
              activity,
              reservationId,
              festivalSummarySource,
              null,
              paymentSummaryViewModel,
              expensesSummaryViewModel,
              expensesViewModel)

    /**
     * The same handler set as ConfirmDayToDay, acting on the festival variant's own payment
     * summary view model.
     */
    override val handlers: Array<Controller.Handler<out Controller.Event>>
      get() = super.handlers +
          SummaryUpdater(
              summarySource as ReservationSummaryContract.SummaryObserver,
              paymentSummaryViewModel
          ) +
          PaymentCompletedEventHandler(
              activity,
              summarySource as EventDataProvider
          ) +
          PhoneVerificationEventHandler(activity)

    /**
     * Passes the reservation-scoped factory, like ReviewFestival.
     */
    override fun fragmentFactory(): ReservationSummaryFragmentFactory =
        ReservationSummaryFragmentFactory(factory)

    /**
     * Payment method and web payment results are handled before the base call, which does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      handleOnActivityResult(requestCode, resultCode, data, paymentSummaryViewModel)
      super.onActivityResult(requestCode, resultCode, data)
    }
  }
}
