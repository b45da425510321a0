/*
 * A ViewSwitcher holding two inflated toolbars, one opaque and one transparent, kept alike so
 * either can be shown. The menu, navigation icon and click listeners go to both, and the
 * transparent toolbar's menu icons are tinted with its theme's colorControlNormal. The title goes
 * only to the opaque toolbar. Callers flip between the two through SwitchableToolbarStateSwitcher,
 * and the incoming toolbar fades in.
 */
package pl.lorretec.restaurantclub.utils.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ViewSwitcher
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import com.brataro.utils.label.Label
import com.google.android.material.appbar.MaterialToolbar
import pl.lorretec.restaurantclub.R

class SwitchableToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewSwitcher(context, attrs), SwitchableToolbarStateSwitcher {

    private val opaqueToolbar: MaterialToolbar
    private val transparentToolbar: MaterialToolbar

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_switchable_toolbar, this, true)

        opaqueToolbar = view.findViewById(R.id.switchableToolbarOpaque)
        transparentToolbar = view.findViewById(R.id.switchableToolbarTransparent)

        // A resource id of 0 means the attribute was not set, so no menu or icon is applied; the
        // TypedArray must be recycled after reading.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SwitchableToolbar, 0, 0).apply {
            getResourceId(R.styleable.SwitchableToolbar_menu, 0)
                .takeIf { it != 0 }
                ?.let(::inflateMenu)
            getResourceId(R.styleable.SwitchableToolbar_navigationIcon, 0)
                .takeIf { it != 0 }
                ?.let(::setNavigationIcon)
            recycle()
        }

        setInAnimation(context, R.anim.fast_fade_in)
    }

    fun setTitle(title: CharSequence) {
        opaqueToolbar.title = title
    }

    /**
     * The same lambda is wrapped for each toolbar, so menu clicks behave alike whichever one is
     * displayed.
     */
    fun setOnMenuItemClickListener(onMenuItemClick: (MenuItem) -> Boolean) {
        opaqueToolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
        transparentToolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
    }

    fun setNavigationOnClickListener(onClick: (View) -> Unit) {
        opaqueToolbar.setNavigationOnClickListener { onClick(it) }
        transparentToolbar.setNavigationOnClickListener { onClick(it) }
    }

    override fun switchToOpaque() {
        // Child index 1 is taken as the opaque toolbar and 0 as the transparent one, following
        // their order in layout_switchable_toolbar.
        displayedChild = 1
    }

    override fun switchToTransparent() {
        displayedChild = 0
    }

    private fun setNavigationIcon(resId: Int) {
        opaqueToolbar.setNavigationIcon(resId)
        transparentToolbar.setNavigationIcon(resId)
    }

    private fun inflateMenu(resId: Int) {
        opaqueToolbar.inflateMenu(resId)
        transparentToolbar.inflateMenu(resId)
        // Only the transparent toolbar's icons are tinted, and only the icons present right after
        // this inflation.
        colorMenuIconsWith(transparentToolbar, transparentToolbar.context.getColorControlNormal())
    }

    private fun colorMenuIconsWith(toolbar: Toolbar, color: Int) {
        toolbar.menu.children
            .mapNotNull(MenuItem::getIcon)
            .forEach { tintWith(it, color) }
    }

    private fun tintWith(drawable: Drawable, color: Int) {
        // mutate gives this drawable its own state, so the color filter does not reach other
        // drawables loaded from the same resource.
        drawable.mutate()
        drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    private fun Context.getColorControlNormal(): Int {
        val typedValue = TypedValue()
        // With resolveRefs true, references are followed, and the color is then loaded from the
        // resulting resource id.
        theme.resolveAttribute(androidx.appcompat.R.attr.colorControlNormal, typedValue, true)
        return ContextCompat.getColor(this, typedValue.resourceId)
    }

    companion object {
        @BindingAdapter("app:title")
        @JvmStatic
        fun setToolbarTitle(toolbar: SwitchableToolbar, title: Label?) {
            // A null label leaves the current title in place.
            title?.build(toolbar.context)?.let { toolbar.setTitle(it) }
        }
    }
}
