/*
 * Shows the signed-in user's discounts. A title sits under a back-only top bar, followed by either
 * an empty-state message with a regulations button or a lazy list of discount cards.
 * MyDiscountScreen sets up the date formatter and clipboard access. It hands both to
 * myDiscountListContent, which builds the list body, and each card's copy action writes that
 * card's code to the clipboard. Two previews cover the filled and empty states.
 */
package pl.lorretec.restaurantclub.user.profile.discount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jakewharton.threetenabp.AndroidThreeTen
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.NoTitleTopAppBar
import pl.lorretec.restaurantclub.common.PromotionRegulationButton
import pl.lorretec.restaurantclub.ui.theme.RcTheme
import pl.lorretec.restaurantclub.ui.theme.sofiaProFamily

@Composable
fun MyDiscountScreen(
    modifier: Modifier = Modifier,
    items: List<MyDiscountItem>,
    onBackButtonClick: () -> Unit
) {
    // Read here in composable scope because myDiscountListContent returns a plain LazyListScope
    // builder, which cannot read composition locals itself.
    val clipboardManager = LocalClipboardManager.current
    // Formats dates as a two-digit day, the abbreviated month name in the default locale, and a
    // four-digit year. Every card receives this same formatter.
    val dateFormat = DateTimeFormatter.ofPattern("dd MMM yyyy")
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = MaterialTheme.colorScheme.background,
        topBar = {
            NoTitleTopAppBar(
                color = MaterialTheme.colorScheme.background,
                onBackClick = onBackButtonClick
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Together with the 24dp spacer below, this sets the gap between the top bar, the
            // title and the content.
            Spacer(Modifier.height(16.dp))
            Text(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .padding(start = 16.dp, end = 16.dp),
                text = stringResource(R.string.user_profile_my_promotion_label),
                style = MaterialTheme.typography.headlineMedium
            )

            Spacer(Modifier.height(24.dp))

            // An empty list switches to the empty state instead of rendering an empty LazyColumn.
            if (items.isEmpty()) {
                // weight(1f) gives the message all the Column height that the spacers and button
                // leave over. wrapContentHeight then centres the text vertically in that space, so
                // the button sits near the bottom.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .wrapContentHeight(),
                    text = stringResource(R.string.my_disconts_empty_screen_title),
                    fontSize = 20.sp,
                    fontFamily = sofiaProFamily,
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.onSurface
                )

                Spacer(Modifier.height(40.dp))

                // The Box is only there to centre the button horizontally; the Column itself
                // aligns its children to the start.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center

                ) {
                    PromotionRegulationButton(url = "https://app.example/regulations")
                }

                Spacer(Modifier.height(48.dp))
            } else {
                // The caller's modifier goes to each card rather than to the Scaffold, which
                // builds its own fresh Modifier.
                LazyColumn(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.background)
                        .padding(start = 16.dp, end = 16.dp),
                    content = myDiscountListContent(items, dateFormat, modifier, clipboardManager)
                )
            }

        }
    }
}

/**
 * One card per discount, 16dp apart. Copying puts the discount code on the clipboard.
 */
fun myDiscountListContent(
    items: List<MyDiscountItem>,
    dateFormat: DateTimeFormatter,
    modifier: Modifier,
    clipboardManager: ClipboardManager
): LazyListScope.() -> Unit = {
    items(items) { item ->
        MyDiscountItemView(
            modifier = modifier,
            item = item,
            dateFormatter = dateFormat,
            onCopyClick = { clipboardManager.setText(AnnotatedString(item.code)) }
        )
        // This spacer follows every card, the last one included, so the list also ends with 16dp
        // of space.
        Spacer(Modifier.height(16.dp))
    }
}

@Preview
@Composable
fun MyDiscountScreenPreview() {
    // Initialises ThreeTenABP's time-zone data before LocalDateTime.now() is called in the sample
    // item below.
    AndroidThreeTen.init(LocalContext.current)
    RcTheme() {
        // A single sample item, with arguments in MyDiscountItem's constructor order, renders the
        // list branch.
        MyDiscountScreen(
            items = listOf(
                MyDiscountItem(
                    "1",
                    MyDiscountItem.DiscountType.TOTAL,
                    20.00,
                    LocalDateTime.now(),
                    "X8F3J9L2Q7",
                    5,
                    2,
                    listOf(),
                    "Sample Bistro"
                )
            ),
            onBackButtonClick = {}
        )
    }
}

@Preview
@Composable
fun MyDiscountScreenPreview2() {
    RcTheme() {
        // An empty list renders the empty-state branch. No date values are created here, so no
        // time-zone setup precedes it.
        MyDiscountScreen(
            items = listOf(),
            onBackButtonClick = {}
        )
    }
}
