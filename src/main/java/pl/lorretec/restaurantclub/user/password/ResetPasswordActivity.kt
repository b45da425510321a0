/*
 * Shows a form for requesting a password reset email. onCreate builds an email input that trims
 * its text and checks it with EmailValidator, and a send button backed by a ResetPasswordSender
 * taken from ViewModelProvider. Controller handlers bound to this lifecycle react to
 * ResetPasswordEmailSentEvent by opening the confirmation screen, and show errors in dialogs.
 */
package pl.lorretec.restaurantclub.user.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.errors.DialogErrorHandler
import pl.lorretec.restaurantclub.databinding.ActivityResetPasswordBinding
import pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel
import pl.lorretec.restaurantclub.ui.form.validation.validators.EmailValidator
import pl.lorretec.restaurantclub.ui.input.InlineErrorInputViewModel
import pl.lorretec.restaurantclub.ui.input.Processor

class ResetPasswordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated activity binds its own handlers.
        bindHandlers()
        val binding = DataBindingUtil.setContentView<ActivityResetPasswordBinding>(this, R.layout.activity_reset_password)
        binding.lifecycleOwner = this
        val emailInputViewModel = InlineErrorInputViewModel(
                validator = EmailValidator(Label.ofRes(R.string.email_address_input_error_incorrect)),
                inputPreprocessor = Processor.Trim)
        binding.emailInputViewModel = emailInputViewModel
        // The sender comes from ViewModelProvider and outlives configuration changes, while the
        // input view model is new on each onCreate; reassigning emailInput keeps the retained
        // sender reading the current input.
        binding.buttonViewModel = SenderButtonViewModel(emailInputViewModel, obtainSender().apply {
            emailInput = emailInputViewModel
        })
        binding.resetPasswordToolbar.setNavigationOnClickListener { finish() }
    }

    private fun bindHandlers() {
        Controller.INSTANCE.bind(lifecycle,
            object: Controller.Handler<ResetPasswordEmailSentEvent>(ResetPasswordEmailSentEvent::class.java) {
                 override fun handle(event: ResetPasswordEmailSentEvent) {
                    ResetPasswordConfirmationActivity.start(this@ResetPasswordActivity)
                    // Finishing after starting the confirmation screen takes the form off the back
                    // stack, so Back from the confirmation screen does not return here.
                    finish()
                 }
            },
            DialogErrorHandler(this))
    }

    private fun obtainSender()  = ViewModelProvider(this, RestaurantClubViewModelsFactory).get(ResetPasswordSender::class.java)

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, ResetPasswordActivity::class.java))
    }
}
