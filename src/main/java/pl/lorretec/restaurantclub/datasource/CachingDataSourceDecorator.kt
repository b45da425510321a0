/*
 * Memoizes successful responses of a wrapped DataSource in memory, keyed by request equality. get
 * wraps the request's holder in a Maybe that emits the stored value or completes empty. Only when
 * it is empty does it fall through to the wrapped source, whose success writes the value back into
 * that holder.
 */
package pl.lorretec.restaurantclub.datasource

import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import io.reactivex.Single
import io.reactivex.functions.Consumer

class CachingDataSourceDecorator<Req, Resp> : DataSource<Req, Resp> {

    private val decoratedDataSource: DataSource<Req, Resp>

    private val cacheHolders = mutableMapOf<Req, CacheHolder<Resp>>()

    constructor(decoratedDataSource: DataSource<Req, Resp>) {
        this.decoratedDataSource = decoratedDataSource
    }

    // Emits the cached value for the request if present, otherwise fetches it and stores the result.
    override fun get(request: Req): Single<Resp> {
        // getOrCreateHolder is evaluated before fetchAndCache, so getValue there finds the entry;
        // a failed fetch stores nothing, so the next subscription fetches again.
        return Maybe.create(getOrCreateHolder(request))
                .switchIfEmpty(fetchAndCache(request))
    }

    private fun fetchAndCache(request: Req) = decoratedDataSource
            .get(request)
            .doOnSuccess(cacheHolders.getValue(request))

    private fun getOrCreateHolder(request: Req): CacheHolder<Resp> {
        var holder = cacheHolders[request]
        if (holder == null) {
            holder = CacheHolder()
            cacheHolders[request] = holder
        }
        return holder
    }

    private class CacheHolder<T> : MaybeOnSubscribe<T>, Consumer<T> {

        var value: T? = null

        override fun subscribe(emitter: MaybeEmitter<T>) {
            value?.let {
                emitter.onSuccess(it)
            } ?: run {
                emitter.onComplete()
            }
        }

        override fun accept(t: T) {
            value = t
        }
    }
}
