/*
 * Builds a calendar ACTION_INSERT intent from an EventData. It resolves the title string resource
 * and turns the local begin and end times into epoch milliseconds, using the offset the injected
 * provider gives for each time.
 */
package pl.lorretec.restaurantclub.utils.intents

import android.content.Intent
import android.content.res.Resources
import android.provider.CalendarContract
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class CalendarIntentCreator(
    private val offsetProvider: (now: LocalDateTime) -> ZoneOffset,
) {
    fun of(eventData: EventData, resources: Resources): Intent =
        Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(EVENTS_TITLE, resources.getString(eventData.title))
            .putExtra(EVENTS_LOCATION, eventData.location)
            .putExtra(BEGIN_TIME, eventData.begin.toEpochMillis())
            .putExtra(END_TIME, eventData.end.toEpochMillis())

    /**
     * The provider is asked once for each time, so begin and end may get different offsets. For
     * example, 12:00 with +01:00 gives 11:00 UTC. Any fraction of a second is dropped.
     */
    private fun LocalDateTime.toEpochMillis(): Long {
        return TimeUnit.SECONDS.toMillis(this.toEpochSecond(offsetProvider(this)))
    }

    companion object {
        private const val EVENTS_LOCATION = "eventLocation"
        private const val EVENTS_TITLE = "title"
        private const val BEGIN_TIME = "beginTime"
        private const val END_TIME = "endTime"
    }

}
