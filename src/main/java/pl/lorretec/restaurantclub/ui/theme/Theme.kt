/*
 * Wraps content in MaterialTheme with the app typography and one of two colour schemes, dark or
 * light, chosen by the darkTheme flag, which defaults to the system setting.
 */
package pl.lorretec.restaurantclub.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Only the listed roles are overridden; every other role keeps the Material 3 default value for
 * its scheme.
 */
private val DarkColors = darkColorScheme(
    primary = Orange,
    background = SurfaceDark,
    surface = SurfaceDark,
    onSurface = OnSurfaceDark,
    onSurfaceVariant = OnSurfaceVariantDark,
)

private val LightColors = lightColorScheme(
    primary = Orange,
    background = LightGrey,
    surface = SurfaceLight,
    onSurface = OnSurfaceLight,
    onSurfaceVariant = OnSurfaceVariantLight,
)

@Composable
fun RcTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColors else LightColors,
        typography = RcTypography,
        content = content
    )
}
