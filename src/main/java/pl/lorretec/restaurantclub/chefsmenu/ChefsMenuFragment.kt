/*
 * Hosts the chefs-menu screen: it inflates the data-binding layout, lets each configurator set up
 * its part on that binding, and runs a toolbar that hides on scroll. The animator is built and
 * attached only once the view exists, then detached when the view is destroyed.
 */
package pl.lorretec.restaurantclub.chefsmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.chefsmenu.listing.ChefsMenuListingConfigurator
import pl.lorretec.restaurantclub.databinding.FragmentChefsMenuBinding
import pl.lorretec.restaurantclub.utils.activity.DisappearingToolbarAnimator

class ChefsMenuFragment : Fragment() {

    private lateinit var disappearingToolbarAnimator: DisappearingToolbarAnimator

    /**
     * Each call builds new configurator instances, so each new view gets its own.
     */
    private fun getConfigurators(): Sequence<ChefsMenuContract.Configurator> {
        return sequenceOf(
            ChefsMenuListingConfigurator(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentChefsMenuBinding>(
            inflater,
            R.layout.fragment_chefs_menu,
            container,
            false
        )
        // Binds LiveData updates to the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        getConfigurators().forEach { it.configure(binding = binding) }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disappearingToolbarAnimator = DisappearingToolbarAnimator(
            view.findViewById<MaterialToolbar>(R.id.chefsMenuToolbar),
            view.findViewById<NestedScrollView>(R.id.chefsMenuScrollingView),
            view.findViewById<View>(R.id.chefsMenuTitleView)
        )
        disappearingToolbarAnimator.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes attach() for the dying view; onViewCreated makes a fresh animator for the next
        // one.
        disappearingToolbarAnimator.detach()
    }
}
