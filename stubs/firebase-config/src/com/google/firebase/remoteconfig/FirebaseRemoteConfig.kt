// A stand-in for Firebase Remote Config, not the real library: fetchAndActivate reads the values from
// GET <BackendSetting.url>/remote-config (a JSON object of key -> string) and fails when the setting is unset;
// within the minimum fetch interval of the last fetch it fetches nothing and keeps the values.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executors
import org.json.JSONObject
import pl.lorretec.restaurantclub.config.BackendSetting

class FirebaseRemoteConfigSettings(val fetchTimeoutInSeconds: Long, val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var fetchTimeoutInSeconds = 60L
        private var minimumFetchIntervalInSeconds = 43200L
        fun setFetchTimeoutInSeconds(seconds: Long) = apply { fetchTimeoutInSeconds = seconds }
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { minimumFetchIntervalInSeconds = seconds }
        fun build() = FirebaseRemoteConfigSettings(fetchTimeoutInSeconds, minimumFetchIntervalInSeconds)
    }
}

class FirebaseRemoteConfig private constructor() {
    private val executor = Executors.newCachedThreadPool()
    @Volatile private var settings = FirebaseRemoteConfigSettings.Builder().build()
    @Volatile private var values = emptyMap<String, String>()
    @Volatile private var lastFetchMillis: Long? = null

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> =
        Tasks.call(executor) { this.settings = settings; null }

    /**
     * Gives true only when the fetched map differs from the held one, unlike Firebase, which gives
     * true whenever newly fetched values are activated, even if they are equal.
     */
    fun fetchAndActivate(): Task<Boolean> = Tasks.call(executor) {
        val last = lastFetchMillis
        if (last != null && System.currentTimeMillis() - last < settings.minimumFetchIntervalInSeconds * 1000) return@call false
        val url = BackendSetting.url ?: throw IOException("No remote config server")
        val connection = URL("$url/remote-config").openConnection()
        connection.connectTimeout = (settings.fetchTimeoutInSeconds * 1000).toInt()
        connection.readTimeout = connection.connectTimeout
        val json = JSONObject(connection.getInputStream().bufferedReader().use { it.readText() })
        val fetched = json.keys().asSequence().associateWith { json.getString(it) }
        lastFetchMillis = System.currentTimeMillis()
        (fetched != values).also { values = fetched }
    }

    fun getString(key: String) = values[key] ?: ""

    companion object {
        private val shared = FirebaseRemoteConfig()

        /**
         * No FirebaseApp is needed here, unlike Firebase, whose getInstance throws when no default
         * app has been initialized.
         */
        @JvmStatic
        fun getInstance() = shared
    }
}
