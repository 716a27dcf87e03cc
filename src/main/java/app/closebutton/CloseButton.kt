/*
 * Makes the close icon clickable inside a Material IconButton; the label becomes the icon's
 * content description.
 */
package app.closebutton

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    label: String = "close",
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        CloseContent(label)
    }
}
