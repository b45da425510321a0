/*
 * Models a cursor over integer values that can step forward, step backward and reset, with each
 * mutating method returning the same instance for chaining. The factories build either an
 * array-backed cursor clamped to its first and last elements or an unbounded cursor counting from
 * a start value.
 */
package pl.lorretec.restaurantclub.ui.form.counter

import kotlin.ranges.IntProgression

interface ValuesIterator {
    val current: Int

    fun reset(): ValuesIterator

    fun inc(): ValuesIterator

    fun dec(): ValuesIterator

    companion object {
        fun of(progression: IntProgression): ValuesIterator {
            // An empty progression or list fails the non-empty check when the iterator is built.
            return BackingArrayValuesIterator(progression.toList().toIntArray())
        }

        fun of(list: List<Int>): ValuesIterator {
            return BackingArrayValuesIterator(list.toIntArray())
        }

        fun of(array: IntArray, currentValue: Int?): ValuesIterator {
            // A null or missing currentValue starts at index 0. For example, with array [5, 10,
            // 15] a value of 10 gives index 1 and a value of 7 gives 0. Duplicate values resolve
            // to the first match.
            val index = currentValue?.let { array.indexOfOrNull(it) } ?: 0
            return BackingArrayValuesIterator(array, index)
        }

        private fun IntArray.indexOfOrNull(value: Int): Int? {
            val index = indexOf(value)
            return if (index == -1) null else index
        }

        fun startingAt(initialValue: Int): ValuesIterator {
            return AllIntegersValuesIterator(initialValue)
        }
    }

    private class AllIntegersValuesIterator(private val initialValue: Int) : ValuesIterator {
        override var current: Int = initialValue
            private set

        override fun reset(): AllIntegersValuesIterator {
            current = initialValue
            return this
        }

        override fun inc(): AllIntegersValuesIterator {
            // Unbounded, so Int arithmetic wraps from Int.MAX_VALUE to Int.MIN_VALUE.
            current++
            return this
        }

        override fun dec(): AllIntegersValuesIterator {
            current--
            return this
        }
    }

    private class BackingArrayValuesIterator(private val backingArray: IntArray, private var currentIndex: Int = 0) : ValuesIterator {
        override val current
            get() = backingArray[currentIndex]

        init {
            require(backingArray.isNotEmpty()) { "Iterator can not be empty" }
        }

        /**
         * Goes back to the first element, not to the index passed at construction.
         */
        override fun reset(): BackingArrayValuesIterator {
            currentIndex = 0
            return this
        }

        override fun inc(): BackingArrayValuesIterator {
            // Clamped: on a 3-element array, inc at index 2 stays at 2, so the value repeats
            // instead of wrapping.
            currentIndex = (currentIndex + 1).coerceAtMost(backingArray.lastIndex)
            return this
        }

        override fun dec(): BackingArrayValuesIterator {
            // Likewise, dec at index 0 stays at 0.
            currentIndex = (currentIndex - 1).coerceAtLeast(0)
            return this
        }
    }
}
