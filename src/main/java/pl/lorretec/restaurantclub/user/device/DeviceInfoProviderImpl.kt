package pl.lorretec.restaurantclub.user.device

/**
 * Every property has a default, so a no-argument instance works.
 */
data class DeviceInfoProviderImpl(
    override val appVersion: String = "2.21.0",
    override val deviceUuid: String = "FirebaseInstallations.getInstance().id.result",
    override val platform: String = "android"
) : DeviceInfoProvider
