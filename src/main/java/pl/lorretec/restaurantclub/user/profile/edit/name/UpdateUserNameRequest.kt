package pl.lorretec.restaurantclub.user.profile.edit.name

/**
 * First and last name text built from validated form input.
 */
data class UpdateUserNameRequest(val firstName: String, val lastName: String)
