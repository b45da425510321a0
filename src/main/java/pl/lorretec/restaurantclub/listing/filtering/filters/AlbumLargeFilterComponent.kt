/*
 * Builds the album-style large filter view: it inflates the layout, gives the binding the view
 * model, and fills a tag list with a multi-selection adapter. Selection flows both ways. The view
 * model's selectedTags LiveData pushes selections into the adapter. An adapter data observer
 * reports item-range changes back through onSelectionChanged with the adapter's current selection.
 * The adapter starts with an all-false selection array, one slot per available tag item.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.brataro.utils.recycler.decor.Spacing
import com.brataro.utils.recycler.decor.SpacingItemDecoration
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.components.Component
import pl.lorretec.restaurantclub.databinding.ItemAlbumLargeFilterBinding
import pl.lorretec.restaurantclub.databinding.LayoutAlbumLargeFilterBinding
import pl.lorretec.restaurantclub.databinding.LayoutAlbumLargeFilterBindingImpl
import pl.lorretec.restaurantclub.utils.recycler.selection.MultiSelectionViewBindingAdapter

class AlbumLargeFilterComponent(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: LargeFilterViewModel
) : Component {

    override fun createView(layoutInflater: LayoutInflater): View {
        val binding = LayoutAlbumLargeFilterBindingImpl.inflate(layoutInflater)
        return bindAndReturnRoot(binding)
    }

    /**
     * The tags list has to be set up before the root is returned, so the view arrives with its
     * decoration, adapter and observers in place.
     */
    private fun bindAndReturnRoot(binding: LayoutAlbumLargeFilterBinding): View {
        binding.viewModel = viewModel
        val albumFilterTagsRecycler = binding.albumFilterTagsRecycler
        setUpTagsRecycler(albumFilterTagsRecycler)
        return binding.root
    }

    private fun setUpTagsRecycler(recyclerView: RecyclerView) {
        applyDecorations(recyclerView)
        val adapter = createAdapter()
        // The observer is registered before the LiveData observation begins, so selections pushed
        // in from the view model can already raise item-range callbacks.
        adapter.registerAdapterDataObserver(SelectionObserver(adapter))
        // Tied to lifecycleOwner, so pushes stop once that owner is destroyed.
        viewModel.selectedTags.observe(lifecycleOwner, adapter::newSelection)
        recyclerView.adapter = adapter
    }

    private fun createAdapter(): MultiSelectionViewBindingAdapter<TagItem, ItemAlbumLargeFilterBinding> {
        return MultiSelectionViewBindingAdapter(
            R.layout.item_album_large_filter,
            viewModel.availableTagItems,
            BooleanArray(viewModel.availableTagItems.size)
        ) { item: TagItem, binding: ItemAlbumLargeFilterBinding ->
            binding.icon = item.image
            binding.label = item.label
            // Applies icon and label at once instead of on the next frame, so a recycled row never
            // shows the previous item.
            binding.executePendingBindings()
        }
    }

    private fun applyDecorations(recyclerView: RecyclerView) {
        val smallMargin = recyclerView.context.resources.getDimensionPixelSize(R.dimen.small_margin)
        recyclerView.addItemDecoration(SpacingItemDecoration(Spacing.Between(smallMargin)))
    }

    /**
     * It is an inner class so it can reach the component's viewModel.
     */
    inner class SelectionObserver(private val adapter: MultiSelectionViewBindingAdapter<TagItem, ItemAlbumLargeFilterBinding>) : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            viewModel.onSelectionChanged(adapter.currentSelection)
        }
    }
}
