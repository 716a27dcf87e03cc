/*
 * Renders one Text in which the label is drawn in the theme's input-label color and the current
 * value in its input-text color.
 */
package signup.ui

import app.theme3.asColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.material.Text
import app.theme2.LocalValueFactoryHolder

@Composable
fun AnnotatedLabel(label: String, valueState: State<String>) {
    val colors = LocalValueFactoryHolder.localValueFactory.current

    val unfocusedColor = colors.inputLabel.asColor()
    val focusedColor = colors.inputText.asColor()

    // Label and value are joined with no separator, so any spacing must come from the strings.
    // Reading valueState.value here recomposes the label whenever that state changes.
    val text = buildAnnotatedString {
        withStyle(SpanStyle(color = unfocusedColor)) {
            append(label)
        }
        withStyle(SpanStyle(color = focusedColor)) {
            append(valueState.value)
        }
    }

    Text(
        text = text,
    )
}
