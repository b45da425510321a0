/*
 * Groups the profile screen's view model interfaces with the Controller events it can emit, so
 * implementations and the controller share one set of types.
 */
package pl.lorretec.restaurantclub.user.profile

import androidx.lifecycle.LiveData

import pl.lorretec.restaurantclub.controller.Controller

interface UserProfileContract {

    interface HeaderViewModel {
        val userInitials: LiveData<String>
        val userName: LiveData<String>
    }

    interface MgMViewModel {
        val mgmEnabled: LiveData<Boolean>
    }

    interface ActionsViewModel {
        /**
         * Takes the clicked view's id; implementations decide which ids they handle.
         */
        fun onClick(viewId: Int)
        val appVersionName : String
    }

    interface LogoutViewModel {
        fun onLogOutConfirmed()
    }

    /**
     * Each event is a singleton object with no data, so only its type tells handlers what
     * happened.
     */
    object HelpButtonClickEvent : Controller.Event

    object LogoutClickEvent : Controller.Event

    object MyReservationEvent : Controller.Event

    object MyDiscountEvent : Controller.Event

    object InviteMemberEvent : Controller.Event

    object PaymentMethodsClickEvent : Controller.Event
}
