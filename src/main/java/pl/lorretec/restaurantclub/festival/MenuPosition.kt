/*
 * A named menu entry with text content, made Parcelable through @Parcelize.
 */
package pl.lorretec.restaurantclub.festival

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuPosition(
    val name: String,
    val content: String
) : Parcelable
