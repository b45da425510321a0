/*
 * Pairs a discount kind with one Float whose meaning depends on that kind.
 */
package pl.lorretec.restaurantclub.reservation

data class Discount(val type: Type, val value: Float) {
  enum class Type {
    TOTAL,
    PERCENT,
    PEOPLE_COUNT
  }
}
