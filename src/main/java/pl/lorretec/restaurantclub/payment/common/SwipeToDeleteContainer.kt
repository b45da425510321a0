/*
 * Wraps an item's content in a swipe-to-dismiss box that shows a delete label on the error colour
 * behind it and hands the same item to onDelete once dismissed.
 */
package pl.lorretec.restaurantclub.payment.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lorretec.restaurantclub.R

/**
 * Only an end-to-start swipe deletes, and only while enableToDelete is true.
 */
@Composable
fun <T> SwipeToDeleteContainer(
    item: T,
    onDelete: (T) -> Unit,
    enableToDelete: Boolean,
    content: @Composable (T) -> Unit
) {
    // The swipe state is remembered without a key, so it survives recomposition but is tied to
    // this call's place in the composition, not to item.
    SwipeToDismissBox(
        state = rememberSwipeToDismissBoxState(),
        backgroundContent = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.error)
                    .padding(horizontal = 24.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The label sits at the end because only an end-to-start swipe is enabled, which
                // uncovers that side first.
                Text(
                    text = stringResource(id = R.string.delete_label),
                    color = MaterialTheme.colorScheme.onError
                )
            }
        },
        enableDismissFromStartToEnd = false,
        gesturesEnabled = enableToDelete,
        onDismiss = { onDelete(item) }
    ) {
        // content receives the same item that onDelete is later given.
        content(item)
    }
}
