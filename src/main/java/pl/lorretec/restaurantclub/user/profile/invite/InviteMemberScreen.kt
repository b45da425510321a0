/*
 * Renders the screen where a member sees and shares their invitation code, with a back action, a
 * copy-to-clipboard control, a share button, four numbered steps and a regulations link. The only
 * local state is a flag for the "copied" label, set by the copy button and cleared by a timed
 * effect keyed on that flag. Navigation and sharing go out through the two callback parameters,
 * and the code string is shown and copied unchanged.
 */
package pl.lorretec.restaurantclub.user.profile.invite

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.BasicButton
import pl.lorretec.restaurantclub.common.NoTitleTopAppBar
import pl.lorretec.restaurantclub.common.PromotionRegulationButton
import pl.lorretec.restaurantclub.ui.theme.RcTheme
import pl.lorretec.restaurantclub.ui.theme.sofiaProFamily

/**
 * The caller supplies the code, which is shown and copied exactly as given; the modifier is
 * applied only to the scrolling column, not to the Scaffold.
 */
@Composable
fun InviteMemberScreen(
    modifier: Modifier = Modifier,
    code: String,
    onBackButtonClick: () -> Unit,
    onShareButtonClick: () -> Unit,
) {
    // Read once per composition so the copy button's click lambda can write to the system
    // clipboard.
    val clipboardManager = LocalClipboardManager.current
    // Remembered, so it survives recomposition but resets to hidden when the screen leaves
    // composition.
    var isCopiedLabelVisible by remember { mutableStateOf(false) }

    // Hides the "copied" label a few seconds after it appears
    LaunchedEffect(isCopiedLabelVisible) {
        // The effect restarts whenever the flag changes, including when it becomes false, so this
        // guard keeps the hide step from running then.
        if(isCopiedLabelVisible) {
            // The delay is 3000 ms, so 3 seconds. Tapping copy again while the label shows sets
            // the flag from true to true, which does not restart the effect, so the label still
            // hides 3 seconds after the first tap.
            delay(3000)
            isCopiedLabelVisible = false
        }
    }

    Scaffold(
        topBar = {
            NoTitleTopAppBar{
                // The back arrow in the shared top bar only forwards to the caller's callback.
                onBackButtonClick()
            }
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { innerPadding ->
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(
                    start = 24.dp,
                    top = innerPadding.calculateTopPadding(),
                    end = 24.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            Image(
                painter = painterResource(R.drawable.ic_invite_member_logo),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.invite_member_main_title),
                style = MaterialTheme.typography.headlineMedium
            )
            Spacer(modifier = Modifier.height(14.dp))
            // A fixed 32 dp box stacks the code caption at the bottom left and the copied label in
            // the centre, so the label fades in without shifting the layout.
            Box(modifier = Modifier.height(32.dp).fillMaxWidth(), contentAlignment = Alignment.BottomStart){
                Text(
                    text = "TWÓJ KOD",
                    color = colorResource(R.color.graysGray),
                    fontSize = 13.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = sofiaProFamily,
                    lineHeight = 20.sp,
                )
                // Fades the label in and out as the flag changes and takes no space while hidden.
                androidx.compose.animation.AnimatedVisibility(
                    modifier = Modifier.align(Alignment.Center),
                    visible = isCopiedLabelVisible,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Text(
                        text = stringResource(R.string.invite_member_copied),
                        color = colorResource(R.color.graysGray),
                        fontSize = 10.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = sofiaProFamily,
                        lineHeight = 20.sp,
                    )
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            // Modifier order matters here: the background and dashed outline cover the full row,
            // the clip comes after drawBehind so it does not cut the border, and the 24 dp padding
            // comes last so it only insets the children.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(
                        color = colorResource(R.color.graysCream),
                        shape = RoundedCornerShape(50.dp)
                    )
                    .drawBehind {
                        // Draws a 1 dp outline over the row's whole bounds with 5 dp dashes and 5
                        // dp gaps. The 50 dp corner radius matches the background shape.
                        drawRoundRect(
                            color = Color(0xFFE4E2E2),
                            style = Stroke(
                                width = 1.dp.toPx(),
                                pathEffect = PathEffect.dashPathEffect(
                                    intervals = floatArrayOf(5.dp.toPx(), 5.dp.toPx()),
                                )
                            ),
                            cornerRadius = CornerRadius(50.dp.toPx())
                        )
                    }
                    .clip(RoundedCornerShape(50.dp))
                    .padding(horizontal = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Weight 1 makes the code take all the width the icon leaves, which keeps the copy
                // button at the right end.
                Text(
                    text = code,
                    color = colorResource(R.color.graysBlack),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = sofiaProFamily,
                    lineHeight = 20.sp,
                    modifier = Modifier.weight(1f)
                )
                // Copies the code first, then raises the flag, which shows the label and starts
                // the hide timer.
                IconButton(onClick = {
                    clipboardManager.setText(AnnotatedString(text = code))
                    isCopiedLabelVisible = true
                }) {
                    Icon(
                        painter = painterResource(R.drawable.ic_content_copy),
                        contentDescription = null
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The share action is only forwarded to the caller; no sharing happens on this screen.
            BasicButton(text = stringResource(id = R.string.share), onClick = { onShareButtonClick() })
            Spacer(modifier = Modifier.height(38.dp))
            // The step numbers are passed as strings and shown as given, and only the descriptions
            // come from string resources.
            InviteMemberPoint(stepNumber = "1", description = stringResource(id = R.string.invite_member_point_one_description))
            Spacer(modifier = Modifier.height(16.dp))
            InviteMemberPoint(stepNumber = "2", description = stringResource(id = R.string.invite_member_point_second_description))
            Spacer(modifier = Modifier.height(16.dp))
            InviteMemberPoint(stepNumber = "3", description = stringResource(id = R.string.invite_member_point_third_description))
            Spacer(modifier = Modifier.height(16.dp))
            InviteMemberPoint(stepNumber = "4", description = stringResource(id = R.string.invite_member_point_fourth_description))
            Spacer(modifier = Modifier.height(40.dp))
            // The box centres the regulations button across the column's width, unlike the other
            // content, which is left-aligned.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center){
                PromotionRegulationButton(url = "https://dining-program.example/regulations")
            }
            // Extra bottom space, because the column applies only the top inner padding from the
            // Scaffold.
            Spacer(modifier = Modifier.height(48.dp))
        }
    }
}

/**
 * Preview with a sample code and empty callbacks, so tapping copy here still writes to the
 * clipboard and shows the label.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun InviteMemberScreenPreview(){
    RcTheme {
        InviteMemberScreen(
            code = "#K9JNXC",
            onBackButtonClick = { },
            onShareButtonClick = { }
        )
    }
}
