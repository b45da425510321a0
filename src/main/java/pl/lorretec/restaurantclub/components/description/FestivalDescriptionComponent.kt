/*
 * Shows festival description entries in a RecyclerView. createView inflates the data-binding
 * layout, attaches the adapter that was built with the component, and starts observing the view
 * model's entries. Each LiveData emission replaces the adapter's items. Each row binds its entry
 * to the entry layout's viewModel variable. Observation is tied to the given lifecycle owner.
 */
package pl.lorretec.restaurantclub.components.description

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.brataro.utils.recycler.decor.Spacing
import com.brataro.utils.recycler.decor.SpacingItemDecoration
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.components.Component
import pl.lorretec.restaurantclub.databinding.LayoutFestivalProfileDescriptionBinding
import pl.lorretec.restaurantclub.databinding.LayoutFestivalProfileDescriptionEntryBinding
import pl.lorretec.restaurantclub.utils.recycler.ViewBindingAdapter

open class FestivalDescriptionComponent(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: FestivalDescription
) : Component {

    /**
     * The adapter starts with an empty list, so the recycler shows nothing until the first
     * LiveData value arrives.
     */
    private val descriptionAdapter = createDescriptionAdapter()

    override fun createView(layoutInflater: LayoutInflater): View {
        return createComponent(layoutInflater)
            .apply { observeData() }
    }

    private fun createComponent(layoutInflater: LayoutInflater) =
        LayoutFestivalProfileDescriptionBinding.inflate(layoutInflater)
            .apply {
                // Setting the binding's lifecycle owner lets LiveData-bound expressions in the
                // layout update while that owner is active.
                lifecycleOwner = this@FestivalDescriptionComponent.lifecycleOwner

                festivalDescriptionRecycler.adapter = descriptionAdapter
                val between = Spacing.Between(
                    layoutInflater.context.resources.getDimensionPixelOffset(
                        R.dimen.large_margin
                    )
                )
                // The decoration spaces items by the large_margin dimension, converted to whole
                // pixels.
                festivalDescriptionRecycler.addItemDecoration(SpacingItemDecoration(between))
            }
            .root

    private fun observeData() {
        viewModel.getEntries()
            .observe(lifecycleOwner, Observer { descriptionAdapter.setItemsAndNotify(it) })
    }

    private fun createDescriptionAdapter() =
        ViewBindingAdapter<FestivalDescription.Entry, LayoutFestivalProfileDescriptionEntryBinding>(
            R.layout.layout_festival_profile_description_entry,
            emptyList()
        ) { entry, binding ->
            binding.viewModel = entry
        }
}
