/*
 * Builds the Sofia Pro family from two bundled font files and a Typography that overrides four
 * styles with it; RcTheme applies this, so other styles keep Material defaults.
 */
package pl.lorretec.restaurantclub.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import pl.lorretec.restaurantclub.R

/**
 * Each Font pairs a resource with the weight it answers, so FontWeight.SemiBold in the styles
 * below selects the semi-bold file.
 */
val sofiaProFamily = FontFamily(
    Font(R.font.sofia_pro_regular, FontWeight.Normal),
    Font(R.font.sofia_pro_semi_bold, FontWeight.SemiBold),
)

/**
 * Of the four styles only labelLarge leaves letterSpacing unspecified; the others fix it at 0 or
 * 0.2 sp.
 */
val RcTypography = Typography(
    headlineMedium = TextStyle(
        fontFamily = sofiaProFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 28.sp,
        lineHeight = 32.sp,
        letterSpacing = 0.sp,
    ),
    titleMedium = TextStyle(
        fontFamily = sofiaProFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp,
    ),
    labelLarge = TextStyle(
        fontFamily = sofiaProFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 20.sp,
    ),
    labelMedium = TextStyle(
        fontFamily = sofiaProFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 13.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.2.sp,
    ),
)
