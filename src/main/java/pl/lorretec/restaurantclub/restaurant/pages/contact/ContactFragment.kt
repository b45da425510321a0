/*
 * Shows a restaurant's contact page and turns taps on its items into outside actions. On attach,
 * two handlers are bound to the controller for the fragment's lifecycle. On view creation, a
 * data-bound layout gets a ContactViewModel built on the restaurant source. Each item's click
 * passes its view id to that view model. ContactClickEvent values reaching the controller are
 * opened as implicit intents, with a failure message for when no activity handles them.
 */
package pl.lorretec.restaurantclub.restaurant.pages.contact

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.handlers.ImplicitIntentEventHandler
import pl.lorretec.restaurantclub.controller.handlers.OpenFacebookPageHandler
import pl.lorretec.restaurantclub.controller.handlers.implicitIntentHandler
import pl.lorretec.restaurantclub.databinding.FragmentContactBinding
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.pages.PageFragment
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent

class ContactFragment : PageFragment() {

    override val title: Label = Label.ofRes(R.string.restaurant_details_page_contact)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The handlers are bound to the fragment lifecycle rather than viewLifecycleOwner, so they
        // follow the fragment, not its view.
        Controller.INSTANCE.bind(
            lifecycle,
            sendContactIntentEventHandler(context),
            OpenFacebookPageHandler(context) {
                // Runs when OpenFacebookPageHandler reports a failure; it reuses the message given
                // to the implicit-intent fallback.
                Toast.makeText(context, R.string.open_contact_failure_message, Toast.LENGTH_SHORT)
                    .show()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentContactBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_contact, container, false)
        // Lets LiveData bindings in the layout observe and refresh with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        val originalScrollSource = obtainRestaurantSource()
        // The fetch is deferred to ON_RESUME instead of running during view creation.
        doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME, originalScrollSource::fetch)

        ContactViewModel(originalScrollSource).let { viewModel ->
            binding.viewModel = viewModel
            setOnClickListeners(binding, viewModel)
        }

        return binding.root
    }

    private fun sendContactIntentEventHandler(context: Context) =
        ImplicitIntentEventHandler(
            context = context,
            eventClass = ContactContract.ContactClickEvent::class.java,
            configureIntent = { Intent(it.action, Uri.parse(it.contactData)) },
            onNoActivityToHandle = implicitIntentHandler(context, R.string.open_contact_failure_message)
        )

    /**
     * All four roots forward their own id, so the ids set in the layout decide which item
     * onItemTap handles.
     */
    private fun setOnClickListeners(
        binding: FragmentContactBinding,
        viewModel: ContactViewModel
    ) {
        binding.facebookItem.root.setOnClickListener { view -> viewModel.onItemTap(view.id) }
        binding.instagramItem.root.setOnClickListener { view -> viewModel.onItemTap(view.id) }
        binding.phoneItem.root.setOnClickListener { view -> viewModel.onItemTap(view.id) }
        binding.localizationItem.root.setOnClickListener { view -> viewModel.onItemTap(view.id) }
    }

    companion object {
        /**
         * Sets restaurantId on the new instance before it is returned to the caller.
         */
        fun getInstance(restaurantId: RestaurantId): ContactFragment =
            ContactFragment()
                .also { it.restaurantId = restaurantId }
    }
}
