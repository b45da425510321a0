/*
 * Opens the URI through the content resolver and decodes the stream into a Drawable, closing the
 * stream afterwards; a missing file is reported and yields null.
 */
package pl.lorretec.restaurantclub.utils.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.FileNotFoundException
import java.io.InputStream
import pl.lorretec.restaurantclub.utils.crash.CrashReporter

data class UriImage(private val uri: String, private val crashReporter: CrashReporter = CrashReporter.INSTANCE) : Image {
    override fun build(context: Context): Drawable? = createInputStream(context, uri)?.use { getDrawable(it, uri) }

    private fun getDrawable(stream: InputStream, uri: String): Drawable? =
        Drawable.createFromStream(stream, uri)

    /**
     * Only FileNotFoundException is caught; other exceptions from parsing or opening propagate to
     * the caller.
     */
    private fun createInputStream(context: Context, uri: String): InputStream? = try {
        context.contentResolver.openInputStream(Uri.parse(uri))
    } catch (e: FileNotFoundException) {
        crashReporter.report(e)
        null
    }
}
