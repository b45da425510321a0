/*
 * Exposes a DataSource as a UseCase: invoking the use case forwards the request to get and returns
 * that Single unchanged.
 */
package pl.lorretec.restaurantclub.datasource

import io.reactivex.Single
import pl.lorretec.restaurantclub.UseCase

class DataSourceToUseCaseAdapter<Req, Resp>(private val dataSource: DataSource<Req, Resp>) : UseCase<Req, Resp> {

    override fun invoke(request: Req): Single<Resp> {
        return dataSource.get(request)
    }

}
