/*
 * Draws a single-line white label inside a speech-bubble outline whose arrow points down from the
 * bottom centre, plus a preview that renders it on a tablet and the standard screen sizes.
 * TooltipShape supplies the outline, and this file sizes the bubble and places the text inside it.
 */
package pl.lorretec.restaurantclub.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.ui.theme.RcTheme
import pl.lorretec.restaurantclub.ui.theme.sofiaProFamily

@Composable
fun TooltipBox(
    modifier: Modifier = Modifier,
    text: String
) {
    // Clip comes before background so that the fill takes the bubble outline rather than a plain
    // rectangle. The 32dp height includes the 5dp arrow, which leaves a 27dp body, and with no
    // bottom padding the text sits 2dp below the top of that body.
    Box(
        modifier = modifier
            .wrapContentWidth()
            .height(32.dp)
            .clip(TooltipShape())
            .background(colorResource(id = R.color.tooltipBoxBackgroundColor))
            .padding(start = 8.dp, top = 2.dp, end = 8.dp)
    ) {
        Text(
            text = text,
            color = Color.White,
            fontFamily = sofiaProFamily,
            fontWeight = FontWeight(400),
            maxLines = 1,
        )
    }
}

@Preview(showSystemUi = true, name = "Tablet", device = Devices.NEXUS_7_2013)
@PreviewScreenSizes
@Composable
fun TooltipBoxPreview() {
    RcTheme {
        TooltipBox(Modifier.padding(32.dp), "Toggle your location\notherwise we only give you national & major event offers")
    }
}
