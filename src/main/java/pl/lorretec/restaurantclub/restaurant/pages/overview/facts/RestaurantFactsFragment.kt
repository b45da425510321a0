/*
 * Shows a restaurant's facts as a full-screen dialog. getInstance stores the FactsDialogData in
 * the fragment's arguments through the property setter, and the getter reads it back from there,
 * so the data outlives recreation of the fragment; create instances with getInstance, not the bare
 * constructor. onCreateView binds the data to the layout. It wires the toolbar's navigation button
 * to dismiss the dialog and attaches a DisappearingToolbarAnimator as a lifecycle observer.
 */
package pl.lorretec.restaurantclub.restaurant.pages.overview.facts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.FragmentRestaurantFactsBinding
import pl.lorretec.restaurantclub.utils.activity.DisappearingToolbarAnimator
import java.io.Serializable

class RestaurantFactsFragment : DialogFragment() {

    /**
     * Backed by the arguments bundle, not a field; the getter throws IllegalStateException when
     * the arguments or the entry are missing.
     */
    private var factsDialogData: FactsDialogData
        get() {
            val data = arguments?.getSerializable(DATA_KEY)?.toFactsData()
            checkNotNull(data) { "You must provide a facts data to ${javaClass.name}" }
            return data
        }
        set(data) {
            // Replaces the whole arguments bundle, so any argument set earlier is dropped.
            arguments = bundleOf(DATA_KEY to data)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_RestaurantClub_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentRestaurantFactsBinding>(
            inflater,
            R.layout.fragment_restaurant_facts,
            container,
            false
        )
        binding.viewModel = factsDialogData
        setUpToolbar(binding)
        return binding.root
    }

    private fun setUpToolbar(binding: FragmentRestaurantFactsBinding) {
        binding.restaurantFactsToolbar.setNavigationOnClickListener { dialog?.dismiss() }

        DisappearingToolbarAnimator(
            binding.restaurantFactsToolbar,
            binding.restaurantFactsScrollableContent,
            binding.restaurantFactsTitle
        ).also { lifecycle.addObserver(it) }
    }

    private fun Serializable.toFactsData(): FactsDialogData = this as FactsDialogData

    companion object {

        private const val DATA_KEY = "_data_key"

        fun getInstance(data: FactsDialogData) = RestaurantFactsFragment().apply {
            factsDialogData = data
        }
    }
}
