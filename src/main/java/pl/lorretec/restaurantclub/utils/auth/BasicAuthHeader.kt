/*
 * Builds the value of a Basic authorization header: user and pass joined by a colon,
 * Base64-encoded without line wraps, and placed after "Basic ".
 */
package pl.lorretec.restaurantclub.utils.auth

import android.util.Base64
import pl.lorretec.restaurantclub.api.interceptors.auth.AuthHeader

class BasicAuthHeader(private val user: String, private val pass: String) : AuthHeader {
    override fun getHeaderValue(): String = HEADER_KEY + " " + Base64.encodeToString("$user:$pass".toByteArray(), Base64.NO_WRAP)

    companion object {

        private const val HEADER_KEY = "Basic"
    }
}
