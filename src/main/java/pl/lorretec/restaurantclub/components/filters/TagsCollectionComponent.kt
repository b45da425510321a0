/*
 * Inflates a titled tags section: the view model supplies the heading and the items, and a
 * DiscoveryTagsCollectionAdapter built over the same view model fills the list. The nested types
 * define what a view model must provide.
 */
package pl.lorretec.restaurantclub.components.filters

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.components.Component

class TagsCollectionComponent(
    private val viewModel: TagsCollectionViewModel
) :
    Component {

    interface TagsCollectionViewModel {

        fun onFilterItemClick(position: Int)

        val items: List<DiscoveryTagItem>

        val title: String
    }

    data class DiscoveryTagItem(
        val title: Label,
        val image: ImageResolver
    )

    override fun createView(layoutInflater: LayoutInflater): View {
        /**
         * Because the root is null, the layout_ attributes on the inflated root are dropped, and
         * the container the view is added to decides its size.
         */
        return layoutInflater.inflate(R.layout.layout_tags_collection, null, false).apply {
            findViewById<TextView>(R.id.filtersCollectionTitle).text = viewModel.title
            findViewById<RecyclerView>(R.id.filtersCollectionRecyclerView).adapter =
                DiscoveryTagsCollectionAdapter(viewModel)
        }
    }
}
