/*
 * Stub data source emitting its fixed response after a delay, whatever the request.
 */
package pl.lorretec.restaurantclub.utils.mock

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import pl.lorretec.restaurantclub.datasource.DataSource

class DelayedDataSourceMock<Req, Resp>(private val delayInSeconds: Long, val response: Resp) : DataSource<Req, Resp> {

    /**
     * Emits on RxJava's computation scheduler by default.
     */
    override fun get(request: Req) =
            Single.just(response).delay(delayInSeconds, TimeUnit.SECONDS)
}
