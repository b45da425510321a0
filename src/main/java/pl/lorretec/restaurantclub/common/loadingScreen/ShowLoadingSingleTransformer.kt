package pl.lorretec.restaurantclub.common.loadingScreen

import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.subjects.Subject

class ShowLoadingSingleTransformer<T>(
    private val isLoaderVisible: Subject<Boolean>
) : SingleTransformer<T, T> {

    /**
     * True on subscribe, false once the value arrives; onNext runs on the upstream's thread.
     */
    override fun apply(upstream: Single<T>): Single<T> = upstream
        .doOnSubscribe { isLoaderVisible.onNext(true) }
        .doOnSuccess { isLoaderVisible.onNext(false) }

}
