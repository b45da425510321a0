/*
 * Input text transformations: identity, trimming of edge whitespace, or removal of every
 * whitespace character.
 */
package pl.lorretec.restaurantclub.ui.input

interface Processor {
    operator fun invoke(input: CharSequence): CharSequence

    companion object Default : Processor {
        override fun invoke(input: CharSequence): CharSequence {
            return input
        }
    }

    object Trim : Processor {
        override fun invoke(input: CharSequence): CharSequence {
            return input.trim()
        }
    }

    object DropWhitespaces : Processor {
        override fun invoke(input: CharSequence): CharSequence {
            // Copies only non-whitespace characters, so " 12 34 " becomes "1234"; the
            // StringBuilder itself is returned as the CharSequence.
            val result = StringBuilder()

            for (c in input) {
                if (!c.isWhitespace()) {
                    result.append(c)
                }
            }

            return result
        }
    }
}
