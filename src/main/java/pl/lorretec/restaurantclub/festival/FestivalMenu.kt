/*
 * Parcelable menu with optional id and label and its positions.
 */
package pl.lorretec.restaurantclub.festival

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FestivalMenu(val id: String?, val label: String?, val positions: List<MenuPosition>) : Parcelable
