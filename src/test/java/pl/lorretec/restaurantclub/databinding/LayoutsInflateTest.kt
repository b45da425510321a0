package pl.lorretec.restaurantclub.databinding

import android.util.SparseIntArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.lorretec.restaurantclub.R

private const val PKG = "pl.lorretec.restaurantclub.databinding."
private val PLAIN = listOf("layout_festival_profile_loading_state", "layout_restaurant_details_loading_state",
    "layout_reservation_cancelation_refund_info", "layout_filters_dialog_content", "layout_add_credit_card_loading_state", "am_inapp_advanced")
// view bindings that bind an included data-binding layout, which needs the app's DataBinderMapperImpl
private val BINDS_DATA_BINDING = setOf("layout_discovery_festivals_loading_state")

private fun camel(layout: String) = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
private fun classOrNull(name: String) =
    runCatching { Class.forName(PKG + name, false, LayoutsInflateTest::class.java.classLoader) }.getOrNull()

/**
 * Inflates every layout whose binding class is in the build, and the plain layouts. A view binding
 * inflates through its own inflate(). The app's DataBinderMapperImpl (which DataBindingUtil needs) is
 * not in the build yet, so a data-binding layout is inflated and handed to its BindingImpl constructor,
 * whose mapBindings and casts check the tags, ids and view classes; a view field named like an R.id must
 * carry that id (code finds views and tells clicks apart by it), and the bindings then run once without
 * variables. Where the layout has includes, which mapBindings would bind through DataBindingUtil, the
 * includes' places and the ids are checked instead.
 */
// The app's own Application joins the build with the start issue; until then a plain one hosts the test.
@Config(application = android.app.Application::class)
@RunWith(ParameterizedRobolectricTestRunner::class)
class LayoutsInflateTest(private val layout: String) {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_RestaurantClub)
    private val inflater = LayoutInflater.from(context)
    private val parent = FrameLayout(context)

    @Test
    fun inflates() {
        val id = context.resources.getIdentifier(layout, "layout", context.packageName)
        val binding = classOrNull(camel(layout) + "Binding")
        when {
            binding == null || layout in BINDS_DATA_BINDING -> assertNotNull(inflater.inflate(id, parent, false))
            ViewDataBinding::class.java.isAssignableFrom(binding) -> bindData(layout, inflater.inflate(id, parent, false))
            else -> runCatching { binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java) }
                .map { it.invoke(null, inflater, parent, false) }
                .getOrElse { binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent) }
                .let { assertNotNull(binding.getMethod("getRoot").invoke(it)) }
        }
    }

    private fun bindData(name: String, root: View) {
        assertEquals("layout/${name}_0", root.tag)
        val impl = classOrNull(camel(name) + "BindingImpl") ?: return
        val includes = impl.getDeclaredField("sIncludes").apply { isAccessible = true }.get(null)
        if (includes == null) {
            val binding = impl.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(null, root) as ViewDataBinding
            impl.superclass.fields.filter { View::class.java.isAssignableFrom(it.type) }.forEach { field ->
                val view = field.get(binding) as View?
                assertNotNull(field.name, view)
                runCatching { R.id::class.java.getField(field.name).getInt(null) }.onSuccess { assertEquals(field.name, it, view!!.id) }
            }
            binding.executePendingBindings()
            return
        }
        val ids = impl.getDeclaredField("sViewsWithIds").apply { isAccessible = true }.get(null) as SparseIntArray?
        for (i in 0 until (ids?.size() ?: 0)) assertNotNull("id ${ids!!.keyAt(i)} in $name", root.findViewById(ids.keyAt(i)))
        val layouts = includes.javaClass.getField("layouts").get(includes) as Array<Array<String>?>
        layouts.forEachIndexed { slot, names ->
            if (names == null) return@forEachIndexed
            val host = (if (slot == 0) root else root.findViewWithTag("binding_$slot")) as ViewGroup
            val included = host.children.filter { (it.tag as? String)?.startsWith("layout/") == true }.toList()
            assertEquals("includes of slot $slot in $name", names.map { "layout/${it}_0" }, included.map { it.tag })
            included.forEachIndexed { i, view -> bindData(names[i], view) }
        }
    }

    companion object {
        @JvmStatic
        @Parameters(name = "{0}")
        fun layouts() = R.layout::class.java.fields.map { it.name }.filter { classOrNull(camel(it) + "Binding") != null } + PLAIN
    }
}
