package pl.lorretec.restaurantclub.restaurant

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's part of PdfRenderer (its native pdfium), which this host lacks: the document's pages
 * and their sizes are read from the file's MediaBoxes; drawing a page leaves the bitmap blank.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
class ShadowPdfProcessor {
    private var pages = listOf<List<Int>>()

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        pages = Regex("/MediaBox\\s*\\[([^]]*)]").findAll(text)
            .map { box -> box.groupValues[1].trim().split(Regex("\\s+")).map { it.toDouble().toInt() } }.toList()
    }

    @Implementation fun getNumPages() = pages.size
    @Implementation fun getPageWidth(page: Int) = pages[page][2] - pages[page][0]
    @Implementation fun getPageHeight(page: Int) = pages[page][3] - pages[page][1]
    @Implementation fun retainPage(page: Int) {}
    @Implementation fun releasePage(page: Int) {}
    @Implementation fun ensurePdfDestroyed() {}

    @Implementation
    fun renderPage(page: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, renderFormFields: Boolean) {}
}
