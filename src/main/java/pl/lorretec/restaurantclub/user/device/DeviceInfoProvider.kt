/*
 * Exposes the app version, platform name and a per-device identifier as strings.
 */
package pl.lorretec.restaurantclub.user.device

interface DeviceInfoProvider {
    val appVersion: String
    val platform: String
    val deviceUuid: String
}
