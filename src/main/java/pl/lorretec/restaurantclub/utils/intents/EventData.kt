/*
 * Holds the event fields. The title is a string resource id, and being Serializable lets the
 * object be stored as an intent extra.
 */
package pl.lorretec.restaurantclub.utils.intents

import androidx.annotation.StringRes
import java.io.Serializable
import org.threeten.bp.LocalDateTime

data class EventData(
    @StringRes val title: Int,
    val location: String?,
    val begin: LocalDateTime,
    val end: LocalDateTime,
) : Serializable
