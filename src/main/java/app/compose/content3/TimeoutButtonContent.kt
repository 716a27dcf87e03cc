/*
 * Renders the primary button's label as one centred line of state.setTimeOutButtonText, coloured
 * with the theme's buttonPrimaryContent slot.
 */
package app.compose.content3

import app.theme3.asColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.theme2.LocalValueFactoryHolder
import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutState

@Composable
fun TimeoutButtonContent(state: TimeOutState) {
    // With maxLines = 1 and no overflow setting, text longer than the button is clipped, not
    // wrapped.
    Text(
        text = state.setTimeOutButtonText,
        modifier = Modifier.testTag("Timeout_Period_Button_Text"),
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = TextStyle(color = LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryContent.asColor())
    )
}
