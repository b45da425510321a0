/*
 * Hosts the email sign-up screen. It builds the input view models with their validators, links
 * them to a shared SignUpViewModel through a SignUpForm, and hands them to the data-bound layout.
 * Controller handlers are tied to this activity's lifecycle: an AuthSucceededEvent closes the
 * keyboard and finishes the screen as successful, and errors go to a DialogErrorHandler. The
 * sign-up button gets a CompositeValidable over email, name, password and the rules box. The
 * newsletter box is sent with the form but is not validated.
 */
package pl.lorretec.restaurantclub.user.signup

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
import pl.lorretec.restaurantclub.databinding.ActivitySignUpBinding
import pl.lorretec.restaurantclub.document.DocumentUri
import pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel
import pl.lorretec.restaurantclub.ui.form.CompositeValidable
import pl.lorretec.restaurantclub.ui.form.validation.validators.ChainValidator
import pl.lorretec.restaurantclub.ui.form.validation.validators.EmailValidator
import pl.lorretec.restaurantclub.ui.form.validation.validators.FullNameValidator
import pl.lorretec.restaurantclub.ui.form.validation.validators.MinimumLengthValidator
import pl.lorretec.restaurantclub.ui.input.CheckBoxViewModel
import pl.lorretec.restaurantclub.ui.input.InlineErrorInputViewModel
import pl.lorretec.restaurantclub.ui.input.Processor
import pl.lorretec.restaurantclub.user.AuthSucceededEvent
import pl.lorretec.restaurantclub.utils.activity.DisappearingToolbarAnimator
import pl.lorretec.restaurantclub.utils.activity.closeKeyboardIfOpen
import pl.lorretec.restaurantclub.utils.activity.finishSuccessfully
import pl.lorretec.restaurantclub.utils.activity.joinFormAndObserver
import pl.lorretec.restaurantclub.utils.analytics.AnalyticsEvent

class SignUpActivity : AppCompatActivity() {

    companion object {

        /**
         * Builds the explicit intent that opens this screen.
         */
        fun intent(context: Context) =
            Intent(context, SignUpActivity::class.java)

        /**
         * Also passed into the too-short error label, so the message shows the same number that is
         * checked.
         */
        const val PASSWORD_MIN_LENGTH = 6
        /**
         * With a minimum of 1, the first check rejects only an empty name, and FullNameValidator
         * then runs next in the chain.
         */
        const val NAME_MIN_LENGTH = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindHandlers()
        val binding = DataBindingUtil.setContentView<ActivitySignUpBinding>(
            this, R.layout.activity_sign_up
        )
        // Needed so LiveData exposed by the bound view models updates the layout.
        binding.lifecycleOwner = this
        setupForm(binding)
        setUpToolbar(binding)
    }

    private fun bindHandlers() {
        // Registers a typed handler for AuthSucceededEvent and a dialog handler for errors, both
        // scoped to this activity's lifecycle.
        Controller.INSTANCE.bind(
            lifecycle,
            object : Controller.Handler<AuthSucceededEvent>(AuthSucceededEvent::class.java) {
                override fun handle(event: AuthSucceededEvent) {
                    // The keyboard is closed first, and then the activity is finished through
                    // finishSuccessfully.
                    this@SignUpActivity.closeKeyboardIfOpen()
                    this@SignUpActivity.finishSuccessfully()
                }
            },
            DialogErrorHandler(this)
        )
    }

    private fun setUpToolbar(binding: ActivitySignUpBinding) {
        // The navigation button only closes the screen; no result is set here.
        binding.formToolbar.setNavigationOnClickListener {
            finish()
        }

        // Links the toolbar to the scrolling content and the expanded title. It is added as a
        // lifecycle observer so it follows the activity's lifecycle.
        DisappearingToolbarAnimator(
            navigationView = binding.formToolbar,
            scrollableContent = binding.formScrollableContent,
            edgeView = binding.formExpandedTitle
        ).also { lifecycle.addObserver(it) }
    }

    private fun setupForm(binding: ActivitySignUpBinding) {
        val email = createEmailViewModel()
        val name = createNameViewModel()
        val password = createPasswordViewModel()
        // Supplies the document URIs placed into the rules check box text.
        val documentUriFactory = DocumentUri.Factory(this)
        val rules = RegulationsCheckBoxViewModel(
            this,
            documentUriFactory.regulationMain(),
            documentUriFactory.privacyPolicy()
        )
        // Optional consent: it is part of the form but is left out of the validation set below.
        val newsletter = CheckBoxViewModel(this)

        // Taken from ViewModelProvider, so the same SignUpViewModel survives configuration
        // changes. The input view models in this method are created anew on each onCreate.
        val viewModel = ViewModelProvider(this, RestaurantClubViewModelsFactory)
            .get(SignUpViewModel::class.java)
        // The rules box is not in the form, so it only takes part in validation and binding.
        joinFormAndObserver(
            SignUpForm(email, name, password, newsletter),
            viewModel
        )

        // Combines the three inputs and the rules box into one validable for the sign-up button.
        val isValidable = CompositeValidable(email, name, password, rules)

        binding.emailInputViewModel = email
        binding.nameInputViewModel = name
        binding.passwordInputViewModel = password
        // withEvent attaches the SignUpByEmail analytics event to this button.
        binding.signUpButtonViewModel = SenderButtonViewModel(isValidable, viewModel)
            .withEvent(AnalyticsEvent.SignUpByEmail)
        binding.rulesCheckBoxViewModel = rules
        binding.newsletterCheckBoxViewModel = newsletter
    }

    /**
     * The password is only length-checked, and no preprocessor is set, so it is not trimmed.
     */
    private fun createPasswordViewModel(): InlineErrorInputViewModel =
        InlineErrorInputViewModel(
            MinimumLengthValidator(
                minimumLength = PASSWORD_MIN_LENGTH,
                issueLabel = Label.ofRes(
                    R.string.password_input_error_too_short,
                    PASSWORD_MIN_LENGTH
                )
            )
        )

    private fun createNameViewModel(): InlineErrorInputViewModel =
        InlineErrorInputViewModel(
            validator = ChainValidator(
                MinimumLengthValidator(
                    minimumLength = NAME_MIN_LENGTH,
                    issueLabel = Label.ofRes(R.string.name_input_error_non_empty)
                ),
                FullNameValidator(
                    Label.ofRes(R.string.name_input_error_full_name)
                )
            ), inputPreprocessor = Processor.Trim
        )

    /**
     * The email is trimmed with Processor.Trim, and EmailValidator carries the error label for a
     * malformed address.
     */
    private fun createEmailViewModel(): InlineErrorInputViewModel =
        InlineErrorInputViewModel(
            validator = EmailValidator(
                Label.ofRes(R.string.email_address_input_error_incorrect)
            ),
            inputPreprocessor = Processor.Trim
        )
}
