/*
 * Shows the help screen and turns its button events into outgoing intents: the view model posts
 * FAQ or support-mail events to the shared Controller, and the handlers registered here build a
 * browse or mailto intent from each. Registration is tied to this activity's lifecycle, and event
 * labels are resolved with this activity as context. The companion helper lets other code open
 * this screen on any controller event type.
 */
package pl.lorretec.restaurantclub.user.profile.help

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.handlers.implicitIntentHandler
import pl.lorretec.restaurantclub.databinding.ActivityHelpBinding

class HelpActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handlers are registered before the view model that posts these events is created.
        bindController(this)

        DataBindingUtil.setContentView<ActivityHelpBinding>(this, R.layout.activity_help).apply {
            lifecycleOwner = this@HelpActivity
            viewModel = HelpViewModel(
                RestaurantClubApplication.APP_URLS,
                Controller.INSTANCE
            )

            helpToolbar.setNavigationOnClickListener { finish() }
        }
    }

    private fun bindController(context: Context) {
        // Both handlers share one failure message resource and differ only in the intent builder
        // each one gets.
        Controller.INSTANCE.bind(
            lifecycle,
            implicitIntentHandler<HelpContract.FaqClickEvent>(
                context,
                R.string.user_profile_url_opening_failure_message,
                ::configureFaqIntent
            ),
            implicitIntentHandler<HelpContract.SupportMailClickEvent>(
                context,
                R.string.user_profile_url_opening_failure_message,
                ::configureMailIntent
            )
        )
    }

    fun configureMailIntent(event: HelpContract.SupportMailClickEvent): Intent {
        return Intent(Intent.ACTION_SENDTO, event.toEmailUri())
    }

    fun configureFaqIntent(event: HelpContract.FaqClickEvent): Intent {
        return Intent(Intent.ACTION_VIEW, event.toUri())
    }

    companion object {
        /**
         * T is reified so its class can be passed to Handler; the event's contents are ignored,
         * and each event only starts this activity from the given context.
         */
        inline fun <reified T : Controller.Event> openOnEvent(context: Context): Controller.Handler<T> {
            return object : Controller.Handler<T>(T::class.java) {
                override fun handle(event: T) {
                    val intent = Intent(context, HelpActivity::class.java)
                    context.startActivity(intent)
                }
            }
        }
    }

    private fun HelpContract.FaqClickEvent.toUri() =
        Uri.parse(faqUrl.build(this@HelpActivity).toString())

    /**
     * The resolved label is prefixed with mailto:, so ACTION_SENDTO targets that address.
     */
    private fun HelpContract.SupportMailClickEvent.toEmailUri() =
        Uri.parse("mailto:${supportMail.build(this@HelpActivity)}")
}
