/*
 * Stub data source failing every request with the same throwable, signalled on subscription.
 */
package pl.lorretec.restaurantclub.utils.mock

import io.reactivex.Single

import pl.lorretec.restaurantclub.datasource.DataSource

class JustErrorDataSourceMock<Req, Resp>(val error: Throwable) : DataSource<Req, Resp> {

    override fun get(request: Req): Single<Resp> {
        return Single.error(error)
    }
}
