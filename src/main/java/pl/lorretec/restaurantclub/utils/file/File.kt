/*
 * Turns a file into a content Uri through the FileProvider whose authority is the package name
 * plus ".provider".
 */
package pl.lorretec.restaurantclub.utils.file

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

fun File.toUri(context: Context): Uri = FileProvider.getUriForFile(
    context,
    context.applicationContext.packageName + ".provider",
    this
)
