/*
 * Maps LocalDateTime values, read as wall-clock times in serverTimezone, to and from ISO offset
 * date-time strings. encode attaches the zone's offset for that local time. decode moves the
 * parsed instant into serverTimezone, so times sent with any offset come back in server local
 * time.
 */
package pl.lorretec.restaurantclub.api.adapters

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import pl.lorretec.restaurantclub.utils.date.serverTimezone

object ZonedDateTimeAdapter : CustomTypeAdapter<LocalDateTime> {
    /**
     * ZoneRules picks one offset even for local times that fall in a gap or overlap at a zone
     * transition, so such times may not return unchanged after encode and decode.
     */
    override fun encode(value: LocalDateTime) = CustomTypeValue.GraphQLString(
        DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(
            value.atOffset(serverTimezone.rules.getOffset(value))
        )
    )

    /**
     * Converts the received time to the wall-clock time of serverTimezone.
     */
    override fun decode(value: CustomTypeValue<*>): LocalDateTime = ZonedDateTime.parse(
        value.value as String,
        DateTimeFormatter.ISO_OFFSET_DATE_TIME
    ).withZoneSameInstant(serverTimezone).toLocalDateTime()
}
