/*
 * Shows a restaurant's menu page and opens the menu as a PDF when the page raises an
 * ExpandMenuClickEvent. newInstance stores the restaurant id on a fresh fragment, and onCreateView
 * later uses that id to get the view model from a factory. It binds the view model to the
 * data-bound layout and, through doOnceOnLifecycleEvent on ON_RESUME, hands it the restaurant
 * source. onAttach registers an OpenPdfHandler with the shared Controller, tied to the fragment
 * lifecycle. The handler gets each event's file Uri from configureUri and calls
 * onNoActivityToHandle to show a toast when nothing can open it.
 */
package pl.lorretec.restaurantclub.restaurant.pages.menu

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.handlers.OpenPdfHandler
import pl.lorretec.restaurantclub.databinding.FragmentRestaurantMenuBinding
import pl.lorretec.restaurantclub.restaurant.RestaurantDetailsViewModelsFactory
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.pages.PageFragment
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.file.toUri

class RestaurantMenuFragment : PageFragment() {

    override val title: Label = Label.ofRes(R.string.restaurant_details_page_menu)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentRestaurantMenuBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_restaurant_menu, container, false)
        // Using the view's lifecycle makes LiveData bindings in the layout stop observing when the
        // view is destroyed, even while the fragment instance lives on in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        val viewModel = provideViewModel()
        doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
            viewModel.restaurantSource = obtainRestaurantSource()
        }
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Controller.INSTANCE.bind(
            lifecycle,
            OpenPdfHandler(
                context,
                ExpandMenuClickEvent::class.java,
                ::configureUri,
                ::onNoActivityToHandle
            )
        )
    }

    private fun provideViewModel(): RestaurantMenuViewModel {
        val factory = RestaurantDetailsViewModelsFactory(restaurantId)
        // The provider is scoped to this fragment, so the same view model survives configuration
        // changes; the factory is only used when no instance exists yet.
        return ViewModelProvider(this, factory).get(RestaurantMenuViewModel::class.java)
    }

    private fun configureUri(event: ExpandMenuClickEvent): Uri {
        val menu = event.menu
        val context = requireContext()
        // requireContext throws IllegalStateException if the fragment is detached when the click
        // event is handled.
        return menu.toUri(context)
    }

    private fun onNoActivityToHandle() {
        Toast.makeText(context, R.string.no_application_to_open_pdf, Toast.LENGTH_SHORT).show()
    }

    companion object {
        fun newInstance(restaurantId: RestaurantId): RestaurantMenuFragment {
            val fragment = RestaurantMenuFragment()
            // The id is set right after construction so that provideViewModel can read it in
            // onCreateView.
            fragment.restaurantId = restaurantId
            return fragment
        }
    }
}
