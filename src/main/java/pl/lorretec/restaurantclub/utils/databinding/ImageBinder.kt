/*
 * Binds images to views for android:src and outline clipping. Kotlin picks the src overload from
 * the static type of the bound expression. A null image leaves the current drawable unchanged.
 */
package pl.lorretec.restaurantclub.utils.databinding

import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.brataro.utils.image.ImageResolver
import pl.lorretec.restaurantclub.utils.image.Image
import kotlin.jvm.JvmStatic

object ImageBinder {
    @JvmStatic
    @BindingAdapter("android:src")
    fun ImageView.setSrcFromItem(image: ImageResolver?) = image?.resolveInto(this)

    @JvmStatic
    @BindingAdapter("android:src")
    fun ImageView.setSrcFromItem(image: Image?) = image?.build(context)?.let(this@setSrcFromItem::setImageDrawable)

    @JvmStatic
    @BindingAdapter("app:clipToBackground")
    fun setClipToDrawable(view: View, clip: Boolean?) {
        clip?.let {
            view.outlineProvider = ViewOutlineProvider.BACKGROUND
            view.clipToOutline = it
        }
    }
}
