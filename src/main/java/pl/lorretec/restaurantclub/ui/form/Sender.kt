/*
 * Defines a sending component with a stream that reports whether a send is in progress. It also
 * provides Rx transformers that push progress flags into a shared Subject over a stream's
 * lifetime. Each transformer emits true when the upstream is subscribed. They differ in when they
 * emit false: after any termination, or only on error.
 */
package pl.lorretec.restaurantclub.ui.form

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.subjects.Subject

interface Sender {
    val isSending: Observable<Boolean>
    fun send()

    /**
     * For Completables, false is pushed only on error, so after a successful completion the last
     * value pushed stays true.
     */
    class ProgressTransformer(private val isProgressSubject: Subject<Boolean>) : CompletableTransformer {
        override fun apply(upstream: Completable): CompletableSource =
            upstream.doOnSubscribe { isProgressSubject.onNext(true) }
                .doOnError { isProgressSubject.onNext(false) }!!
    }

    /**
     * False is pushed after success or error, once the result has been passed downstream.
     */
    class HideProgressAfterTerminateTransformer<T>(private val isProgressSubject: Subject<Boolean>) : SingleTransformer<T, T> {
        override fun apply(upstream: Single<T>): SingleSource<T> = upstream
            .doOnSubscribe { isProgressSubject.onNext(true) }
            .doAfterTerminate { isProgressSubject.onNext(false) }!!
    }

    /**
     * Same as the Single variant, for Observables: false follows onComplete or onError.
     */
    class HideProgressAfterTerminateObservableTransformer<T>(private val isProgressSubject: Subject<Boolean>) : ObservableTransformer<T, T> {
        override fun apply(upstream: Observable<T>): ObservableSource<T> = upstream
            .doOnSubscribe { isProgressSubject.onNext(true) }
            .doAfterTerminate { isProgressSubject.onNext(false) }!!
    }

    /**
     * False is pushed only on error, so a successful Single leaves the flag true.
     */
    class HideProgressOnErrorTransformer<T>(private val isProgressSubject: Subject<Boolean>) : SingleTransformer<T, T> {
        override fun apply(upstream: Single<T>): SingleSource<T> = upstream
            .doOnSubscribe { isProgressSubject.onNext(true) }
            .doOnError { isProgressSubject.onNext(false) }!!
    }
}
