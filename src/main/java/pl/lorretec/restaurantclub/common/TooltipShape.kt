/*
 * Builds the outline that TooltipBox clips to: a rounded rectangle with a small triangular arrow
 * beneath it, converted from dp to pixels with the given density.
 */
package pl.lorretec.restaurantclub.common

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class TooltipShape: Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // The arrow is 5dp tall and twice that wide, because its half-width reuses this value. At
        // density 1 and a 100 by 32 size, the body spans 0 to 27 vertically and the arrow runs
        // through (45,27), (50,32) and (55,27).
        val arrowHeight = with(density) { 5.dp.toPx() }
        val cornerRadius = with(density) { 4.dp.toPx() }

        val path = Path().apply {
            addRoundRect(
                RoundRect(
                    0f,
                    0f,
                    size.width,
                    size.height - arrowHeight,
                    cornerRadius,
                    cornerRadius,
                )
            )

            // Arrow pointing down from the bottom centre
            moveTo(size.width / 2 - arrowHeight, size.height - arrowHeight)
            lineTo(size.width / 2, size.height)
            lineTo(size.width / 2 + arrowHeight, size.height - arrowHeight)
            close()
        }
        return Outline.Generic(path)
    }
}
