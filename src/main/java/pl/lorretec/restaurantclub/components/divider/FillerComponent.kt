/*
 * Creates an empty view that asks to match its parent in both directions, so it takes whatever
 * space it is given and draws nothing itself.
 */
package pl.lorretec.restaurantclub.components.divider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pl.lorretec.restaurantclub.components.Component

class FillerComponent : Component {

    override fun createView(layoutInflater: LayoutInflater): View {
        return View(layoutInflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
}
