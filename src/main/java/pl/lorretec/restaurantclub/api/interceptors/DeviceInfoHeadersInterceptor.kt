/*
 * An OkHttp interceptor that copies every request and adds the app version, platform and device
 * UUID from DeviceInfoProvider as custom headers. It reads the provider on each call.
 */
package pl.lorretec.restaurantclub.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import pl.lorretec.restaurantclub.user.device.DeviceInfoProvider

class DeviceInfoHeadersInterceptor(private val deviceInfo: DeviceInfoProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        with(chain) {
            // addHeader appends, so a header of the same name already on the request stays next to
            // the new one.
            return proceed(
                request().newBuilder()
                    .addHeader(APP_VERSION, deviceInfo.appVersion)
                    .addHeader(PLATFORM, deviceInfo.platform)
                    .addHeader(DEVICE_UUID, deviceInfo.deviceUuid)
                    .build()
            )
        }
    }

    companion object {
        private const val APP_VERSION = "x-app-version"
        private const val PLATFORM = "x-platform"
        private const val DEVICE_UUID = "x-device-uuid"
    }
}
