package pl.lorretec.restaurantclub.config

/**
 * The one setting that points every backend URL the app names at another server, such as the
 * stand-in in stubs/backend: the system property `restaurantclub.backend` (e.g. http://127.0.0.1:8080).
 * Unset, the app's own URLs stand.
 */
object BackendSetting {
    const val PROPERTY = "restaurantclub.backend"

    val url: String?
        get() = System.getProperty(PROPERTY)?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    /** [appUrl] with its scheme and host replaced by the setting's, when it is set. */
    fun resolve(appUrl: String): String {
        val override = url ?: return appUrl
        val path = appUrl.substringAfter("://").substringAfter('/', "")
        return if (path.isEmpty()) override else "$override/$path"
    }
}
