/*
 * Hosts MyReservationsFragment in the layout's fragment container. The companion's start method
 * launches the screen from any Context.
 */
package pl.lorretec.restaurantclub.reservation.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import pl.lorretec.restaurantclub.R

class MyReservationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_reservation)

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, so adding it again would create a second copy.
        if (savedInstanceState == null) {
            val fragment = MyReservationsFragment()
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit()
        }
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, MyReservationActivity::class.java))
        }
    }

}
