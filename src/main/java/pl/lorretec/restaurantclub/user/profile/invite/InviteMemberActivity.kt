/*
 * Shows the member's invitation code and lets the user share it. onCreate builds a Compose tree
 * inside RcTheme, gets InviteMemberViewModel through the shared factory, and observes its code
 * LiveData as state, so the screen recomposes when the code arrives. The back button closes the
 * activity. The share button passes the current code to openShareSheet, which wraps it in a
 * plain-text send intent shown through a system chooser.
 */
package pl.lorretec.restaurantclub.user.profile.invite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.ui.theme.RcTheme

class InviteMemberActivity: AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, InviteMemberActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            RcTheme {
                val viewModel = viewModel<InviteMemberViewModel>(factory = RestaurantClubViewModelsFactory)
                // Until the fetch delivers a value, the state is null, so both the screen and the
                // share message fall back to an empty string.
                val codeLiveState = viewModel.code.observeAsState()
                InviteMemberScreen(
                    code = codeLiveState.value ?: "",
                    onBackButtonClick = { finish() },
                    onShareButtonClick = { openShareSheet(codeLiveState.value ?: "") },
                )
            }
        }
    }

    fun openShareSheet(code: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, getString(R.string.user_profile_invite_share_msg, code))
            type = "text/plain"
        }
        // The chooser is started instead of the bare send intent, so the user picks the target app
        // under the given title.
        val shareIntent = Intent.createChooser(sendIntent, getString(R.string.user_profile_invite_share_title))
        startActivity(shareIntent)
    }
}
