/*
 * Equality and hash follow the wrapped value, so two empty instances are equal and an empty one
 * hashes to 0.
 */
package pl.lorretec.restaurantclub.utils.optional

/**
 * Carries a value that may be absent through streams that cannot carry null.
 */
class Optional<T> private constructor(val value: T?) {

    fun hasValue(): Boolean = value != null

    /**
     * The mapper runs only on a present value, and a null result becomes empty. For example,
     * of("a").map { null } is empty.
     */
    fun <R> map(mapper: (T & Any) -> R): Optional<R> = if (value == null) empty() else ofNullable(mapper(value))

    override fun equals(other: Any?): Boolean = other is Optional<*> && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "Optional($value)"

    companion object {
        fun <T> of(value: T & Any): Optional<T> = Optional(value)

        fun <T> ofNullable(value: T?): Optional<T> = Optional(value)

        fun <T> empty(): Optional<T> = Optional(null)
    }
}
