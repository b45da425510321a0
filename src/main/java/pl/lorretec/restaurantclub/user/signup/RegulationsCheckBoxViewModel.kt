/*
 * Check box view model for accepting the sign-up rules. Its text is a string resource filled with
 * the regulations and privacy-policy URLs and wrapped for HTML display. The checked state comes
 * from CheckBoxViewModel.
 */
package pl.lorretec.restaurantclub.user.signup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.ui.input.CheckBoxViewModel
import pl.lorretec.restaurantclub.utils.arch.liveDataOf
import pl.lorretec.restaurantclub.utils.label.HtmlLabelDecorator

class RegulationsCheckBoxViewModel(
    lifecycleOwner: LifecycleOwner,
    regulationsUrl: String,
    privacyPolicyUrl: String
) : CheckBoxViewModel(lifecycleOwner) {

    /**
     * Built once at construction; the two URLs fill the resource's format arguments in the order
     * given.
     */
    val text: LiveData<HtmlLabelDecorator> = liveDataOf(
        HtmlLabelDecorator(
            Label.ofRes(
                R.string.sign_up_accept_rules,
                regulationsUrl,
                privacyPolicyUrl
            )
        )
    )
}
