/*
 * Fetches and activates Firebase Remote Config, then emits the discovery string wrapped in a
 * RemoteConfigResponse. The Task callbacks drive a Single emitter: on success the key is read
 * after activation, and on failure the exception is forwarded as the Single's error.
 */
package pl.lorretec.restaurantclub.discovery.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Single
import io.reactivex.SingleEmitter
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.discovery.RemoteConfigResponse

internal class DiscoveryConfigDataSource(private val remoteConfig: FirebaseRemoteConfig) :
    DataSource<Unit, RemoteConfigResponse> {

    override operator fun get(request: Unit): Single<RemoteConfigResponse> {
        // Single.create defers the fetch until subscription, so each subscriber triggers its own
        // fetchAndActivate call.
        return Single.create { emitter: SingleEmitter<RemoteConfigResponse> ->
            remoteConfig.fetchAndActivate()
                .addOnSuccessListener {
                    val discovery = remoteConfig.getString(DISCOVERY_CONFIG_KEY)
                    val rawConfig = RemoteConfigResponse(discovery)
                    emitter.onSuccess(rawConfig)
                }
                .addOnFailureListener { emitter.onError(it) }
        }
    }

    companion object {
        private const val DISCOVERY_CONFIG_KEY = "discovery"
    }
}
