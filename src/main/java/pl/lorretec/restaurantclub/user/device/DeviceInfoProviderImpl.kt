package pl.lorretec.restaurantclub.user.device

import pl.lorretec.restaurantclub.BuildConfig

/**
 * Every property has a default, so a no-argument instance works.
 */
data class DeviceInfoProviderImpl(
    override val appVersion: String = BuildConfig.VERSION_NAME,
    override val deviceUuid: String = "FirebaseInstallations.getInstance().id.result",
    override val platform: String = "android"
) : DeviceInfoProvider
