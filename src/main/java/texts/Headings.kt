package texts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.textfield.HeaderText
import app.textfield.HeadlineText

/** A section heading in the theme's headline style. */
@Composable
fun Heading(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null) {
    HeadlineText(text = text, modifier = modifier, textAlign = textAlign)
}

/** A heading one level below [Heading], in the theme's subtitle style. */
@Composable
fun Subheading(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null) {
    HeaderText(text = text, modifier = modifier, textAlign = textAlign)
}
