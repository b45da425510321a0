/*
 * Implements the event bus over a single PublishSubject: post pushes each event into it, and bind
 * wraps each handler in a lifecycle observer. Each observer subscribes on resume to events of its
 * handler's class, delivered on the given scheduler, and disposes on pause. The subject replays
 * nothing, so events posted while a handler is paused, or before it first resumes, never reach it.
 */
package pl.lorretec.restaurantclub.controller

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class RxController(
    private val mainThreadScheduler: Scheduler = AndroidSchedulers.mainThread()
) : Controller {
    private val events: PublishSubject<Controller.Event> = PublishSubject.create()

    override fun bind(toLifecycle: Lifecycle, vararg handlers: Controller.Handler<*>) {
        for (handler in handlers) {
            // The cast lets a star-projected handler be stored; the ofType filter in registerSelf
            // passes only events of its eventClass to handle.
            @Suppress("UNCHECKED_CAST")
            toLifecycle.addObserver(Adapter(
                events,
                handler as Controller.Handler<Controller.Event>,
                mainThreadScheduler
            ))
        }
    }

    override fun post(event: Controller.Event) {
        events.onNext(event)
    }

    private class Adapter<T : Controller.Event>(
        private val events: Observable<Controller.Event>,
        private val handler: Controller.Handler<T>,
        private val scheduler: Scheduler
    ) : LifecycleObserver {
        private var disposable: Disposable? = null

        @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
        fun registerSelf() {
            // A fresh subscription is made on every resume because the previous one was disposed
            // on pause.
            disposable = events
                .ofType(handler.eventClass)
                .observeOn(scheduler)
                .doOnNext(handler::handle)
                .subscribe()
        }

        @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
        fun unregisterSelf() {
            disposable?.dispose()
        }
    }
}
