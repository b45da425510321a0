/*
 * Opaque ARGB colour constants; the Surface and OnSurface pairs give the light and dark variants
 * that the theme's colour schemes pick from.
 */
package pl.lorretec.restaurantclub.ui.theme

import androidx.compose.ui.graphics.Color

val Orange = Color(0xFFF3A707)
val LightGrey = Color(0xFFF9F8F7)
val White = Color(0xFFFFFFFF)

val SurfaceDark = Color(0xFF403C3E)
val OnSurfaceDark = Color(0xFFFFFFFF)
val SurfaceLight = Color(0xFFFFFFFF)
val OnSurfaceLight = Color(0xFF262224)

val OnSurfaceVariantLight = Color(0xFF747372)
val OnSurfaceVariantDark = Color(0xFF979797)
