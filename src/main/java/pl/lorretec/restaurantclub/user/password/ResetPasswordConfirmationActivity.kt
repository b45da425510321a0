/*
 * Shows the confirmation after a reset email is sent, with a picture, title and subtitle from
 * ResetPasswordConfirmationViewModel. The toolbar's navigation closes the screen. The button asks
 * the system for an app that handles a mailto: send action, so the user can open their mail.
 */
package pl.lorretec.restaurantclub.user.password

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.ActivityResetPasswordConfirmationBinding

class ResetPasswordConfirmationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityResetPasswordConfirmationBinding>(this, R.layout.activity_reset_password_confirmation)
        binding.lifecycleOwner = this
        binding.viewModel = ResetPasswordConfirmationViewModel()
        binding.resetPasswordConfirmationToolbar.setNavigationOnClickListener { finish() }
        binding.resetPasswordConfirmationButton.setOnClickListener {
            try {
                // An empty mailto: URI with ACTION_SENDTO matches email apps only; startActivity
                // throws ActivityNotFoundException when none is installed.
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
            } catch (e: ActivityNotFoundException) {
                // No email app is installed; the tap does nothing.
            }
        }
    }

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, ResetPasswordConfirmationActivity::class.java))
    }
}
