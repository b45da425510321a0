/*
 * Draws a card that promotes a discount code for two festival code types and lets the user expand
 * a block of details. VisaExpandableContainer picks a variant from the festival code type. Each
 * variant builds its own details text, which ends in a bold, underlined, clickable "here" span
 * tied to the regulations callback. It then passes that text, with its title and description
 * resource ids, to VisaExpandableBox. VisaExpandableBox holds the only state, an expanded flag,
 * and shows the details only while that flag is set. The discount-code callback goes straight to
 * the button, while the regulations callback is reached only through the link span.
 */
package pl.lorretec.restaurantclub.reservation.summary.confirm

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.ui.theme.RcTheme
import pl.lorretec.restaurantclub.ui.theme.sofiaProFamily
import pl.lorretec.restaurantclub.ui.theme.White

/**
 * Chooses a variant from the festival code type and passes both callbacks to it unchanged.
 */
@Composable
fun VisaExpandableContainer(
    festivalCodeType: ConfirmFestivalExpensesSummaryViewModel.FestivalCodeType,
    onDiscountCodeButtonClick: () -> Unit,
    onRegulationsButtonClick: () -> Unit,
) {
    // Only RW and BW draw anything. Any other value falls into the else branch, so no UI is
    // emitted and no space is taken.
    when (festivalCodeType) {
        ConfirmFestivalExpensesSummaryViewModel.FestivalCodeType.RW -> RWVisaExpandableBox(
            onDiscountCodeButtonClick,
            onRegulationsButtonClick
        )

        ConfirmFestivalExpensesSummaryViewModel.FestivalCodeType.BW -> BWVisaExpandableBox(
            onDiscountCodeButtonClick,
            onRegulationsButtonClick
        )

        else -> { /* do nothing */
        }
    }
}

/**
 * In the RW variant, details2 and details3 are joined with no separator between them and followed
 * by the link span.
 */
@Composable
fun RWVisaExpandableBox(
    onDiscountCodeButtonClick: () -> Unit,
    onRegulationsButtonClick: () -> Unit,
) {
    // The strings are read outside remember because stringResource is composable, and the
    // calculation lambda of remember does not allow composable calls.
    val details2 = stringResource(R.string.visa_banner_rw_details2)
    val details3 = stringResource(R.string.visa_banner_rw_details3)
    val here = stringResource(R.string.visa_banner_here)
    // This remember has no keys, so the built string, with the captured texts and
    // onRegulationsButtonClick, is kept from the first composition of this call site and is not
    // rebuilt when these values change.
    val detailsAnnotatedString = remember {
        buildAnnotatedString {
            append(details2)
            append(details3)
            // Clicking the "here" span runs onRegulationsButtonClick through the listener instead
            // of opening a URL. The tag is only a label on the annotation.
            withLink(
                LinkAnnotation.Clickable(
                    tag = "URL",
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = Color.Black,
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline
                        )
                    ),
                    linkInteractionListener = LinkInteractionListener {
                        onRegulationsButtonClick()
                    }
                )
            ) { append(here) }
        }
    }
    VisaExpandableBox(
        R.string.visa_banner_rw_title,
        R.string.visa_banner_rw_description1,
        detailsAnnotatedString,
        onDiscountCodeButtonClick
    )
}

/**
 * The BW variant follows the same pattern as RW, but its details contain only details3 before the
 * link.
 */
@Composable
fun BWVisaExpandableBox(
    onDiscountCodeButtonClick: () -> Unit,
    onRegulationsButtonClick: () -> Unit,
) {
    val details3 = stringResource(R.string.visa_banner_bw_details3)
    val here = stringResource(R.string.visa_banner_here)
    val detailsAnnotatedString = remember {
        buildAnnotatedString {
            append(details3)
            withLink(
                LinkAnnotation.Clickable(
                    tag = "URL",
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = Color.Black,
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline
                        )
                    ),
                    linkInteractionListener = LinkInteractionListener {
                        onRegulationsButtonClick()
                    }
                )
            ) { append(here) }
        }
    }
    VisaExpandableBox(
        R.string.visa_banner_bw_title,
        R.string.visa_banner_bw_description1,
        detailsAnnotatedString,
        onDiscountCodeButtonClick
    )
}

/**
 * Lays out the card that both variants share. Only the title, first description and details text
 * differ by variant. The second description, details1, the button label and the toggle labels are
 * common strings.
 */
@Composable
fun VisaExpandableBox(
    titleResId: Int,
    description1ResId: Int,
    detailsAnnotatedString: AnnotatedString,
    onDiscountCodeButtonClick: () -> Unit,
) {
    // The flag starts collapsed. remember keeps it across recompositions, but it resets to false
    // if the box leaves composition.
    var isExpanded by remember { mutableStateOf(false) }
    // animateContentSize comes before background, so the tinted background is drawn at the
    // animated size and grows with the details when they open. The 4dp padding leaves a tinted rim
    // around the white inner card, and both use 16dp rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
            .background(color = Color(0xFFEAF1FC), shape = RoundedCornerShape(size = 16.dp))
            .padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This white inner card, with 20dp padding, holds the title, logo and two descriptions,
        // and it is shown whatever the flag is.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = White, shape = RoundedCornerShape(size = 16.dp))
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = stringResource(id = titleResId),
                color = colorResource(id = R.color.visaTextColor),
                fontSize = 18.sp,
                fontFamily = sofiaProFamily,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
                lineHeight = 32.sp
            )
            Spacer(modifier = Modifier.height(10.dp))
            // A null contentDescription makes accessibility services skip the logo.
            Image(
                painter = painterResource(id = R.drawable.logo_visa),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = description1ResId),
                fontFamily = sofiaProFamily,
                fontWeight = FontWeight(400),
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.visa_banner_description2),
                fontFamily = sofiaProFamily,
                fontWeight = FontWeight(800),
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The button calls the discount-code callback directly and has no effect on the expanded
        // state.
        Button(
            onClick = { onDiscountCodeButtonClick() },
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.visaTextColor))
        ) {
            Text(text = stringResource(R.string.restaurant_tag_get_discount_code))
        }
        Spacer(modifier = Modifier.height(16.dp))
        // This label is also the toggle, and each click flips isExpanded. For example, when the
        // flag is false the show-details string appears; a click sets it to true, swaps in
        // hide-details and reveals the block below.
        Text(
            text = stringResource(
                id = if (isExpanded) R.string.visa_banner_hide_details
                else R.string.visa_banner_show_details
            ),
            modifier = Modifier.clickable { isExpanded = !isExpanded },
            color = colorResource(id = R.color.visaTextColor),
            fontSize = 15.sp,
            fontFamily = sofiaProFamily,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
        Spacer(modifier = Modifier.height(16.dp))
        // While collapsed, these children are left out of composition rather than hidden, so they
        // take no space. While expanded, the last spacer keeps 16dp below the details.
        if (isExpanded) {
            Text(
                text = stringResource(R.string.visa_banner_details1),
                fontFamily = sofiaProFamily,
                fontWeight = FontWeight(800),
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The details use Start alignment and 20dp side padding, unlike the centered texts
            // above. Clicks on the link are handled by the LinkAnnotation inside the string, not
            // by a modifier.
            Text(
                text = detailsAnnotatedString,
                modifier = Modifier.padding(horizontal = 20.dp),
                fontFamily = sofiaProFamily,
                fontWeight = FontWeight(400),
                fontSize = 13.sp,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * The preview shows the RW variant inside RcTheme with no-op callbacks. The trailing lambda fills
 * onRegulationsButtonClick.
 */
@Preview
@Composable
fun VisaExpandableContainerPreview() {
    RcTheme {
        VisaExpandableContainer(
            ConfirmFestivalExpensesSummaryViewModel.FestivalCodeType.RW,
            {}) { }
    }
}
