/*
 * Builds a screen for editing a user's first and last name. Two input view models, each trimmed
 * and checked for a minimum length, feed an EditUserNameForm joined to a sender. The button sees
 * both inputs through one composite validable and uses that same sender. Starting values come from
 * a separate view model bound to the layout. The activity finishes when the controller delivers
 * UserNameUpdatedEvent, which the sender posts from its response handler, or when the toolbar's
 * navigation icon is tapped.
 */
package pl.lorretec.restaurantclub.user.profile.edit.name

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
import pl.lorretec.restaurantclub.databinding.ActivityEditUserNameBinding
import pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel
import pl.lorretec.restaurantclub.ui.form.CompositeValidable
import pl.lorretec.restaurantclub.ui.form.validation.validators.MinimumLengthValidator
import pl.lorretec.restaurantclub.ui.input.InlineErrorInputViewModel
import pl.lorretec.restaurantclub.ui.input.Processor
import pl.lorretec.restaurantclub.user.profile.edit.name.EditUserNameContract.UserNameUpdatedEvent
import pl.lorretec.restaurantclub.utils.activity.joinFormAndObserver

class EditUserNameActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers the handlers with the activity lifecycle before any view or sender is created.
        bindController()

        val binding: ActivityEditUserNameBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_user_name)
        binding.lifecycleOwner = this

        // Each field gets its own instance, so each name is validated separately.
        val firstNameInputViewModel = createInputViewModel()
        val lastNameInputViewModel = createInputViewModel()
        binding.firstNameInputViewModel = firstNameInputViewModel
        binding.lastNameInputViewModel = lastNameInputViewModel

        // Fetched once and reused, so the form and the button drive the same sender;
        // ViewModelProvider also keeps it across configuration changes.
        val sender = obtainSender()
        joinFormAndObserver(
                EditUserNameForm(firstNameInputViewModel, lastNameInputViewModel),
                sender
        )

        binding.buttonViewModel = SenderButtonViewModel(
                validable = CompositeValidable(firstNameInputViewModel, lastNameInputViewModel),
                sender = sender
        )

        binding.initialDataViewModel = obtainInitialDataViewModel()

        binding.updateUserToolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * An update event closes the screen, and errors go to a dialog handler built on this activity.
     */
    private fun bindController() {
        Controller.INSTANCE.bind(
            lifecycle,
            object : Controller.Handler<UserNameUpdatedEvent>(UserNameUpdatedEvent::class.java) {
                override fun handle(event: UserNameUpdatedEvent) {
                    finish()
                }
            },
            DialogErrorHandler(this)
        )
    }

    private fun createInputViewModel() = InlineErrorInputViewModel(
            validator = MinimumLengthValidator(
                    minimumLength = MIN_NAME_LENGTH,
                    issueLabel = Label.empty()
            ),
            inputPreprocessor = Processor.Trim
    )

    private fun obtainSender() = ViewModelProvider(this, RestaurantClubViewModelsFactory)
        .get(EditUserNameSender::class.java)

    private fun obtainInitialDataViewModel() =
        ViewModelProvider(this, RestaurantClubViewModelsFactory)
            .get(EditUserNameInitialDataViewModel::class.java)

    companion object {

        // Each name must be at least one character long.
        private const val MIN_NAME_LENGTH = 1

        // Returns a handler that starts this activity from the given context each time an event of
        // type T is handled; reified T supplies the event class at runtime.
        inline fun <reified T : Controller.Event> openOnEvent(context: Context): Controller.Handler<T> =
            object : Controller.Handler<T>(T::class.java) {
                override fun handle(event: T) {
                    val intent = Intent(context, EditUserNameActivity::class.java)
                    context.startActivity(intent)
                }
            }
    }
}
