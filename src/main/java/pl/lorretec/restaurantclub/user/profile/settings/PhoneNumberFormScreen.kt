/*
 * Draws the phone form as a column with rounded top corners, holding a close button, a title, a
 * description, a labelled single-line phone field with an orange underline, and a send-code
 * button. The typed number lives in local remembered state, seeded once from the view model. The
 * button passes the number to sendSmsCode. Each event on nextStepAction then opens the
 * verification dialog with the number as it stands at that moment and dismisses the screen.
 * Without a view model nothing is sent, no event arrives, and the field starts empty.
 */
package pl.lorretec.restaurantclub.user.profile.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.BasicButton
import pl.lorretec.restaurantclub.ui.theme.sofiaProFamily

/**
 * Phone number entry, prefilled with the user's number. Sending the code opens the code entry for
 * the typed number and closes this screen; the close button only closes it.
 */
@Composable
fun PhoneNumberFormScreen(
    modifier: Modifier = Modifier,
    screenTitleResId: Int,
    viewModel: PhoneNumberFormViewModel? = null,
    onDismissRequest: () -> Unit,
) {
    // This is null when the composition's context is not itself a FragmentActivity. In that case
    // the verification dialog is skipped, but the screen is still dismissed.
    val fragmentManager = (LocalContext.current as? FragmentActivity)?.supportFragmentManager
    // remember has no keys, so the view model's number is read only on first composition. A later
    // change to that number does not overwrite what the user has typed. A null view model or a
    // null number gives an empty field.
    var phoneNumber by remember { mutableStateOf(viewModel?.phoneNumber.orEmpty()) }

    // Keyed on viewModel, the collection restarts when another view model is passed and is
    // cancelled when the screen leaves composition. With a null view model the block returns at
    // once.
    LaunchedEffect(viewModel) {
        viewModel?.nextStepAction?.collect {
            // phoneNumber is a delegated state read inside the running collector, so it gives the
            // text typed at the time of the event, not the text at launch.
            fragmentManager?.let { PhoneNumberVerifyFragment.showDialog(it, phoneNumber) }
            onDismissRequest()
        }
    }

    // The caller's modifier comes first in the chain, so any padding it adds lies outside this
    // background.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .fillMaxSize()
    ) {
        IconButton(
            onClick = onDismissRequest,
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }
        )

        Spacer(modifier = Modifier.height(48.dp))

        // Everything below the close button is inset 16 dp on each side; the close button itself
        // is not.
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Text(
                text = stringResource(screenTitleResId),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.headlineMedium
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.phone_number_form_screen_description),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium
            )

            Spacer(modifier = Modifier.height(48.dp))

            Text(
                text = stringResource(R.string.phone_number_form_screen_phone_numer_label),
                color = colorResource(id = R.color.graysGray),
                style = MaterialTheme.typography.labelMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // BasicTextField draws no decoration, so the divider below serves as its underline.
            // The Phone keyboard type only chooses the keyboard; it does not stop other characters
            // from being typed or pasted, and nothing checks the number before it is sent.
            BasicTextField(
                value = phoneNumber,
                onValueChange = { phoneNumber = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = sofiaProFamily,
                    lineHeight = 20.sp,
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true
            )
            Spacer(modifier = Modifier.height(10.dp))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 2.dp,
                color = colorResource(id = R.color.orange)
            )

            Spacer(modifier = Modifier.height(40.dp))

            // When viewModel is null, as in a preview, nothing is sent.
            BasicButton(
                text = stringResource(R.string.phone_number_form_screen_send_code_label),
                onClick = { viewModel?.sendSmsCode(phoneNumber) }
            )
        }
    }
}
