/*
 * Builds LiveData from fixed values, derives new LiveData by merging, filtering, folding or
 * pairing sources through MediatorLiveData, and converts between LiveData and RxJava types via
 * Flowable and Reactive Streams publishers. Each derived LiveData registers its sources once in
 * init and follows them only while it has active observers.
 */
package pl.lorretec.restaurantclub.utils.arch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.toLiveData
import androidx.lifecycle.toPublisher
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicReference

fun <T> mutableLiveDataOf(initialValue: T): MutableLiveData<T> = MutableLiveData<T>().apply { value = initialValue }

fun <T> liveDataOf(initialValue: T): LiveData<T> = ConstLiveData(initialValue)

fun <T> emptyLiveData(): LiveData<T> = ConstLiveData(null)

fun <T> mergeLiveData(vararg liveData: LiveData<T>): LiveData<T> =
    object : MediatorLiveData<T>() {
        init {
            // Each source writes straight into value, so whichever source emitted most recently
            // wins.
            liveData.forEach { addSource(it, { value = it }) }
        }
    }

fun <T> LiveData<T>.filter(predicate: (T) -> Boolean): LiveData<T> =
    object : MediatorLiveData<T>() {
        init {
            // postValue delivers a passing value on a later main-thread pass; a rejected value is
            // dropped and the previous value stays.
            addSource(this@filter) { if (predicate(it)) postValue(it) }
        }
    }

fun <T, R> LiveData<T>.scan(accumulator: (R, T) -> R): LiveData<R> =
    object : MediatorLiveData<R>() {
        // Starts empty, so the first accumulator call receives null as R.
        val lastValue = AtomicReference<R>()

        init {
            addSource(this@scan) {
                accumulator(lastValue.get(), it).let {
                    lastValue.set(it)
                    postValue(it)
                }
            }
        }
    }

fun <T1, T2, S> combineLatestLiveData(liveData1: LiveData<T1>, liveData2: LiveData<T2>, combine: (T1, T2) -> S) =
    object : MediatorLiveData<S>() {
        init {
            // Emits only after both sources hold a value: if liveData1 emits 3 while liveData2 is
            // still null, the early return skips that change.
            super.addSource(liveData1) { value = combine(it, liveData2.value ?: return@addSource) }
            super.addSource(liveData2) { value = combine(liveData1.value ?: return@addSource, it) }
        }

        // The sources are fixed at construction time.
        override fun <U> addSource(source: LiveData<U>, onChanged: Observer<in U>) {
            throw UnsupportedOperationException()
        }

        override fun <U> removeSource(toRemote: LiveData<U>) {
            throw UnsupportedOperationException()
        }
    }

/**
 * LATEST keeps only the newest pending item when the LiveData side lags behind.
 */
fun <T> Observable<T>.toLiveData(strategy: BackpressureStrategy = BackpressureStrategy.LATEST): LiveData<T> =
    toFlowable(strategy).toLiveData()

/**
 * The publisher follows lifecycleOwner, so the Observable gets items only while that owner is
 * active.
 */
fun <T> LiveData<T>.toObservable(lifecycleOwner: LifecycleOwner): Observable<T> =
    Flowable.fromPublisher(toPublisher(lifecycleOwner)).toObservable()

fun <T> Single<T>.toLiveData(): LiveData<T> = toFlowable().toLiveData()

fun <T> Maybe<T>.toLiveData(): LiveData<T> = toFlowable().toLiveData()
