package pl.lorretec.restaurantclub.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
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

private fun camel(layout: String) = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
private fun classOrNull(name: String) =
    runCatching { Class.forName(PKG + name, false, LayoutsInflateTest::class.java.classLoader) }.getOrNull()

/**
 * Inflates every layout that has a binding class, through DataBindingUtil for a data-binding layout
 * (whose mapper checks the tags, ids, includes and view classes) or the view binding's own inflate(),
 * and the plain layouts. Every view field of a binding is found, and one named like an R.id carries
 * that id (code finds views and tells clicks apart by it).
 */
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
        val bound: Any = when {
            binding == null -> return assertNotNull(inflater.inflate(id, parent, false))
            ViewDataBinding::class.java.isAssignableFrom(binding) -> DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)
            else -> runCatching { binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java) }
                .map { it.invoke(null, inflater, parent, false) }
                .getOrElse { binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent) }
        }
        binding.fields.filter { View::class.java.isAssignableFrom(it.type) }.forEach { field ->
            val view = field.get(bound) as View?
            assertNotNull(field.name, view)
            runCatching { R.id::class.java.getField(field.name).getInt(null) }.onSuccess { assertEquals(field.name, it, view!!.id) }
        }
    }

    companion object {
        @JvmStatic
        @Parameters(name = "{0}")
        // activity_listing's root is a <fragment>, which only its activity inflates (ListingJobsTest runs it).
        fun layouts() = R.layout::class.java.fields.map { it.name }.filter { classOrNull(camel(it) + "Binding") != null && it != "activity_listing" } + PLAIN
    }
}
