/*
 * Puts the suggestions layout into the search screen's empty-search frame and connects it to the
 * suggestions view model. configure inflates the layout through data binding, and the bind
 * extension then adds item spacing to the recycler, sets the activity as lifecycle owner and hands
 * over the view model. It must run after the activity's binding exists, because it needs
 * emptySearchFrame as the parent.
 */
package pl.lorretec.restaurantclub.search.suggestions

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brataro.utils.recycler.decor.Spacing
import com.brataro.utils.recycler.decor.SpacingItemDecoration
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.ActivitySearchBinding
import pl.lorretec.restaurantclub.databinding.LayoutSuggestionsBinding
import pl.lorretec.restaurantclub.search.SearchActivity
import pl.lorretec.restaurantclub.search.SearchContract

class SuggestionsConfigurator(
    private val activity: SearchActivity,
    private val suggestionsViewModel: SearchContract.SuggestionsViewModel
) : SearchActivity.Configurator {

    override fun configure(binding: ActivitySearchBinding) {
        inflateSuggestions(binding).also { suggestionsBinding ->
            suggestionsBinding.bind(suggestionsViewModel)
        }
    }

    /**
     * Passing true attaches the inflated layout to emptySearchFrame right away, so the caller does
     * not add it to the view tree.
     */
    private fun inflateSuggestions(binding: ActivitySearchBinding): LayoutSuggestionsBinding =
        DataBindingUtil.inflate(
            activity.layoutInflater,
            R.layout.layout_suggestions,
            binding.emptySearchFrame,
            true
        )

    private fun LayoutSuggestionsBinding.bind(viewModel: SearchContract.SuggestionsViewModel) {
        suggestionsRecycler.setupDecoration()
        // Without a lifecycle owner, data binding does not observe LiveData values used in the
        // layout.
        lifecycleOwner = activity
        this.viewModel = viewModel
    }


    private fun RecyclerView.setupDecoration() {
        // The dimension is turned into whole pixels and used as the gap at the start and end of
        // items.
        val gap = activity.resources.getDimensionPixelOffset(R.dimen.small_margin)
        val decoration = SpacingItemDecoration(Spacing.OnlyStartAndEnd(gap))
        addItemDecoration(decoration)
    }

}
