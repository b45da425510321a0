/*
 * Records each request in arrival order, then delegates to the wrapped data source.
 */
package pl.lorretec.restaurantclub.utils.mock

import io.reactivex.Single

import java.util.LinkedList
import java.util.Queue

import pl.lorretec.restaurantclub.datasource.DataSource

class SpyDecorator<Req, Resp>(private val dataSource: DataSource<Req, Resp>) :
        DataSource<Req, Resp> {

    val calls: Queue<Req> = LinkedList<Req>();

    override fun get(request: Req): Single<Resp> {
        // Recorded at call time, even if the returned Single is never subscribed.
        calls.add(request);
        return dataSource.get(request)
    }
}
