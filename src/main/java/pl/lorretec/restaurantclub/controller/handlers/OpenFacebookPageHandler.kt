/*
 * Opens a Facebook page for FacebookPageClicked by trying three view URIs in order and starting
 * the first one some installed app can resolve, falling back to onNoActivityToHandle when none
 * can.
 */
package pl.lorretec.restaurantclub.controller.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.FacebookPageClicked
import pl.lorretec.restaurantclub.utils.intents.canResolve

class OpenFacebookPageHandler(
    private val context: Context,
    private val onNoActivityToHandle: () -> Unit,
) : Controller.Handler<FacebookPageClicked>(FacebookPageClicked::class.java) {

    override fun handle(event: FacebookPageClicked) {
        val intent = Intent(Intent.ACTION_VIEW)
        // One Intent is reused: each check sets its data, so the branch that matches starts it
        // with the URI just tested. The id URI is skipped when id is null, e.g. leaving the
        // facewebmodal link and then the plain url.
        when {
            event.id != null && intent canBeResolvedWithUri pageById(event) -> context.startActivity(intent)
            intent canBeResolvedWithUri pageByAddress(event) -> context.startActivity(intent)
            intent canBeResolvedWithUri justAddress(event) -> context.startActivity(intent)
            else -> onNoActivityToHandle()
        }
    }

    private infix fun Intent.canBeResolvedWithUri(uri: Uri): Boolean {
        return context.packageManager.canResolve(setData(uri))
    }

    private fun pageById(event: FacebookPageClicked) = Uri.parse("fb://page/${event.id}")

    private fun pageByAddress(event: FacebookPageClicked) = Uri.parse("fb://facewebmodal/f?href=${event.url}")

    private fun justAddress(event: FacebookPageClicked) = Uri.parse(event.url)
}
