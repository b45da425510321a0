package pl.lorretec.restaurantclub.utils.color

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

/**
 * Color resolved from theme attribute. Use @[ColorInt] annotation instead if it possible.
 */
data class AttributeColor(
        @AttrRes private val attributeId: Int
) : Color {

    override fun resolve(context: Context): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attributeId, typedValue, true)
        // The attribute must reference a color resource; a literal color leaves resourceId at 0,
        // which getColor cannot resolve.
        return ContextCompat.getColor(context, typedValue.resourceId)
    }
}
