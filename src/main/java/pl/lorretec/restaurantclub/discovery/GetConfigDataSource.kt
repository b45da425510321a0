/*
 * Adapts a raw remote-config source into one yielding parsed Config lists, passing the Unit
 * request through and parsing each response with RemoteConfigParser.
 */
package pl.lorretec.restaurantclub.discovery

import io.reactivex.Single

import kotlin.Unit

import pl.lorretec.restaurantclub.datasource.DataSource

class GetConfigDataSource(
    private val configDataSource: DataSource<Unit, RemoteConfigResponse>,
    private val discoveryParser: RemoteConfigParser
) : DataSource<Unit, List<Config>> {

    override fun get(request: Unit): Single<List<Config>> =
        configDataSource.get(request).map(discoveryParser::parse)
}
