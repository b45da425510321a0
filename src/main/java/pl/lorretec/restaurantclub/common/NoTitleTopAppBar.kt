/*
 * Draws a Material 3 top app bar with an empty title and a single back-arrow button that passes
 * taps to the caller's callback. The bar's container color defaults to the theme's surface color
 * and can be overridden.
 */
package pl.lorretec.restaurantclub.common

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import pl.lorretec.restaurantclub.R

/**
 * TopAppBar is marked experimental in Material 3, so this opt-in is required to call it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NoTitleTopAppBar(
    color: Color = MaterialTheme.colorScheme.surface,
    onBackClick: () -> Unit,
) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = { onBackClick() }) {
                // A null content description leaves the arrow with no spoken label for
                // accessibility services.
                Icon(painter = painterResource(id = R.drawable.ic_arrow_back_black), contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = color
        ),
    )
}

@Preview
@Composable
fun PaymentTopAppBarPreview() {
    NoTitleTopAppBar(
        onBackClick = {},
    )
}
