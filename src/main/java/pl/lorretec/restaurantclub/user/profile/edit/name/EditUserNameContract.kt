/*
 * Defines the starting name values the edit screen binds to and the event that marks a finished
 * name update.
 */
package pl.lorretec.restaurantclub.user.profile.edit.name

import androidx.lifecycle.LiveData

import pl.lorretec.restaurantclub.controller.Controller

interface EditUserNameContract {

    interface InitialDataViewModel {
        val firstName : LiveData<String>
        val lastName : LiveData<String>
    }

    object UserNameUpdatedEvent: Controller.Event
}
