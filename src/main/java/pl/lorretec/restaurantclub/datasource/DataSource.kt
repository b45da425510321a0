/*
 * Asynchronous request-to-response lookup, giving one RxJava Single per request.
 */
package pl.lorretec.restaurantclub.datasource

import io.reactivex.Single

interface DataSource<Req, Resp> {

    fun get(request: Req) : Single<Resp>

}
