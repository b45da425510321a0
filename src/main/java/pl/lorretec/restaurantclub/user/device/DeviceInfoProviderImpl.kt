package pl.lorretec.restaurantclub.user.device

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.FirebaseInstallations
import pl.lorretec.restaurantclub.BuildConfig

/**
 * Every property has a default, so a no-argument instance works. The installation id is awaited
 * when first read, which must be off the main thread, as the request interceptor reads it.
 */
data class DeviceInfoProviderImpl(
    override val appVersion: String = BuildConfig.VERSION_NAME,
    private val installationId: Task<String> = FirebaseInstallations.getInstance().id,
    override val platform: String = "android"
) : DeviceInfoProvider {
    override val deviceUuid: String get() = Tasks.await(installationId)
}
