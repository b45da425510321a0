/*
 * Abstracts how an Authorization header value is produced, so the interceptor can merge several
 * sources. bearer reads the token on every call. just always returns the fixed value it was given.
 */
package pl.lorretec.restaurantclub.api.interceptors.auth

import pl.lorretec.restaurantclub.user.token.TokenProvider

interface AuthHeader {
    fun getHeaderValue(): String?

    companion object {
        fun bearer(tokenProvider: TokenProvider): AuthHeader {
            return object : AuthHeader {
                override fun getHeaderValue(): String? {
                    // A missing token or token value gives null, which the interceptor skips. For
                    // example, a value of abc gives "Bearer abc".
                    return tokenProvider.token?.value?.let { value -> "Bearer $value" }
                }
            }
        }

        fun just(value: String?): AuthHeader {
            return object : AuthHeader {
                override fun getHeaderValue(): String? {
                    return value
                }
            }
        }
    }
}
