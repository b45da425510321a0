/*
 * Wraps a Material 3 Button. The caller's modifier comes first, then fillMaxWidth and a fixed 56
 * dp height. The container colour is read from the R.color.orange resource, and onClick is passed
 * through unchanged.
 */
package pl.lorretec.restaurantclub.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import pl.lorretec.restaurantclub.R

/**
 * Full-width orange pill button with a white label.
 */
@Composable
fun BasicButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.orange)),
        shape = RoundedCornerShape(50.dp)
    ) {
        // The label's colour is set on the Text itself, so it stays white regardless of the
        // content colour the button provides.
        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge,
            color = Color.White
        )
    }
}
