/*
 * Builds a screen for editing the user's phone number. The data-bound layout is prefilled from
 * PhoneNumberInitialInputViewModel. The text field takes only digits, up to PHONE_NUMBER_LENGTH,
 * and an InlineErrorInputViewModel validates it. EditPhoneForm turns each valid input into an
 * UpdateUserPhoneRequest, and joinFormAndObserver connects it to EditPhoneSender;
 * SenderButtonViewModel drives the button from the same input and sender. EditPhoneSender posts
 * UserPhoneUpdatedEvent from handleResponse, and ShowConfirmationDialogHandler reacts by showing a
 * dialog that closes the screen, while DialogErrorHandler receives errors.
 */
package pl.lorretec.restaurantclub.user.profile.edit.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brataro.utils.label.Label
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.Observable
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.errors.DialogErrorHandler
import pl.lorretec.restaurantclub.databinding.ActivityEditPhoneNumberBinding
import pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel
import pl.lorretec.restaurantclub.ui.form.validation.Validator
import pl.lorretec.restaurantclub.ui.form.validation.validators.ChainValidator
import pl.lorretec.restaurantclub.ui.form.validation.validators.MaximumLengthValidator
import pl.lorretec.restaurantclub.ui.form.validation.validators.MinimumLengthValidator
import pl.lorretec.restaurantclub.ui.input.InlineErrorInputViewModel
import pl.lorretec.restaurantclub.ui.input.Processor
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.activity.joinFormAndObserver
import pl.lorretec.restaurantclub.utils.dialogs.doJust

@Deprecated("")
class EditPhoneNumberActivity : AppCompatActivity() {

    companion object {
        /**
         * Both validators require exactly this many characters, and the length filter in onCreate
         * uses the same value.
         */
        private const val PHONE_NUMBER_LENGTH = 9

        /**
         * Needs no extras, because the screen loads its starting value from the current user
         * rather than from the intent.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, EditPhoneNumberActivity::class.java))
        }

        // Opens this screen whenever an event of type T is posted
        inline fun <reified T : Controller.Event> openOnEvent(context: Context): Controller.Handler<T> =
            object : Controller.Handler<T>(T::class.java) {
                override fun handle(event: T) {
                    start(context)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both handlers are registered against this activity's lifecycle before any view exists;
        // the confirmation handler is an inner class, so it is created per activity instance.
        Controller.INSTANCE.bind(lifecycle, ShowConfirmationDialogHandler(), DialogErrorHandler(this))
        val binding = DataBindingUtil.setContentView<ActivityEditPhoneNumberBinding>(
            this, R.layout.activity_edit_phone_number
        )
        // Without a lifecycle owner, data-binding expressions that read LiveData, such as the
        // initial phone value, would not update the views.
        binding.lifecycleOwner = this

        val processor = Processor.DropWhitespaces
        val inputValidator = phoneNumberValidator()
        val inputViewModel = InlineErrorInputViewModel(inputValidator, processor)

        // Comes from ViewModelProvider, so the loaded initial value is kept across configuration
        // changes instead of being fetched again.
        binding.initialInputViewModel = obtainViewModel()
        binding.editPhoneEditText.apply {
            // These are appended to any filters set in the layout.
            filters += arrayOf(OnlyDigitsInputFilter(), InputFilter.LengthFilter(PHONE_NUMBER_LENGTH))
        }
        binding.inputViewModel = inputViewModel

        val sender = obtainSender()
        // Must run after inputViewModel exists; EditPhoneForm exposes only the mapped valid input,
        // so the sender only ever receives requests that passed the length check.
        joinFormAndObserver(EditPhoneForm(inputViewModel), sender)

        // The button and joinFormAndObserver share the same sender instance, so the button
        // reflects the sending that the form triggers.
        binding.buttonViewModel = SenderButtonViewModel(inputViewModel, sender)
        binding.editPhoneToolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * With both limits set to the same value, an 8-digit entry passes the maximum check but fails
     * the minimum one and shows the too-short label, with 9 passed as its format argument.
     */
    private fun phoneNumberValidator(): Validator {
        return ChainValidator(
            MinimumLengthValidator(
                PHONE_NUMBER_LENGTH,
                Label.ofRes(
                    R.string.user_edit_phone_error_too_short,
                    PHONE_NUMBER_LENGTH
                )
            ),
            MaximumLengthValidator(
                PHONE_NUMBER_LENGTH,
                Label.ofRes(
                    R.string.user_edit_phone_error_too_long,
                    PHONE_NUMBER_LENGTH
                )
            )
        )
    }

    /**
     * Scoped to this activity through the shared factory, so a request in progress keeps the same
     * sender across rotation.
     */
    private fun obtainSender(): EditPhoneSender {
        return ViewModelProvider(this, RestaurantClubViewModelsFactory).get(EditPhoneSender::class.java)
    }

    private fun obtainViewModel(): PhoneNumberInitialInputViewModel {
        return ViewModelProvider(this, RestaurantClubViewModelsFactory).get(PhoneNumberInitialInputViewModel::class.java)
    }

    /**
     * Inner so that it can build the dialog with this activity as its context and call finish on
     * it.
     */
    inner class ShowConfirmationDialogHandler : Controller.Handler<UserPhoneUpdatedEvent>(UserPhoneUpdatedEvent::class.java) {
        override fun handle(event: UserPhoneUpdatedEvent) {
            MaterialAlertDialogBuilder(this@EditPhoneNumberActivity).run {
                setMessage(R.string.user_edit_phone_number_confirmation_title)
                setPositiveButton(
                    R.string.user_edit_phone_number_confirmation_button,
                    doJust(this@EditPhoneNumberActivity::finish)
                )
                // Back and outside taps cannot dismiss the dialog, so the positive button, which
                // finishes the activity, is the only way to close it.
                setCancelable(false)
                create()
            }.show()
        }
    }

    private class EditPhoneForm(phone: ReactiveInput<out CharSequence>) : ReactiveInput<UpdateUserPhoneRequest> {

        /**
         * toString() copies the current CharSequence into an immutable String, so later edits to
         * the field cannot change a request that has already been emitted.
         */
        override val validInput: Observable<UpdateUserPhoneRequest> =
            phone.validInput.map { UpdateUserPhoneRequest(it.toString()) }
    }
}
