/*
 * Top-level data binding adapters that turn bound values from layouts into view state: tints,
 * errors, titles, listeners, clipping, touch areas, images, visibility and RecyclerView items.
 * Labels are built with the view's own context, so text resolves in that view's configuration.
 * Most adapters treat a null value as "leave the view as it is". Visibility, the touch area, image
 * loading and the item adapter act on every value instead.
 */
package pl.lorretec.restaurantclub.utils.databinding

import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.brataro.utils.adapter.ItemAdapter
import com.brataro.utils.adapter.MultiTypeAdapter
import com.brataro.utils.label.Label
import com.google.android.material.textfield.TextInputLayout
import pl.lorretec.restaurantclub.utils.recycler.MultiTypeData
import kotlin.math.roundToInt

@BindingAdapter("app:backgroundTint")
fun setBackgroundColor(view: View, @ColorRes color: Int?) {
    // A null color keeps the current tint; otherwise the resource is resolved to one color for
    // every state.
    color?.let { backgroundColor -> view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, backgroundColor)) }
}

@BindingAdapter("onClickClear")
fun View.clearOnClick(clearedEditText: EditText) = setOnClickListener {
    clearedEditText.text.clear()
}

@BindingAdapter("error")
fun setError(textInputLayout: TextInputLayout, label: Label?) {
    val errorMessage: CharSequence? = label?.build(textInputLayout.context)
    textInputLayout.error = errorMessage
    // A null or blank label clears the error and deactivates the end icon; any visible error text
    // activates it.
    textInputLayout.setEndIconActivated(!errorMessage.isNullOrBlank())
}

/**
 * With requireAll false, a missing attribute arrives as null and clears that toolbar text.
 */
@BindingAdapter(value = ["app:title", "app:subtitle"], requireAll = false)
fun setTitleAndSubtitleLabels(toolbar: Toolbar, title: Label?, subtitle: Label?) {
    toolbar.title = title?.build(toolbar.context)
    toolbar.subtitle = subtitle?.build(toolbar.context)
}

@BindingAdapter("onFocusChange")
fun setOnFocusChangedListener(view: View, onFocusChangedListener: View.OnFocusChangeListener) {
    view.onFocusChangeListener = onFocusChangedListener
}

@BindingAdapter("clipToBackgroundOutline")
fun View.clipToBackgroundOutline(b: Boolean?) {
    // Null leaves the view untouched. False still switches the outline to the background but turns
    // clipping off.
    b?.let {
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = it
    }
}

/**
 * Example usage:
 * <pre>`
 * app:backgroundTintRes="@{ @color/red }"
 * app:backgroundTintRes="@{ animal.poisonous ? @color/red : @color/green }"
 * `</pre>
 */
@BindingAdapter("backgroundTintRes")
fun View.setBackgroundTintRes(@ColorRes tint: Int) {
    // Resource id 0 is not a valid resource, so it is treated as "no tint" and resolving it is
    // skipped.
    if (tint == 0) return
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, tint))
}

/**
 * Set the adapter to support multi type items.
 *
 * @param items are the items shown in the RecyclerView.
 */
@BindingAdapter("multiTypeItemAdapters")
fun RecyclerView.bindMultiTypeAdapterItems(items: MultiTypeData?) {
    // An existing MultiTypeAdapter is reused: its item list is replaced and every row is
    // refreshed. Any other adapter, or none, is replaced by a new one. Null data gives an empty
    // list.
    when (val currentAdapter = adapter) {
        is MultiTypeAdapter<*> -> {
            (currentAdapter as MultiTypeAdapter<ItemAdapter<out RecyclerView.ViewHolder>>).itemAdapters = items?.items.orEmpty()
            currentAdapter.notifyDataSetChanged()
        }
        else -> adapter = MultiTypeAdapter(items?.items.orEmpty())
    }
}

@BindingAdapter("touchAreaParent", "touchAreaExtension", requireAll = true)
fun View.setAdditionalTouchArea(touchAreaParent: ViewGroup, @Dimension additionalArea: Float) {
    // Posting waits until the parent has laid out, so the hit rect holds real bounds in the
    // parent's coordinates. The parent keeps only one touch delegate, so a later call replaces an
    // earlier one.
    touchAreaParent.post {
        val viewRect = Rect().apply {
            getHitRect(this)
            // Negative insets grow the rect. For an extension of 8.4 px, roundToInt gives 8, so
            // each side grows by 8 px.
            inset(-additionalArea.roundToInt(), -additionalArea.roundToInt())
        }
        touchAreaParent.touchDelegate = TouchDelegate(viewRect, this)
    }
}

@BindingAdapter("imageUrl")
fun ImageView.loadImage(url: String?) {
    // Loading is asynchronous through the shared Coil loader and cross-fades into this view when
    // it finishes.
    Coil.imageLoader(context)
            .enqueue(ImageRequest.Builder(context)
                    .data(url)
                    .target(this)
                    .apply { crossfade(true) }
                    .build())
}

@BindingAdapter("android:visibility")
fun setVisible(view: View, isVisible: Boolean) {
    // False hides the view with GONE, so it also gives up its layout space.
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}
