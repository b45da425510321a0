/*
 * Lazily builds one DiscoveryConfigDataSource, backed by the default FirebaseRemoteConfig
 * instance, on the first get() call. Every later caller receives that same object.
 */
package pl.lorretec.restaurantclub

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.discovery.RemoteConfigResponse
import pl.lorretec.restaurantclub.discovery.config.DiscoveryConfigDataSource

object SingleInstanceDiscoveryConfigProvider {

    private val instance by lazy {
        DiscoveryConfigDataSource(FirebaseRemoteConfig.getInstance())
    }

    fun get(): DataSource<Unit, RemoteConfigResponse> = instance

}
