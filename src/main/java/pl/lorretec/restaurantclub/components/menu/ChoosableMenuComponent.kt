/*
 * Builds a menu card view that shows one menu together with a counter and its plus and minus
 * buttons. The card binding gets the lifecycle owner and menu, and the nested counter binding gets
 * the counter and both button view models.
 */
package pl.lorretec.restaurantclub.components.menu

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleOwner

import pl.lorretec.restaurantclub.components.Component
import pl.lorretec.restaurantclub.databinding.LayoutCounterBinding
import pl.lorretec.restaurantclub.databinding.LayoutMenuCardBinding
import pl.lorretec.restaurantclub.restaurant.menu.Menu
import pl.lorretec.restaurantclub.ui.form.counter.Counter
import pl.lorretec.restaurantclub.ui.form.counter.button.CounterButtonViewModel

class ChoosableMenuComponent(
    private val lifecycleOwner: LifecycleOwner,
    private val counter: Counter,
    private val plusButtonViewModel: CounterButtonViewModel,
    private val minusButtonViewModel: CounterButtonViewModel,
    private val menu: Menu
) : Component {

    override fun createView(layoutInflater: LayoutInflater): View {
        val binding = LayoutMenuCardBinding.inflate(layoutInflater).apply {
            // The qualified this is needed because, inside apply, the binding's own lifecycleOwner
            // and menu properties shadow the constructor fields of the same names.
            lifecycleOwner = this@ChoosableMenuComponent.lifecycleOwner
            bindCounter(menuCounter)
            menu = this@ChoosableMenuComponent.menu
        }

        return binding.root
    }

    /**
     * Fills the nested counter binding; the minus and plus buttons each keep their own view model
     * instance.
     */
    private fun bindCounter(binding: LayoutCounterBinding) = binding.apply {
        counterViewModel = counter
        minusViewModel = minusButtonViewModel
        plusViewModel = plusButtonViewModel
    }

}
