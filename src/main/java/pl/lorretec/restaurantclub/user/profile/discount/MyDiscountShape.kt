/*
 * Builds an outline for Compose by tracing one closed path clockwise from the top-left corner.
 * Each arcTo with forceMoveTo false first draws a straight line from the previous end point to the
 * arc's start, so the four straight edges come from those joins rather than from explicit lineTo
 * calls. layoutDirection is ignored, which leaves the result unchanged because the outline is
 * mirror-symmetric left to right.
 */
package pl.lorretec.restaurantclub.user.profile.discount

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// Rounded rectangle with a semicircular notch cut into each side at 45% of the height.
class MyDiscountShape: Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // Each oval is cornerRadius wide, so the visible corner and notch radius is half of it, 16
        // dp; at density 2 that gives 64 px ovals and 32 px radii.
        val cornerRadius = with(density) { 32.dp.toPx() }
        val path = Path().apply {
            // Sweeps clockwise from the left point (0, cornerRadius/2) to the top point; close()
            // later returns here.
            arcTo(
                rect = Rect(
                    left = 0f,
                    top = 0f,
                    right = cornerRadius,
                    bottom = cornerRadius,
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )

            arcTo(
                rect = Rect(
                    left = size.width - cornerRadius,
                    top = 0f,
                    right = size.width,
                    bottom = cornerRadius,
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )

            // The oval is centred on the right edge; sweeping −180° from its top point passes
            // through its inner point, so the curve bites inward. With a height of 352 px and
            // cornerRadius 64 px it spans y 126.4 to 190.4 px. It clears the corner arcs only
            // while the height is at least about 71 dp.
            arcTo(
                rect = Rect(
                    left = size.width - cornerRadius / 2,
                    top = size.height * 0.45f - cornerRadius / 2,
                    right = size.width + cornerRadius / 2,
                    bottom = size.height * 0.45f + cornerRadius / 2,
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = -180f,
                forceMoveTo = false,
            )

            arcTo(
                rect = Rect(
                    left = size.width - cornerRadius,
                    top = size.height - cornerRadius,
                    right = size.width,
                    bottom = size.height
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )

            arcTo(
                rect = Rect(
                    left = 0f,
                    top = size.height - cornerRadius,
                    right = cornerRadius,
                    bottom = size.height
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )

            // Mirrors the right notch, traced from its bottom point to its top point because the
            // path now climbs the left edge.
            arcTo(
                rect = Rect(
                    left = -cornerRadius / 2,
                    top = size.height * 0.45f - cornerRadius / 2,
                    right = cornerRadius / 2,
                    bottom = size.height * 0.45f + cornerRadius / 2,
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = -180f,
                forceMoveTo = false,
            )

            // Adds the upper part of the left edge, back to the first arc's start.
            close()
        }

        return Outline.Generic(path = path)
    }

}
