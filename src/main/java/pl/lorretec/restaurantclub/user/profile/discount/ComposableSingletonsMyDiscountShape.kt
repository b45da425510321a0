/*
 * Holds one composable lambda that draws a 343 × 176 dp white box cut to MyDiscountShape.
 */
package pl.lorretec.restaurantclub.user.profile.discount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsMyDiscountShape {
    @JvmField
    val lambda1: @Composable () -> Unit = 
        @Composable {
            // clip comes before background so the white fill is painted only inside the notched
            // outline; in the reverse order the full rectangle would be filled.
            Box(
                modifier = Modifier
                    .height(height = 176.dp)
                    .width(width = 343.dp)
                    .clip(shape = MyDiscountShape())
                    .background(color = Color.White),
            )
        }
}
