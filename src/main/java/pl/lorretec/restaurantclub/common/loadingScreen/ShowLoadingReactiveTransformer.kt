package pl.lorretec.restaurantclub.common.loadingScreen

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.Subject

class ShowLoadingReactiveTransformer<T>(
    private val isLoading: Subject<Boolean>
) : ObservableTransformer<T, T> {

    /**
     * True from subscription until the first item or termination; every later item emits false again.
     */
    override fun apply(upstream: Observable<T>): Observable<T> = upstream
        .doOnSubscribe { isLoading.onNext(true) }
        .doOnNext { isLoading.onNext(false) }
        .doOnTerminate { isLoading.onNext(false) }!!
}
