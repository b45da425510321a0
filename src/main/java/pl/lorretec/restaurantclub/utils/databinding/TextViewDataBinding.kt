/*
 * Text-related binding adapters: labels and hints, compound drawables, clickable links, and a
 * keyboard "done" action that presses a given button.
 */
package pl.lorretec.restaurantclub.utils.databinding

import android.text.method.LinkMovementMethod
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.brataro.utils.label.Label
import com.google.android.material.textfield.TextInputLayout
import pl.lorretec.restaurantclub.utils.image.Image
import pl.lorretec.restaurantclub.utils.view.updateDrawablesWithIntrinsicBounds

@BindingAdapter("android:text")
fun TextView.setLabel(label: Label?) {
    text = label?.build(context)
}

@BindingAdapter("android:hint")
fun TextInputLayout.setHint(@StringRes res: Int?) {
    // A null resource clears the hint.
    hint = res?.let(context::getText)
}

@BindingAdapter("android:drawableStart")
fun TextView.setDrawableStart(image: Image?) {
    // Sets only the start drawable and removes the top, end and bottom drawables.
    setCompoundDrawablesRelativeWithIntrinsicBounds(image?.build(context), null, null, null)
}

@BindingAdapter("android:drawableEnd")
fun TextView.setDrawableEndCompat(image: Image?) {
    updateDrawablesWithIntrinsicBounds(end = image?.build(context))
}

/**
 * With requireAll false, an unset attribute arrives as 0, which leaves that side with no drawable.
 */
@BindingAdapter("drawableStartRes", "drawableEndRes", requireAll = false)
fun TextView.setDrawablesRes(@DrawableRes start: Int, @DrawableRes end: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, 0, end, 0)
}

/**
 * Don't set [TextView.setAutoLinkMask], set xml attribute [android.R.attr.autoLink]
 * and use Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY) in TextView text attribute.
 */
@BindingAdapter("linksEnabled")
fun TextView.setTextWithLinks(linksEnabled: Boolean) {
    // When links are disabled, the movement method is removed, so link spans no longer react to
    // taps.
    movementMethod = when (linksEnabled) {
        true -> LinkMovementMethod.getInstance()
        else -> null
    }
    setLinksClickable(linksEnabled)
}

@BindingAdapter("clickOnDoneAction")
fun TextView.setOnDoneAction(button: Button) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE && button.isEnabled) button.callOnClick()
        // Returning false leaves the action unconsumed, so the default handling for done still
        // runs after the click.
        false
    }
}
