/*
 * Formats prices without trailing zeros: 5.0 gives "5", 2.50 gives "2.5".
 */
package pl.lorretec.restaurantclub.extension

fun Double.toPriceString(): String = if (this % 1 == 0.0) {
    toInt().toString()
} else {
    String.format("%.2f", this).trimEnd('0').trimEnd('.', ',')
}
