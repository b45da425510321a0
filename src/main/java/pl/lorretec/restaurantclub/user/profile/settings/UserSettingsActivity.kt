/*
 * Shows the user settings screen: it inflates a data-bound layout, attaches a view model that
 * publishes three setting rows, and registers handlers with the shared Controller for the events
 * those rows post. Clicks are routed to the edit-name screen, a phone-number dialog fragment or a
 * reset-password confirmation dialog. Once the reset email is reported as sent, a toast is shown.
 * Errors go to a DialogErrorHandler bound alongside these handlers. The reset-password view model
 * comes from the app-wide factory, while the settings view model is built by a local factory.
 */
package pl.lorretec.restaurantclub.user.profile.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.errors.DialogErrorHandler
import pl.lorretec.restaurantclub.databinding.ActivityUserSettingsBinding
import pl.lorretec.restaurantclub.datasource.toUseCase
import pl.lorretec.restaurantclub.user.profile.edit.name.EditUserNameActivity
import pl.lorretec.restaurantclub.utils.dialogs.doJust

class UserSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handlers are bound before the content view is set; they need only the activity and its
        // lifecycle, not the binding.
        bindHandlers()
        val binding: ActivityUserSettingsBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_settings)
        binding.lifecycleOwner = this
        // Obtained through ViewModelProvider, so the instance and its user subscription are kept
        // across onCreate (e.g. after rotation) and released in onCleared.
        binding.viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast holds only because this factory is used solely with
            // get(UserSettingsViewModel::class.java) below.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = UserSettingsViewModel(
                    getUserUseCase = RestaurantClubApplication.USER_MANAGER_PROVIDER().toUseCase(),
                    phoneNumberFormatter = PhoneNumberFormatter.polish()
            ) as T
        }).get(UserSettingsViewModel::class.java)
        // The toolbar's navigation icon just closes this screen.
        binding.userSettingsToolbar.setNavigationOnClickListener { finish() }
    }

    private fun bindHandlers() {
        // The spread operator passes the array as the vararg; every handler is tied to this
        // activity's lifecycle and is built with the event class it reacts to.
        Controller.INSTANCE.bind(toLifecycle = lifecycle,
                handlers = *arrayOf(
                        EditPhoneNumberHandler(),
                        ShowResetPasswordDialogHandler(this, obtainResetPasswordViewModel()),
                        object : Controller.Handler<UserSettingsContract.EditNameClickEvent>(UserSettingsContract.EditNameClickEvent::class.java) {
                            override fun handle(event: UserSettingsContract.EditNameClickEvent) {
                                val intent = Intent(this@UserSettingsActivity, EditUserNameActivity::class.java)
                                startActivity(intent)
                            }
                        },
                        object : Controller.Handler<UserSettingsContract.ResetPasswordEmailSentEvent>(UserSettingsContract.ResetPasswordEmailSentEvent::class.java) {
                            // Runs after the reset-password view model reports the email as sent,
                            // not when the dialog is confirmed.
                            override fun handle(event: UserSettingsContract.ResetPasswordEmailSentEvent) {
                                this@UserSettingsActivity.showResetPasswordSuccessfulToast()
                            }
                        },
                        DialogErrorHandler(this))
        )
    }

    private inner class EditPhoneNumberHandler : Controller.Handler<UserSettingsContract.EditPhoneNumberClickEvent>(UserSettingsContract.EditPhoneNumberClickEvent::class.java) {
        override fun handle(event: UserSettingsContract.EditPhoneNumberClickEvent) {
            // The phone form is shared, so the caller passes the title resource for the user
            // variant.
            PhoneNumberFormFragment.showDialog(this@UserSettingsActivity.supportFragmentManager, R.string.phone_number_form_screen_user_title)
        }
    }

    internal fun showResetPasswordSuccessfulToast() {
        Toast.makeText(this, R.string.reset_password_confirmation_title_label, Toast.LENGTH_SHORT).show()
    }

    private fun obtainResetPasswordViewModel(): ResetPasswordViewModel {
        // Obtained through ViewModelProvider, so like the settings view model it is kept across
        // configuration changes.
        return ViewModelProvider(this, RestaurantClubViewModelsFactory).get(ResetPasswordViewModel::class.java)
    }

    /**
     * A nested, not inner, class, so the context and the view model are passed in explicitly
     * instead of being taken from the enclosing activity.
     */
    private class ShowResetPasswordDialogHandler(private val context: Context, private val viewModel: ResetPasswordViewModel)
        : Controller.Handler<UserSettingsContract.EditPasswordClickEvent>(UserSettingsContract.EditPasswordClickEvent::class.java) {

        override fun handle(event: UserSettingsContract.EditPasswordClickEvent) {
            // Only the positive button starts the reset; the negative button has no listener and
            // simply dismisses the dialog.
            MaterialAlertDialogBuilder(context)
                    .setMessage(R.string.user_profile_reset_password_confirmation_label)
                    .setPositiveButton(R.string.user_profile_reset_password_dialog_button, doJust { viewModel.onResetPasswordConfirmed() })
                    .setNegativeButton(R.string.cancel_label, null)
                    .create()
                    .show()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UserSettingsActivity::class.java))
        }
    }
}
