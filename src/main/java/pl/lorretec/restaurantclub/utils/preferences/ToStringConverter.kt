/*
 * Converts values to and from strings for preference storage, and derives a list converter that
 * joins items with commas.
 */
package pl.lorretec.restaurantclub.utils.preferences

interface ToStringConverter<T> {
    fun toValue(stringValue: String): T
    fun toString(value: T): String

    fun forCollection(): ToStringConverter<List<T>> =
        CollectionConverter(this)

    private class CollectionConverter<T>(private val converter: ToStringConverter<T>) : ToStringConverter<List<T>> {
        override fun toString(value: List<T>): String =
            value
                .distinct()
                .take(MAX_RECORDS)
                .joinToString(",") { converter.toString(it) }

        override fun toValue(stringValue: String): List<T> =
            stringValue
                .splitToSequence(',')
                .filter { it.isNotBlank() }
                .map { converter.toValue(it) }
                .toList()

        private companion object {
            private const val MAX_RECORDS = 100
        }
    }
}
