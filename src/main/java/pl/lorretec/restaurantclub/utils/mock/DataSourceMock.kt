/*
 * Stub data source emitting the same fixed response for every request, which it ignores.
 */
package pl.lorretec.restaurantclub.utils.mock

import io.reactivex.Single

import pl.lorretec.restaurantclub.datasource.DataSource

open class DataSourceMock<Req, Resp>(val response: Resp) : DataSource<Req, Resp> {

    override fun get(request: Req) = Single.just(response)
}
