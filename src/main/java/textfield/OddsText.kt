package textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.textfield.TitleText

/** A price as shown on an offer's outcome: in the theme's title style. */
@Composable
fun OddsText(text: String, modifier: Modifier = Modifier) {
    TitleText(text = text, modifier = modifier)
}
