/*
 * Contract for registering, signing in by email, Facebook or Google token, and logging out, each
 * as a Completable; isLoggedIn is a synchronous check used by InitializeUserUseCase.
 */
package pl.lorretec.restaurantclub.user

import io.reactivex.Completable
import pl.lorretec.restaurantclub.user.login.facebook.FacebookToken
import pl.lorretec.restaurantclub.user.login.google.GoogleToken

interface SessionManager {

    fun register(email: String, name: User.Name, password: String, newsletterConsent: Boolean): Completable

    fun login(email: String, password: String): Completable

    fun loginWithFacebook(facebookToken: FacebookToken): Completable

    fun loginWithGoogle(googleToken: GoogleToken): Completable

    fun logout(): Completable

    val isLoggedIn: Boolean
}
