/*
 * Hosts the discount list screen. The companion start method launches the activity. onCreate sets
 * Compose content that gets the view model from the shared factory, observes its items LiveData
 * and passes the list to MyDiscountScreen. The back button closes the activity.
 */
package pl.lorretec.restaurantclub.user.profile.discount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.ui.theme.RcTheme

class MyDiscountsActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyDiscountsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            RcTheme {
                // viewModel keeps the same instance across recompositions and configuration
                // changes, so the fetch in its init runs once per view model and not on every
                // rotation.
                val model: MyDiscountsViewModel = viewModel(factory = RestaurantClubViewModelsFactory)
                // observeAsState yields null until the first emission, so an empty list is shown
                // while the fetch is pending.
                val items = model.items.observeAsState().value ?: emptyList()

                MyDiscountScreen(items = items, onBackButtonClick = { finish() })
            }
        }

    }
}
