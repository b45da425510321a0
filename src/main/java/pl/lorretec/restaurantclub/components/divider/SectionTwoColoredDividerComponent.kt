/*
 * Builds a full-width separator in the same way as the plain divider, but its height comes from
 * the section divider height resource and it is painted with the section_divider drawable.
 */
package pl.lorretec.restaurantclub.components.divider

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.components.Component

class SectionTwoColoredDividerComponent : Component {

    override fun createView(layoutInflater: LayoutInflater): View {
        return View(layoutInflater.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelOffset(R.dimen.section_two_colored_divider_height)
            )

            // The drawable is stretched to the height set above; if getDrawable returns null, the
            // view is left without a background.
            background = ContextCompat.getDrawable(context, R.drawable.section_divider)
        }
    }
}
