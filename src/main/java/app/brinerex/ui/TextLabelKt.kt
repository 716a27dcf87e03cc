package app.brinerex.ui

import androidx.compose.foundation.layout.M_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.textfield.TextComposables

@Composable
internal fun TextLabel(
    modifier: Modifier = Modifier,
    text: String,
) {
    // Every label uses the same fixed spacing arguments around the text.
    TextComposables.Text(
        text = text,
        modifier = M_2.j(Modifier, 0f, 32f, 0f, 16f, 5),
    )
}
