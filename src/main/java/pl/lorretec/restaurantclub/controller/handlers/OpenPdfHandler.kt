/*
 * Opens a PDF through a view intent built from the caller's URI and the PDF MIME type, granting
 * read access to that URI, and checks for a matching activity before starting it.
 */
package pl.lorretec.restaurantclub.controller.handlers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import pl.lorretec.restaurantclub.controller.Controller

class OpenPdfHandler<T : Controller.Event>(
    private val context: Context,
    eventClass: Class<T>,
    private val configureUri: (T) -> Uri,
    private val onNoActivityToHandle: () -> Unit
) : Controller.Handler<T>(eventClass) {
    override fun handle(event: T) {
        val intent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .setDataAndType(configureUri(event), PDF_MIME_TYPE)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Querying default-category activities first means an empty result calls
        // onNoActivityToHandle rather than letting startActivity throw.
        val list = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (list.isNotEmpty()) context.startActivity(intent)
        else onNoActivityToHandle()
    }

    companion object {
        private const val PDF_MIME_TYPE = "application/pdf"
    }
}
