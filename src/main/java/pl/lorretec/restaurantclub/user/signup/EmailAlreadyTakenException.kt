package pl.lorretec.restaurantclub.user.signup

/**
 * Thrown when email is already taken during sign up.
 */
class EmailAlreadyTakenException : Throwable()
