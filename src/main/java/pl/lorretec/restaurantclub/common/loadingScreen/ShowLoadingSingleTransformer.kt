package pl.lorretec.restaurantclub.common.loadingScreen

import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.subjects.Subject

class ShowLoadingSingleTransformer<T>(
    private val isLoaderVisible: Subject<Boolean>
) : SingleTransformer<T, T> {

    /**
     * True on subscribe, false once it succeeds, fails or is disposed; onNext runs on the thread that
     * ends or disposes it.
     */
    override fun apply(upstream: Single<T>): Single<T> = upstream
        .doOnSubscribe { isLoaderVisible.onNext(true) }
        .doFinally { isLoaderVisible.onNext(false) }

}
