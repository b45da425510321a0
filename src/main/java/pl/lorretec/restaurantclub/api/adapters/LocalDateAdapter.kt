/*
 * Converts LocalDate values to and from GraphQL string scalars, using ISO_LOCAL_DATE text that has
 * no time or zone part.
 */
package pl.lorretec.restaurantclub.api.adapters

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

object LocalDateAdapter : CustomTypeAdapter<LocalDate> {
    override fun encode(value: LocalDate): CustomTypeValue<*> = CustomTypeValue.GraphQLString(
        DateTimeFormatter.ISO_LOCAL_DATE.format(value)
    )

    /**
     * The raw value is cast to String, so a non-string scalar throws ClassCastException, and text
     * that is not a plain ISO date throws a parse exception.
     */
    override fun decode(value: CustomTypeValue<*>): LocalDate = LocalDate.parse(
        value.value as String,
        DateTimeFormatter.ISO_LOCAL_DATE
    )
}
