/*
 * Converts LocalDateTime values to and from GraphQL string scalars as ISO_LOCAL_DATE_TIME text,
 * which carries no offset or zone.
 */
package pl.lorretec.restaurantclub.api.adapters

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

object LocalDateTimeAdapter : CustomTypeAdapter<LocalDateTime> {
    override fun encode(value: LocalDateTime): CustomTypeValue<*> = CustomTypeValue.GraphQLString(
        DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value)
    )

    /**
     * The whole text must match, so input with an offset or zone suffix fails to parse. A
     * non-string value fails the cast.
     */
    override fun decode(value: CustomTypeValue<*>): LocalDateTime = LocalDateTime.parse(
        value.value as String,
        DateTimeFormatter.ISO_LOCAL_DATE_TIME
    )
}
