/*
 * Derives the search-area button state from the sender's sending flag and the handler's
 * pending-area flag and exposes it as LiveData. onTap starts sending.
 */
package pl.lorretec.restaurantclub.discovery.map

import androidx.lifecycle.LiveData

import io.reactivex.rxkotlin.Observables

import pl.lorretec.restaurantclub.discovery.map.MapContract.ButtonState
import pl.lorretec.restaurantclub.discovery.map.MapContract.ButtonViewModel
import pl.lorretec.restaurantclub.discovery.map.MapContract.MapAreaHandler
import pl.lorretec.restaurantclub.ui.form.Sender
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class SearchAreaButtonViewModel(
    private val sender: Sender, mapAreaHandler: MapAreaHandler
) : ButtonViewModel {

    override val state: LiveData<ButtonState> =
        Observables.combineLatest(sender.isSending, mapAreaHandler.hasUnhandledArea) { sending, hasArea ->
            toState(sending, hasArea)
        }
            .startWith(ButtonState.HIDE)
            .distinctUntilChanged()
            .toLiveData()

    /**
     * Sending takes priority. For example, (sending, pending) true/false gives PROGRESS,
     * false/true gives SHOW and false/false gives HIDE.
     */
    private fun toState(isSending: Boolean, hasUnhandledArea: Boolean): ButtonState = when {
        hasUnhandledArea && !isSending -> ButtonState.SHOW
        !hasUnhandledArea && !isSending -> ButtonState.HIDE
        else -> ButtonState.PROGRESS
    }

    fun onTap() {
        sender.send()
    }

}
