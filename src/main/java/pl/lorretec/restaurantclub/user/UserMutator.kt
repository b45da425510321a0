/*
 * Contract for changing the user's name and phone, reporting only success or failure.
 */
package pl.lorretec.restaurantclub.user

import io.reactivex.Completable

interface UserMutator {
    fun update(request: Request): Completable

    data class Request(val name: User.Name?, val phone: String?)
}
