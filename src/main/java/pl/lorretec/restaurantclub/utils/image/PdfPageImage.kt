/*
 * Renders one page of a PDF file into a bitmap-backed Drawable each time build is called, opening
 * the file again for each call.
 */
package pl.lorretec.restaurantclub.utils.image

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.ParcelFileDescriptor
import java.io.File

class PdfPageImage(private val file: File, private val page: Int = 0) : Image {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun build(context: Context): Drawable? {
        // The nested use blocks close the page, renderer and descriptor in reverse order when the
        // return below leaves them or an exception is thrown.
        fileDescriptor.use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                renderer.openPage(page).use { pdfPage ->
                    val pdfBitmap =
                        Bitmap.createBitmap(pdfPage.width, pdfPage.height, Bitmap.Config.ARGB_8888)
                    pdfPage.render(pdfBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    return BitmapDrawable(Resources.getSystem(), pdfBitmap)
                }
            }
        }
    }

    /**
     * Each read opens a fresh read-only descriptor, which build closes after rendering.
     */
    private val fileDescriptor: ParcelFileDescriptor
        get() = ParcelFileDescriptor.open(
            file,
            ParcelFileDescriptor.MODE_READ_ONLY
        )
}
