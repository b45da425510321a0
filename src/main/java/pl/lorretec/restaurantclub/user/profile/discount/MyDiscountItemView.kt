/*
 * Renders one discount coupon card in Jetpack Compose: the discount amount and what it applies to
 * on top, a dashed divider, then the code, remaining uses and an optional expiry date. Tapping the
 * copy button sets a local flag and then calls the caller's onCopyClick. A LaunchedEffect keyed on
 * that flag clears it after three seconds, and TooltipPopup shows the "copied" bubble above the
 * card while the flag is set. The preview builds a sample item for each discount type from
 * PreviewParams, and it initialises ThreeTen before it creates any LocalDateTime.
 */
package pl.lorretec.restaurantclub.user.profile.discount

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup

import com.jakewharton.threetenabp.AndroidThreeTen

import kotlinx.coroutines.delay

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.ui.theme.RcTheme
import pl.lorretec.restaurantclub.ui.theme.sofiaProFamily

/**
 * The card only tracks whether the tooltip is visible. The copy action itself is left to
 * onCopyClick, and the date format comes from the caller's dateFormatter.
 */
@Composable
fun MyDiscountItemView(
    modifier: Modifier = Modifier,
    item: MyDiscountItem,
    dateFormatter: DateTimeFormatter,
    onCopyClick: () -> Unit
) {
    // Converted to pixels because drawBehind works in pixel coordinates. The dashed line then
    // stops 16 dp short of each side, which is a 32 px inset on a screen with density 2.0.
    val radiusCorner = with(LocalDensity.current) {16.dp.toPx()}
    // The same shape instance is passed to background and border, so the fill and the outline
    // follow one outline.
    val shape = MyDiscountShape()
    // remember keeps the flag across recompositions. It starts false again if the card leaves
    // composition and is added back.
    var isCopiedLabelVisible by remember { mutableStateOf(false) }
    // Hide the "copied" tooltip again after a few seconds
    LaunchedEffect(isCopiedLabelVisible) {
        // The effect restarts each time the flag changes and waits only when it has become true.
        // Another tap while the tooltip is showing leaves the key true, so the three-second timer
        // is not restarted. When the timer sets the flag to false, the effect runs again and does
        // nothing.
        if(isCopiedLabelVisible) {
            delay(3000)
            isCopiedLabelVisible = false
        }
    }
    // Background, border and drawBehind all come before padding, so they cover the whole card.
    // This also means size inside drawBehind is the full card size and not the padded content
    // area.
    Box(modifier = modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .background(Color.White, shape)
        .border(1.dp, colorResource(id = R.color.graysPearl), shape)
        .drawBehind {
            // The divider sits at 45% of the card height. For a card 200 px tall it is drawn at y
            // = 90. The dash pattern is 5 dp drawn followed by 5 dp skipped, starting at phase 0.
            drawLine(
                color = Color(0XFFE4E2E2),
                start = Offset(x = radiusCorner, y = size.height * 0.45f),
                end = Offset(x = size.width - radiusCorner, y = size.height * 0.45f),
                strokeWidth = 1.dp.toPx(),
                pathEffect = PathEffect.dashPathEffect(
                    floatArrayOf(5.dp.toPx(), 5.dp.toPx()), 0f
                )
            )
        }
        .padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this column all the width that is left in the row, which keeps
                // the copy button at the end.
                Column(modifier = Modifier.weight(1f)) {
                    // Every branch truncates value with toInt, so 20.0 shows as 20 and 12.5 shows
                    // as 12.
                    when (item.type) {
                        MyDiscountItem.DiscountType.PEOPLE_COUNT -> {
                            // The count is passed twice: once to pick the plural form and once as
                            // the format argument that fills the number into the text.
                            Text(
                                text = pluralStringResource(
                                    pl.lorretec.restaurantclub.R.plurals.user_profile_my_promotion_discount_type_person,
                                    item.value.toInt(), item.value.toInt()
                                ),
                                color = Color.Black,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.W600,
                                fontFamily = sofiaProFamily,
                            )
                        }

                        MyDiscountItem.DiscountType.PERCENT -> {
                            Text(
                                text = stringResource(
                                    R.string.user_profile_my_promotion_discount_type_percent,
                                    item.value.toInt()
                                ),
                                color = Color.Black,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.W600,
                                fontFamily = sofiaProFamily,
                            )
                        }
                        // TOTAL and UNKNOWN share one generic string.
                        MyDiscountItem.DiscountType.TOTAL,
                        MyDiscountItem.DiscountType.UNKNOWN -> {
                            Text(
                                text = stringResource(
                                    id = R.string.user_profile_my_promotion_discount_type_other,
                                    item.value.toInt()
                                ),
                                color = Color.Black,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.W600,
                                fontFamily = sofiaProFamily,
                            )
                        }
                    }
                    // A non-empty mergedTitle is shown after a fixed prefix. An empty one falls
                    // back to the generic reservation label. Both are limited to two lines.
                    if(item.mergedTitle.isNotEmpty())
                        Text(
                            text = "Na ${item.mergedTitle}",
                            color = colorResource(id = R.color.graysGray),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.W400,
                            fontFamily = sofiaProFamily,
                            maxLines = 2,
                        )
                    else
                        Text(
                        text = stringResource(id = pl.lorretec.restaurantclub.R.string.my_discounts_for_rezerwation_label),
                        color = colorResource(id = R.color.graysGray),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = sofiaProFamily,
                        maxLines = 2,
                    )
                }
                // The flag is set before the callback runs, so the tooltip appears even if
                // onCopyClick does nothing.
                IconButton(onClick = {
                    isCopiedLabelVisible = true
                    onCopyClick()
                }) {
                    Icon(
                        painter = painterResource(id =R.drawable.copy_icon),
                        contentDescription = stringResource(id = R.string.copy)
                    )
                }
            }
            Spacer(modifier = Modifier.height(28.dp))
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Column {
                    Text(
                        text = stringResource(id = R.string.user_profile_my_promotion_your_code),
                        color = colorResource(id = R.color.graysGray),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = sofiaProFamily,
                    )
                    Text(
                        text = item.code,
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = sofiaProFamily,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The remaining uses are computed as maxUsesCount minus used. The preview item
                    // gives 5 − 2 = 3.
                    Text(
                        text = stringResource(
                            R.string.user_profile_my_promotion_coupon_left,
                            item.maxUsesCount - item.used
                        ),
                        color = colorResource(id = R.color.graysGray),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = sofiaProFamily,
                    )
                }
                Spacer(modifier = Modifier.width(24.dp))
                // When expiresAt is null, the whole expiry column is left out and only the code
                // column is shown.
                if(item.expiresAt != null) {
                    Column {
                        Text(
                            text = stringResource(id = R.string.user_profile_my_promotion_coupon_expire),
                            color = colorResource(id = R.color.graysGray),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.W400,
                            fontFamily = sofiaProFamily,
                        )
                        // Formatting is done by the injected formatter, so its pattern and locale
                        // are chosen by the caller.
                        Text(
                            text = dateFormatter.format(item.expiresAt),
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W400,
                            fontFamily = sofiaProFamily,
                        )
                    }
                }
            }
        }
        // The popup exists only while the flag is true. When the timer clears the flag, the popup
        // is removed from composition and that closes it.
        if (isCopiedLabelVisible) {
            TooltipPopup()
        }
    }
}

/**
 * The outer popup is aligned to the top centre of its parent and moved up by 48 dp. Its
 * onDismissRequest is empty, so taps outside do not close it, and visibility is driven only by the
 * caller's flag. The inner popup is aligned to the top centre of the outer one.
 */
@Composable
fun TooltipPopup() {
    // 48 dp is converted to whole pixels and negated in the offset to move the popup upward. At
    // density 3.0 this is 144 px.
    val yOffset = with(LocalDensity.current) {48.dp.toPx().toInt()}
    Popup(
        alignment = Alignment.TopCenter,
        offset = IntOffset(x = 0, y = -yOffset),
        onDismissRequest = { }
    ) {
        Popup(alignment = Alignment.TopCenter) {
            // The bubble is capped at 200 dp wide and fixed at 32 dp high, and its text is centred
            // inside.
            Box(modifier = Modifier
                .widthIn(max = 200.dp)
                .height(32.dp)
                .background(Color(0XFF5F5F67), RoundedCornerShape(4.dp))) {
                Text(
                    text = stringResource(id = R.string.copied_to_clipboard),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = sofiaProFamily,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                )
            }
        }

    }
}

/**
 * Renders one card for each DiscountType supplied by PreviewParams, using fixed sample values.
 */
@Preview
@Composable
fun MyDiscountItemViewPreview(
    @PreviewParameter(PreviewParams::class)
    discountType: MyDiscountItem.DiscountType
) {
    val context = LocalContext.current
    // ThreeTen's time-zone data must be loaded before LocalDateTime.now() runs on the next line,
    // so this call has to come first.
    AndroidThreeTen.init(context)
    val item = MyDiscountItem(
        id = "1",
        type = discountType,
        value = 20.0,
        expiresAt = LocalDateTime.now(),
        code = "X8F3J9L2Q7",
        maxUsesCount = 5,
        used = 2,
        discountAssignments = listOf(),
        mergedTitle = "LorreTec",
    )
    RcTheme(false) {
        // The pattern prints the day, an abbreviated month name and a four-digit year. The month
        // name follows the default locale.
        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
        MyDiscountItemView(
            item = item,
            dateFormatter = formatter,
            onCopyClick = {}
        )
    }
}
