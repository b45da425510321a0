/*
 * An OkHttp interceptor that adds the user's last known latitude and longitude as headers. When no
 * location is known, the request passes through unchanged. The provider is read for each request,
 * so the headers carry whatever location is known when that request is sent.
 */
package pl.lorretec.restaurantclub.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import pl.lorretec.restaurantclub.location.UserLocationProvider

class LocationHeadersInterceptor(
    private val userLocationProvider: UserLocationProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        with(chain) {
            val location = userLocationProvider.lastKnownLocation
            if (location == null) {
                return proceed(request())
            }

            val newRequest = request()
                .newBuilder()
                .addHeader(LAT_KEY, location.latitude.toString())
                .addHeader(LONG_KEY, location.longitude.toString())
                .build()

            return proceed(newRequest)
        }
    }

    companion object {
        private const val LAT_KEY = "x-user-lat"
        private const val LONG_KEY = "x-user-long"
    }
}
