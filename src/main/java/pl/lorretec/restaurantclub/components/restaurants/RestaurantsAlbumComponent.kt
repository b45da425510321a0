package pl.lorretec.restaurantclub.components.restaurants

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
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
     * One adapter per component, kept across createView calls, so every inflated view shares it.
     */
    private val adapter by lazy { RestaurantsAlbumAdapter() }

    override fun createView(layoutInflater: LayoutInflater): View {
        val binding = LayoutRestaurantsAlbumBinding.inflate(layoutInflater)
        binding.configureRecycler()
        binding.viewModel = viewModel
        return binding.root
    }

    private fun LayoutRestaurantsAlbumBinding.configureRecycler() {
        val spacing = fragment.resources.getDimensionPixelOffset(R.dimen.medium_margin)
        restaurantsAlbumRecycler.addItemDecoration(SpacingItemDecoration(Spacing.OnlyStartAndEnd(spacing)))
        restaurantsAlbumRecycler.adapter = adapter
        // The fragment is the lifecycle owner, so updates stop once it is destroyed; each
        // createView call adds another observer.
        this@RestaurantsAlbumComponent.viewModel.restaurantItems.observe(fragment, adapter::submitList)
    }
}
