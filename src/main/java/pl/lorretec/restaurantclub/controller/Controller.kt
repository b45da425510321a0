/*
 * Declares an event bus: callers post events and bind typed handlers to a lifecycle that decides
 * when they receive them.
 */
package pl.lorretec.restaurantclub.controller

import androidx.lifecycle.Lifecycle

interface Controller {
    companion object {
        /**
         * Must be assigned before it is first read, or the read throws.
         */
        lateinit var INSTANCE: Controller
    }

    interface Event

    abstract class Handler<T : Event>(val eventClass: Class<T>) {
        abstract fun handle(event: T)
    }

    fun post(event: Event)
    fun bind(toLifecycle: Lifecycle, vararg handlers: Handler<*>)
}
