/*
 * Draws one numbered step of the invite instructions. A 24dp circle with a thin gray outline holds
 * the step number. A 12dp gap follows, and then the description text sits beside it.
 */
package pl.lorretec.restaurantclub.user.profile.invite

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.ui.theme.sofiaProFamily

@Composable
fun InviteMemberPoint(
    modifier: Modifier = Modifier,
    stepNumber: String,
    description: String,
) {
    // Top alignment keeps the circle level with the first line of a description that wraps onto
    // several lines.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The caller's modifier is applied here, not to the Row.
        Box(
            modifier = modifier
                .size(24.dp)
                .border(1.dp, colorResource(R.color.graysMedium), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // Both texts use the same 1dp top padding and 13sp size. The number is set at weight
            // 600 and the description at 400, so the step number stands out.
            Text(
                modifier = Modifier.padding(top = 1.dp),
                text = stepNumber,
                fontSize = 13.sp,
                fontWeight = FontWeight(600),
                fontFamily = sofiaProFamily
            )
        }

        // The description gets only the width left after the 24dp circle and this 12dp gap, so
        // long text wraps inside the row.
        Spacer(modifier = Modifier.width(12.dp))

        Text(
            modifier = Modifier.padding(top = 1.dp),
            text = description,
            fontSize = 13.sp,
            fontWeight = FontWeight(400),
            fontFamily = sofiaProFamily,
            lineHeight = 20.sp
        )
    }
}
