/*
 * Hosts the festivals screen by inflating its data-binding layout and handing the binding to each
 * configurator to wire up its part. It then links a toolbar animator to the toolbar, scrolling
 * view and large title. The animator is created in onViewCreated and detached in onDestroyView, so
 * those two calls bracket each view's life.
 */
package pl.lorretec.restaurantclub.festivals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.FragmentFestivalsBinding
import pl.lorretec.restaurantclub.festivals.listing.FestivalsListingConfigurator
import pl.lorretec.restaurantclub.utils.activity.DisappearingToolbarAnimator

class FestivalsFragment : Fragment() {

    private lateinit var disappearingToolbarAnimator: DisappearingToolbarAnimator

    /**
     * This is a getter, so each read builds a new sequence with a new listing configurator;
     * onCreateView reads it once per view.
     */
    private val configurators: Sequence<FestivalsContract.Configurator>
        get() = sequenceOf(
            FestivalsListingConfigurator(this)
        )

    companion object {

        fun newInstance(): FestivalsFragment =
            FestivalsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lifecycle owner is the view's, not the fragment's, so LiveData bound in the layout
        // stops updating once the view is destroyed.
        val binding = DataBindingUtil.inflate<FragmentFestivalsBinding>(
            inflater,
            R.layout.fragment_festivals,
            container,
            false
        ).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
        }

        configurators.forEach { configurator ->
            configurator.configure(binding)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<MaterialToolbar>(R.id.festivalsToolbar)
        val scrollingView = view.findViewById<NestedScrollView>(R.id.festivalsScrollingView)
        val largeTitle = view.findViewById<View>(R.id.festivalsTitleView)
        disappearingToolbarAnimator = DisappearingToolbarAnimator(toolbar, scrollingView, largeTitle)
        disappearingToolbarAnimator.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This relies on onViewCreated having set the lateinit animator; if it has not run, this
        // line throws.
        disappearingToolbarAnimator.detach()
    }
}
