/*
 * Prepares the up-sell screen's binding for one variant. A single UpSellViewModel over the mutable
 * quantities source drives both the list and a sender button. It adds spacing between list items
 * and installs the toolbar as the action bar, with a back action that finishes the activity. An
 * animator observing the activity lifecycle links the toolbar to the scroll view and the title.
 */
package pl.lorretec.restaurantclub.reservation.upsell

import com.brataro.utils.recycler.decor.Spacing
import com.brataro.utils.recycler.decor.SpacingItemDecoration

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.ActivityUpSellBinding
import pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel
import pl.lorretec.restaurantclub.ui.form.Sender
import pl.lorretec.restaurantclub.utils.activity.DisappearingToolbarAnimator

class UpSellActivityConfigurator(
    private val activity: UpSellActivity,
    private val source: MutableQuantitiesUpSellsSource,
    private val sender: Sender
) : UpSellActivity.Configurator {

    override fun configure(binding: ActivityUpSellBinding) {
        binding.upSellsRecycler.addItemDecoration(spacing())
        bindViewModels(binding)
        setupToolbar(binding)
    }

    private fun bindViewModels(binding: ActivityUpSellBinding) {
        // The button model wraps this same instance, so the button and the list read the same
        // source.
        val viewModel = UpSellViewModel(source)
        binding.viewModel = viewModel
        binding.buttonViewModel = SenderButtonViewModel(
            viewModel,
            sender,
        )
    }

    /**
     * Adds the twelve_margin dimension, as a pixel offset, only between adjacent items.
     */
    private fun spacing() = SpacingItemDecoration(
        Spacing.Between(
            activity.resources.getDimensionPixelOffset(R.dimen.twelve_margin)
        )
    )

    private fun setupToolbar(binding: ActivityUpSellBinding) {
        activity.setSupportActionBar(binding.upSellsToolbar)
        binding.upSellsToolbar.setNavigationOnClickListener {
            activity.finish()
        }
        // Registering the animator as a lifecycle observer lets it follow the activity's lifecycle
        // events.
        DisappearingToolbarAnimator(
            binding.upSellsToolbar,
            binding.upSellsScrollVew,
            binding.upSellsTitle
        ).also { animator ->
            activity.lifecycle.addObserver(animator)
        }
    }
}
