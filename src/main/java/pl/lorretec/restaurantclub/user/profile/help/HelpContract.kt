/*
 * Declares the view model's click entry point and the two controller events it posts, each
 * carrying an unresolved Label.
 */
package pl.lorretec.restaurantclub.user.profile.help

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.controller.Controller

interface HelpContract {
    interface ViewModel {
        fun onClick(viewId: Int)
    }

    data class FaqClickEvent(val faqUrl: Label) : Controller.Event

    data class SupportMailClickEvent(val supportMail: Label) : Controller.Event
}
