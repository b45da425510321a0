/*
 * Inflates the festival price layout and binds the view model to it for display. It sets the
 * lifecycle owner so the bound LiveData can update the view, and then passes the root view to an
 * optional styling callback.
 */
package pl.lorretec.restaurantclub.components.price

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleOwner

import pl.lorretec.restaurantclub.components.Component
import pl.lorretec.restaurantclub.databinding.LayoutFestivalPriceBinding

open class FestivalPriceComponent(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: FestivalPrice,
    private val applyStyling: (View) -> Unit = {}
) : Component {

    override fun createView(layoutInflater: LayoutInflater): View {
        val binding = LayoutFestivalPriceBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@FestivalPriceComponent.lifecycleOwner
            viewModel = this@FestivalPriceComponent.viewModel
        }

        // Styling runs on the fully bound root before it is returned; the default callback does
        // nothing.
        return binding.root.also(applyStyling)
    }

}
