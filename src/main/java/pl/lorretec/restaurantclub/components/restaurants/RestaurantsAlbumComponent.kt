/*
 * Builds the restaurant album view and keeps it fed from an album view model. createView inflates
 * the binding, sets up the recycler's start and end spacing and adapter, and then hands the view
 * model to the binding. Item lists from the view model flow into the adapter only while the
 * fragment's view lifecycle is active.
 */
package pl.lorretec.restaurantclub.components.restaurants

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.brataro.utils.recycler.decor.Spacing
import com.brataro.utils.recycler.decor.SpacingItemDecoration
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.components.Component
import pl.lorretec.restaurantclub.databinding.LayoutRestaurantsAlbumBinding
import pl.lorretec.restaurantclub.listing.blocks.album.RestaurantsAlbumAdapter

class RestaurantsAlbumComponent(
    private val fragment: Fragment,
    private val viewModel: RestaurantsAlbumContract.RestaurantsAlbumViewModel
) : Component {

    /**
     * Created lazily once per component, so every view built by createView shares this one adapter
     * instance.
     */
    private val adapter by lazy { RestaurantsAlbumAdapter() }

    override fun createView(layoutInflater: LayoutInflater): View {
        val binding = LayoutRestaurantsAlbumBinding.inflate(layoutInflater)
        binding.configureRecycler()
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * This reads fragment.viewLifecycleOwner, so it must run while the fragment has a view
     * lifecycle, such as from onCreateView; at other times the Fragment call throws.
     */
    private fun LayoutRestaurantsAlbumBinding.configureRecycler() {
        val spacing = fragment.resources.getDimensionPixelOffset(R.dimen.medium_margin)
        restaurantsAlbumRecycler.addItemDecoration(SpacingItemDecoration(Spacing.OnlyStartAndEnd(spacing)))
        restaurantsAlbumRecycler.adapter = adapter
        // The fragment's view is the lifecycle owner, so updates stop once that view is destroyed
        // and the recycler releases the shared adapter.
        val viewOwner = fragment.viewLifecycleOwner
        viewOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) restaurantsAlbumRecycler.adapter = null
        })
        // The component-qualified name is needed because inside this binding extension a bare
        // viewModel resolves to the binding's own viewModel property.
        this@RestaurantsAlbumComponent.viewModel.restaurantItems.observe(viewOwner, adapter::submitList)
    }
}
