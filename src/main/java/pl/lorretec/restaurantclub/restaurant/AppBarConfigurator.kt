/*
 * Sets up the details screen's app bar. The toolbar's navigation button finishes the activity, and
 * app bar offset changes drive a listener built from the collapsing toolbar layout and the
 * toolbar. Window insets applied to the root push the toolbar down.
 */
package pl.lorretec.restaurantclub.restaurant

import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.updateLayoutParams

import pl.lorretec.restaurantclub.databinding.ActivityDetailsBinding
import pl.lorretec.restaurantclub.utils.view.ToolbarSwitchingOffsetListener

class AppBarConfigurator(
    private val activity: DetailsActivity
) : DetailsActivity.Configurator {
    override fun configure(binding: ActivityDetailsBinding) {
        with(binding) {
            restaurantSwitchableToolbar.setNavigationOnClickListener { activity.finish() }
            detailsAppBar.addOnOffsetChangedListener(createSwitchingOffsetListener())
            root.setOnApplyWindowInsetsListener { _, insets -> handleWindowInsets(insets) }
        }
    }

    private fun ActivityDetailsBinding.handleWindowInsets(insets: WindowInsets): WindowInsets {
        // The toolbar's top margin takes the full top system window inset: a 24 px inset gives a
        // 24 px margin. The margin is reset on every inset dispatch.
        restaurantSwitchableToolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.systemWindowInsetTop }
        // The insets are returned with the system window part marked consumed.
        return insets.consumeSystemWindowInsets()
    }

    private fun ActivityDetailsBinding.createSwitchingOffsetListener(): ToolbarSwitchingOffsetListener =
        ToolbarSwitchingOffsetListener(
            imagesCollapsingToolbarLayout,
            restaurantSwitchableToolbar
        )
}
