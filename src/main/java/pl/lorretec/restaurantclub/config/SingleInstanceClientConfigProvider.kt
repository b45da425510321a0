/*
 * Lazily creates one ClientConfigManager on the first get() and returns that same instance
 * afterwards.
 */
package pl.lorretec.restaurantclub.config

object SingleInstanceClientConfigProvider {
    private val instance: ClientConfigManager by lazy {
        ClientConfigManager()
    }

    fun get() = instance
}
