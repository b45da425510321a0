/*
 * Builds a plain view that spans its parent's width, takes its height from a dimension resource
 * and uses a divider drawable as its background, so it can act as a separator.
 */
package pl.lorretec.restaurantclub.components.divider

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.components.Component

class DividerComponent : Component {

    override fun createView(layoutInflater: LayoutInflater): View {
        return View(layoutInflater.context).apply {
            // getDimensionPixelOffset truncates the dimension to whole pixels, so the divider
            // height is fixed here and does not come from the drawable.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelOffset(R.dimen.item_divider_height)
            )

            background = ContextCompat.getDrawable(context, R.drawable.list_divider_1dp)
        }
    }
}
