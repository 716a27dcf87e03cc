/*
 * Renders one option of a timeout picker as a circular cell of the given size that holds the
 * option's text. A selected cell gets a themed border and the theme's body style, while other
 * cells get a transparent border and normal weight. While a cell composes as selected, it also
 * sends an event carrying its option to the callback.
 */
package app.compose.content3

import app.theme3.asColor
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.model.Option2
import app.theme2.LocalValueFactoryHolder
import app.theme.AppThemeKey
import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutEvent

class TimeOutItemContent(
    private val padding: Float,
    private val onItemSelected: (TimeOutEvent) -> Unit
) : @Composable (Option2, Boolean) -> Unit {
    @Composable
    override fun invoke(item: Option2, selected: Boolean) {
        // padding is used as the cell's diameter in dp, so 48f gives a 48 dp circle. The border is
        // always 1 dp wide, so only its color changes with selection.
        var modifier = Modifier
            .border(
                width = 1.dp,
                color = if (selected) LocalValueFactoryHolder.localValueFactory.current.outcomeSelectedBorder.asColor() else Color.Transparent,
                shape = CircleShape
            )
            .size(padding.dp)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val style = if (selected) {
                // This runs during composition rather than in a click handler, so the callback
                // receives the event each time a selected cell recomposes.
                onItemSelected(TimeOutEvent.SetTimeOutValueOnScroll(item))
                AppThemeKey.current.body()
                    .copy(textAlign = TextAlign.Center)
            } else {
                // Unselected text forces normal weight, while selected text keeps whatever weight
                // the body style already has.
                AppThemeKey.current.body()
                    .copy(textAlign = TextAlign.Center, fontWeight = FontWeight.Normal)
            }

            Text(
                modifier = Modifier.testTag("Selected_Timeout_Item"),
                text = item.text,
                style = style
            )
        }
    }
}
