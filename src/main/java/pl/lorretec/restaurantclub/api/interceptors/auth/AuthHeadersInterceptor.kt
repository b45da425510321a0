/*
 * An OkHttp interceptor that collects a value from each AuthHeader on every request. It joins
 * those values into one Authorization header and leaves requests unchanged when nothing was
 * collected.
 */
package pl.lorretec.restaurantclub.api.interceptors.auth

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthHeadersInterceptor(private val authHeaders: Array<AuthHeader>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        with(chain) {
            return proceed(addAuthHeader(request(), tokens()))
        }
    }

    private fun addAuthHeader(request: Request, tokens: String): Request {
        // An empty string means no provider returned a value, so no Authorization header is added.
        return if (tokens.isNotEmpty()) {
            request.newBuilder().addHeader(HEADER_KEY, tokens).build()
        } else {
            request
        }
    }

    private fun tokens(): String {
        return authHeaders
            .mapNotNull { provider -> provider.getHeaderValue() }
            .joinToString(", ")
    }

    companion object {
        private const val HEADER_KEY = "Authorization"
    }
}
