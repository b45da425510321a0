/*
 * Runs the add-card screen. It builds a form view model and a consent checkbox view model, gives
 * both to the shared CardSender, and binds them into the layout along with a sender button. The
 * outcomes of a send come back as Controller events bound with this activity's lifecycle. A 3DS
 * challenge goes to the Straal handler, an added card finishes the activity with success, and a
 * card that was not sent shows an explanatory dialog. The Straal handler reports its result code
 * through on3DSecureResult, which passes it on to CardSender.
 */
package pl.lorretec.restaurantclub.payment.addcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RequestCodes
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ActivityAddCardBinding
import pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel
import pl.lorretec.restaurantclub.ui.input.CheckBoxViewModel
import pl.lorretec.restaurantclub.utils.activity.DisappearingToolbarAnimator
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.activity.finishSuccessfully
import pl.lorretec.restaurantclub.utils.activity.setupDefaultErrorHandlers
import pl.lorretec.restaurantclub.utils.analytics.AnalyticsEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.straal.sdk.Straal3dsTransactionHandler

class AddCardActivity : AppCompatActivity() {

    /**
     * CardSender is an activity-scoped ViewModel made by the app factory, so the same instance
     * outlives configuration changes while the form objects are rebuilt in each onCreate.
     */
    private val cardSender by viewModels<CardSender> { RestaurantClubViewModelsFactory }
    /**
     * Created as a property initializer, so it exists before onCreate runs. Its callback sends
     * every 3DS result code to on3DSecureResult.
     */
    internal val straal3dsTransactionHandler = Straal3dsTransactionHandler(this, ::on3DSecureResult)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityAddCardBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_card)
        binding.lifecycleOwner = this
        setupForm(binding)
        setupToolbar(binding)
        setupDefaultErrorHandlers(binding)
    }

    private fun setupForm(binding: ActivityAddCardBinding) {
        val formViewModel = AddCardFormViewModel()
        val consentCheckboxViewModel = CheckBoxViewModel(this)
        // CardSender receives the same form and consent instances that are bound into the layout
        // below, so it reads exactly what the user enters.
        cardSender.setFormComponents(consentCheckboxViewModel, formViewModel)
        bindController()
        binding.consentCheckboxViewModel = consentCheckboxViewModel
        binding.addCardButtonViewModel = SenderButtonViewModel(formViewModel, cardSender)
            .withEvent(AnalyticsEvent.AddCard)
        // The card input reports each completion to formViewModel, which feeds the validity and
        // card streams that the sender button reads.
        binding.cardInputForm.setCardFormListener(formViewModel)
        binding.cardInputForm.requestFocus()
    }

    private fun bindController() {
        Controller.INSTANCE.bind(
            lifecycle,
            object : Controller.Handler<Challenge3dsEvent>(Challenge3dsEvent::class.java) {
                override fun handle(event: Challenge3dsEvent) {
                    // Starts the 3DS challenge from the event's response. Its result comes back
                    // through on3DSecureResult rather than through this handler.
                    straal3dsTransactionHandler.accept(event.response)
                }
            },
            object : Controller.Handler<CardAddedEvent>(CardAddedEvent::class.java) {
                override fun handle(event: CardAddedEvent) {
                    this@AddCardActivity.finishSuccessfully()
                }
            },
            object : Controller.Handler<CardNotSentEvent>(CardNotSentEvent::class.java) {
                override fun handle(event: CardNotSentEvent) {
                    // Sending ends without closing the screen, so the user can fix the input and
                    // try again.
                    showSendingCardRationale()
                }
            }
        )
    }

    private fun showSendingCardRationale() {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.add_card_send_rationale)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    private fun setupToolbar(binding: ActivityAddCardBinding) {
        binding.cardInputToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black)
        binding.cardInputToolbar.setNavigationOnClickListener { finish() }

        val disappearingToolbarAnimator = DisappearingToolbarAnimator(
            binding.cardInputToolbar,
            binding.formScrollableContent,
            binding.cardInputTitle
        )
        // As a lifecycle observer, the animator can tie its scroll tracking to this activity's
        // lifecycle.
        lifecycle.addObserver(disappearingToolbarAnimator)
    }

    // The 3DS result is forwarded only once the activity is resumed again.
    private fun on3DSecureResult(resultCode: Int) =
        doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
            cardSender.on3DSecureResult(resultCode)
        }

    companion object {

        fun startForResult(activity: Activity) {
            val intent = Intent(activity, AddCardActivity::class.java)
            // The outcome arrives in the caller's onActivityResult under RequestCodes.ADD_CARD,
            // with success set through finishSuccessfully.
            activity.startActivityForResult(intent, RequestCodes.ADD_CARD)
        }
    }
}
