/*
 * Shows the email and password login screen. It builds input view models with validators, joins
 * them into a form observed by the shared view model, and wires a send button built from both
 * inputs' validation that logs an email-login analytics event. Success arrives as an
 * AuthSucceededEvent through the controller, which closes the keyboard and finishes the activity,
 * while errors are shown as dialogs.
 */
package pl.lorretec.restaurantclub.user.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.errors.DialogErrorHandler
import pl.lorretec.restaurantclub.databinding.ActivityLoginBinding
import pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel
import pl.lorretec.restaurantclub.ui.form.CompositeValidable
import pl.lorretec.restaurantclub.ui.form.validation.validators.EmailValidator
import pl.lorretec.restaurantclub.ui.form.validation.validators.MinimumLengthValidator
import pl.lorretec.restaurantclub.ui.input.InlineErrorInputViewModel
import pl.lorretec.restaurantclub.user.AuthSucceededEvent
import pl.lorretec.restaurantclub.user.password.ResetPasswordActivity
import pl.lorretec.restaurantclub.utils.activity.DisappearingToolbarAnimator
import pl.lorretec.restaurantclub.utils.activity.closeKeyboardIfOpen
import pl.lorretec.restaurantclub.utils.activity.finishSuccessfully
import pl.lorretec.restaurantclub.utils.activity.joinFormAndObserver
import pl.lorretec.restaurantclub.utils.activity.setupAndShowUpOnToolbar
import pl.lorretec.restaurantclub.utils.analytics.AnalyticsEvent

class LoginActivity : AppCompatActivity() {

    /**
     * Created through the app's factory on first use in `onCreate`. ViewModelProvider keeps the
     * same instance across configuration changes, so the login state survives rotation.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this, RestaurantClubViewModelsFactory).get(LoginViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val emailViewModel = createEmailViewModel()
        val passwordViewModel = createPasswordViewModel()
        // The same two input view models go to both the form and the button's CompositeValidable,
        // so one edit reaches both.
        joinFormAndObserver(LoginForm(emailViewModel, passwordViewModel), viewModel)
        val buttonViewModel =
            SenderButtonViewModel(CompositeValidable(emailViewModel, passwordViewModel), viewModel).withEvent(
                AnalyticsEvent.LoginByEmail
            )

        // Binds before the layout is set, since the handlers need only the activity and not the
        // binding.
        bindHandlers()

        val binding = DataBindingUtil.setContentView<ActivityLoginBinding>(this, R.layout.activity_login)
        // Without a lifecycle owner, data binding does not observe any LiveData the bound view
        // models expose.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.emailInputViewModel = emailViewModel
        binding.passwordInputViewModel = passwordViewModel
        binding.loginButtonViewModel = buttonViewModel
        binding.loginForgotPasswordButton.setOnClickListener { ResetPasswordActivity.start(this) }

        setUpToolbar(binding)
    }

    private fun bindHandlers() {
        Controller.INSTANCE.bind(
            lifecycle,
            object : Controller.Handler<AuthSucceededEvent>(AuthSucceededEvent::class.java) {
                override fun handle(event: AuthSucceededEvent) {
                    // Hides the keyboard before finishing, so it does not stay open over the
                    // screen that is returned to.
                    this@LoginActivity.closeKeyboardIfOpen()
                    this@LoginActivity.finishSuccessfully()
                }
            },
            DialogErrorHandler(this)
        )
    }

    private fun setUpToolbar(binding: ActivityLoginBinding) {
        // The animator observes the lifecycle and gets the toolbar, the scrolling content and the
        // expanded title, which it animates together.
        setupAndShowUpOnToolbar(binding.formToolbar)
        lifecycle.addObserver(
            DisappearingToolbarAnimator(binding.formToolbar, binding.formScrollableContent, binding.formExpandedTitle)
        )
    }

    private fun createPasswordViewModel() = InlineErrorInputViewModel(
        MinimumLengthValidator(1, Label.ofRes(R.string.password_input_error_non_empty))
    )

    private fun createEmailViewModel() = InlineErrorInputViewModel(
        EmailValidator(Label.ofRes(R.string.email_address_input_error_incorrect))
    )

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar's up arrow behaves like the back button instead of navigating to a parent
        // activity.
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Callers start this screen with this intent, which carries no extras.
         */
        fun intent(context: Context) = Intent(context, LoginActivity::class.java)
    }
}
