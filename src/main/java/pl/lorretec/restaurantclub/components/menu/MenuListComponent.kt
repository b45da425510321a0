/*
 * Shows a scrolling list of menus. The list is refreshed whenever the view model's menus LiveData
 * emits. createView inflates the list layout and sets its lifecycle owner, then configures the
 * recycler. That step attaches an adapter that starts empty, adds a divider decoration, and
 * observes the menus using the same lifecycle owner.
 */
package pl.lorretec.restaurantclub.components.menu

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleOwner

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.components.Component
import pl.lorretec.restaurantclub.databinding.LayoutFestivalMenuItemBinding
import pl.lorretec.restaurantclub.databinding.LayoutMenusListBinding
import pl.lorretec.restaurantclub.restaurant.menu.Menu
import pl.lorretec.restaurantclub.utils.recycler.DividerItemDecoration
import pl.lorretec.restaurantclub.utils.recycler.ViewBindingAdapter

class MenuListComponent(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: MenuListViewModel
) : Component {

    override fun createView(layoutInflater: LayoutInflater): View {
        val binding = LayoutMenusListBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@MenuListComponent.lifecycleOwner
            // Runs after the lifecycle owner is set, so the observer below shares the owner the
            // binding uses.
            configureMenusRecycler(this)
        }

        return binding.root
    }

    private fun configureMenusRecycler(binding: LayoutMenusListBinding) {
        val menuAdapter = createMenuAdapter()
        val margin = binding.menusListRecycler.context.resources
            .getDimensionPixelOffset(R.dimen.tiny_margin)
        // The margin comes from the tiny_margin dimension in pixels. The pair names the festival
        // menu item layout on both sides, matching the only view type the adapter produces.
        val dividerItemDecoration = DividerItemDecoration(
            margin,
            0,
            R.layout.layout_festival_menu_item to R.layout.layout_festival_menu_item
        )
        binding.menusListRecycler.apply {
            adapter = menuAdapter
            addItemDecoration(dividerItemDecoration)
        }

        // Each emission replaces the whole item list, so an empty list clears the recycler; until
        // the first emission the list stays empty.
        viewModel.menus.observe(lifecycleOwner) { menuAdapter.setItemsAndNotify(it) }
    }

    /**
     * The view type is the item layout id, and each row's binding simply receives its Menu.
     */
    private fun createMenuAdapter() = ViewBindingAdapter<Menu, LayoutFestivalMenuItemBinding>(
        viewType = R.layout.layout_festival_menu_item,
        items = emptyList(),
        binder = { item, binding ->
            binding.menu = item
        }
    )

}
