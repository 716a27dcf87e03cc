package app.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/* The texts drawn in and under the kit's text fields, in the theme's label and body styles. */

/** The hint on top of a decorated field. */
@Composable
fun PlaceholderText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, maxLines: Int = Int.MAX_VALUE) =
    LabelText(text = text, modifier = modifier, color = color, maxLines = maxLines)

/** The error or placeholder line under a labelled container. */
@Composable
fun DecoratedLabelText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, maxLines: Int = Int.MAX_VALUE) =
    LabelText(text = text, modifier = modifier, color = color, maxLines = maxLines)

/** The hint in the place of a field's text while it is empty and unfocused. */
@Composable
fun TextFieldContent(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, maxLines: Int = Int.MAX_VALUE) =
    BodyText(text = text, modifier = modifier, color = color, maxLines = maxLines)
