/*
 * Signals a rejected email during sign-up, with its message held as a data-class property.
 */
package pl.lorretec.restaurantclub.user.signup

data class InvalidEmailException(override val message: String) : Throwable()
