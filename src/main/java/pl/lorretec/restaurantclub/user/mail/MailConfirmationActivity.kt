/*
 * Shows the screen that asks the user to confirm their account by mail, with a button that opens
 * an email app. On resume, the verifier view model's mail check starts. When the check posts
 * MailConfirmedEvent, the controller binding shows a dialog whose Ok button finishes the activity
 * successfully. The labels view model feeds the layout through data binding. The companion builds
 * the launch intent, or a handler that opens this screen when an event arrives.
 */
package pl.lorretec.restaurantclub.user.mail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.handlers.DialogEventHandler
import pl.lorretec.restaurantclub.databinding.ActivityMailConfirmationBinding
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.activity.finishSuccessfully
import pl.lorretec.restaurantclub.utils.activity.setupAndShowUpOnToolbar
import pl.lorretec.restaurantclub.utils.activity.setupDefaultErrorHandlers

class MailConfirmationActivity: AppCompatActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		Controller.INSTANCE.bind(lifecycle, DialogEventHandler(this, MailConfirmedEvent::class.java, this::buildConfirmedDialog))

		// The verifier is obtained here during onCreate, and the helper invokes its bound
		// startCheckingMail reference on ON_RESUME.
		doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME, provideVerifier()::startCheckingMail)

		DataBindingUtil.setContentView<ActivityMailConfirmationBinding>(this, R.layout.activity_mail_confirmation)
			.apply {
				// Setting the lifecycle owner lets the layout observe the view model's LiveData
				// and update when it changes.
				lifecycleOwner = this@MailConfirmationActivity
				setupToolbar(toolbar)
				viewModel = provideLabelsViewModel()
				setupDefaultErrorHandlers(this)
			}
	}

	private fun setupToolbar(toolbar: Toolbar) {
		setupAndShowUpOnToolbar(toolbar, R.drawable.ic_close)
		// The toolbar shows only the close icon and no title.
		supportActionBar?.setDisplayShowTitleEnabled(false)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
		item.itemId == android.R.id.home -> {
			onBackPressed()
			true
		}
		else -> super.onOptionsItemSelected(item)
	}

	fun onOpenMailClicked(view: View) {
		// The selector intent opens the main screen of the default email app in a new task.
		startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
			.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
	}

	private fun provideLabelsViewModel() = ViewModelProvider(this, RestaurantClubViewModelsFactory)
		.get(UserConfirmationByMailViewModel::class.java)

	private fun provideVerifier() = ViewModelProvider(this, RestaurantClubViewModelsFactory)
		.get(MailConfirmationViewModel::class.java)

	/**
	 * Because the dialog is not cancelable, back presses and outside taps cannot dismiss it, so
	 * only Ok finishes the activity.
	 */
	private fun buildConfirmedDialog(builder: AlertDialog.Builder, event: MailConfirmedEvent) =
		builder.setMessage(R.string.activation_account_activated)
			.setPositiveButton("Ok") { _, _ -> finishSuccessfully() }
			.setCancelable(false)

	companion object {

		fun intent(context: Context) = Intent(context, MailConfirmationActivity::class.java)

		// Opens this screen whenever an event of type T is posted
		inline fun <reified T : Controller.Event> openOnEvent(context: Context): Controller.Handler<T> =
			object : Controller.Handler<T>(T::class.java) {
				override fun handle(event: T) {
					context.startActivity(intent(context))
				}
			}
	}
}
