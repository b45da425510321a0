/*
 * Shows a panel with rounded top corners where the user types a four-digit code for the given
 * phone number. PhoneNumberVerifyScreen lays out a close button, a title, a description and a
 * tappable retry line, and hands code entry to CodeInput. CodeInput keeps the typed text in its
 * own remembered state, caps it at four characters and draws one box per digit. When the code is
 * complete, CodeInput reports it upward, and the screen passes it to the optional view model's
 * verifyCode. The screen holds no state itself; dismissing and retrying are left entirely to the
 * caller's callbacks.
 */
package pl.lorretec.restaurantclub.user.profile.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.ui.theme.RcTheme
import pl.lorretec.restaurantclub.ui.theme.sofiaProFamily

/**
 * The phone number is only displayed, and the typed code lives inside CodeInput, so a caller
 * cannot read or reset it from here; viewModel is nullable, and with null a completed code is
 * dropped by the safe call below.
 */
@Composable
fun PhoneNumberVerifyScreen(
    modifier: Modifier = Modifier,
    viewModel: PhoneNumberVerifyViewModel? = null,
    phoneNumber: String,
    onTryAgain: () -> Unit,
    dismiss: () -> Unit,
) {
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
        // The close button calls dismiss directly, with no step of its own before it.
        IconButton(
            onClick = dismiss,
            content = {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.size(24.dp)
                )
            }
        )

        Spacer(modifier = Modifier.height(48.dp))

        Text(
            text = stringResource(R.string.phone_number_verify_screen_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineMedium,
            modifier = Modifier
                .padding(horizontal = 16.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // phoneNumber is passed as a format argument to the string resource and is shown exactly
        // as given, with no formatting here.
        Text(
            text = stringResource(R.string.phone_number_verify_screen_description, phoneNumber),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
            modifier = Modifier
                .padding(horizontal = 16.dp)
        )

        Spacer(modifier = Modifier.height(48.dp))

        // Nothing here reacts to the verification result; with a null viewModel, as in the
        // preview, the finished code is simply ignored.
        CodeInput(onLastCharSet = { code -> viewModel?.verifyCode(code) })

        Spacer(modifier = Modifier.height(24.dp))

        // The text joins two resources and only the second is underlined, but clickable sits on
        // the whole full-width Text, so a tap anywhere on the line calls onTryAgain.
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.phone_number_verify_screen_something_wrong1))
                withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(stringResource(R.string.phone_number_verify_screen_something_wrong2))
                }
            },
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onTryAgain() }
                .padding(horizontal = 16.dp, vertical = 8.dp)
        )
    }
}

@Composable
private fun CodeInput(onLastCharSet: (String) -> Unit) {
    // Held in remember, so the typed digits survive recomposition but are lost when CodeInput
    // leaves the composition.
    var codeInput by remember { mutableStateOf("") }
    val codeLength = 4

    val focusRequester = FocusRequester()

    // The key never changes, so focus is requested once when CodeInput first enters the
    // composition, which brings up the keyboard without a tap.
    LaunchedEffect(true) {
        focusRequester.requestFocus()
    }

    BasicTextField(
        value = codeInput,
        onValueChange = {
            if (it.length <= codeLength) {
                // An edit longer than four characters is rejected whole rather than cut down:
                // pasting 12345 over 12 leaves 12. Only the length is checked; KeyboardType.Number
                // asks for a numeric keyboard but the characters themselves are not filtered.
                codeInput = it
            }
        },
        modifier = Modifier
            .focusRequester(focusRequester)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
        textStyle = TextStyle(
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontFamily = sofiaProFamily,
            fontWeight = FontWeight.SemiBold,
            color = colorResource(id = R.color.graysBlack),
        ),
        decorationBox = { innerTextField ->
            LaunchedEffect(codeInput) {
                // Keyed on codeInput, so the effect restarts on every change: going from 1234 to
                // 123 and back to 1234 sends 1234 a second time.
                if (codeInput.length == codeLength) {
                    // This runs once each time the code changes to a full four digits, so further
                    // compositions of the box do not hand the same code to verifyCode again.
                    onLastCharSet(codeInput)
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // innerTextField is never placed, so these four boxes are the only visible
                // rendering of the input. The box whose index equals the current length is the
                // next empty one and is highlighted: with 12 typed, box 2 is marked; with all four
                // typed, no index matches and no box is marked.
                repeat(codeLength) { index ->
                    val isFocused = codeInput.length == index

                    // Indices at or past the typed length get an empty string, so unfilled boxes
                    // show only their background and border.
                    val char = if (index >= codeInput.length) "" else codeInput[index].toString()

                    val borderColor = if (isFocused) {
                        MaterialTheme.colorScheme.onSurfaceVariant
                    } else {
                        colorResource(id = R.color.graysLight)
                    }

                    // Each box has a fixed 78 by 80 dp size, and wrapContentHeight centres the
                    // single digit vertically inside it.
                    Text(
                        text = char,
                        fontSize = 28.sp,
                        lineHeight = 32.sp,
                        fontFamily = sofiaProFamily,
                        fontWeight = FontWeight(600),
                        color = colorResource(id = R.color.graysBlack),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .size(78.dp, 80.dp)
                            .background(
                                colorResource(id = R.color.graysCream),
                                RoundedCornerShape(8.dp)
                            )
                            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
                            .wrapContentHeight()
                    )
                }
            }
        }
    )
}

@Preview
@Composable
private fun PhoneNumberVerifyScreenPreview() {
    // Renders inside the app theme with a sample number and no view model, so typing a full code
    // in the preview does nothing.
    RcTheme {
        PhoneNumberVerifyScreen(
            phoneNumber = "+00 000 000 000",
            onTryAgain = {},
            dismiss = {},
        )
    }
}
