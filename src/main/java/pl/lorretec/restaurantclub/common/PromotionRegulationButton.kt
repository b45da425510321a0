/*
 * Shows a tappable row with an underlined gray regulation label and an open-outside icon. Tapping
 * it hands the caller's URL to Android as an ACTION_VIEW intent, so whichever installed app
 * handles that URI takes over. The label text comes from string resources, while the link is
 * supplied by the caller.
 */
package pl.lorretec.restaurantclub.common

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.ui.theme.sofiaProFamily

@Composable
fun PromotionRegulationButton(modifier: Modifier = Modifier, url: String) {
    // The context is read during composition and captured by the click lambda, because
    // startActivity needs a Context and the lambda runs later, outside composition.
    val context = LocalContext.current
    // The modifiers apply in order: the caller's modifier, then padding, then clickable. That
    // order leaves the 8 dp vertical padding outside the clickable area and its ripple.
    Row(
        modifier
            .padding(vertical = 8.dp)
            .clickable(onClick = {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent, null)
            }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(R.string.invite_member_promotion_regulation_label),
            fontSize = 13.sp,
            fontFamily = sofiaProFamily,
            fontWeight = FontWeight(400),
            color = colorResource(R.color.graysGray),
            textDecoration = TextDecoration.Underline,
            lineHeight = 20.sp
        )
        Spacer(modifier = Modifier.width(6.dp))
        // The icon uses the same gray tint as the label. With Alignment.Top it sits at the top of
        // the row, level with the label's first line when the text wraps.
        Icon(
            painter = painterResource(id = R.drawable.ic_open_outside),
            contentDescription = null,
            tint = colorResource(R.color.graysGray)
        )
    }
}

@Preview
@Composable
fun PromotionRegulationButtonPreview() {
    PromotionRegulationButton(url = "")
}
