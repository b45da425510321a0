package pl.lorretec.restaurantclub.user.signup

/**
 * Thrown when given email is not available during sign-up
 */
class EmailNotAvailableException : Throwable()
