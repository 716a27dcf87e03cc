/*
 * Draws an hours-and-minutes readout as two bordered square boxes with a colon between them, each
 * box showing a number above its unit label. TimeInput lays out the row and hands each box to
 * TimeUnitLabel. All colours come from the value read through LocalValueFactoryHolder at
 * composition time: body text colour for numbers and borders, placeholder colour for the colon and
 * unit labels.
 */
package app.ui.compose2

import app.theme3.asColor
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.LocalValueFactoryHolder
import app.textfield.SecondaryText
import app.textfield.StyledText

object TimeInput {
    /**
     * Values are shown as passed, with no range check, wrapping or zero padding, so 90 minutes
     * shows as 90 and 5 shows as 5, not 05.
     */
    @Composable
    fun TimeInput(
        hours: Int,
        minutes: Int,
        hoursTranslation: String,
        minutesTranslation: String,
        modifier: Modifier,
    ) {
        Row(modifier = modifier) {
            TimeUnitLabel(hours, hoursTranslation)
            // The colon is centred vertically so it lines up with the middle of the 64dp boxes on
            // either side.
            StyledText(
                ":",
                Modifier
                    .padding(dimensionResource(2131166179))
                    .align(Alignment.CenterVertically),
                LocalValueFactoryHolder.localValueFactory.current.placeholderText.asColor(),
            )
            TimeUnitLabel(minutes, minutesTranslation)
        }
    }

    /**
     * The box is a fixed 64dp square that does not grow with its content, so the number and a long
     * unit translation must both fit inside it.
     */
    @Composable
    fun TimeUnitLabel(
        value: Int,
        text: String,
        modifier: Modifier = Modifier,
    ) {
        // Bordered box with the number above its unit label
        Box(
            modifier = modifier
                .size(64.dp)
                .border(1.dp, LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor(), RectangleShape),
        ) {
            Column(modifier = Modifier.align(Alignment.Center)) {
                // A negative value is printed with its minus sign, since the number is only
                // converted with toString.
                Text(
                    text = value.toString(),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor(),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                )
                SecondaryText(
                    text,
                    Modifier.align(Alignment.CenterHorizontally),
                    LocalValueFactoryHolder.localValueFactory.current.placeholderText.asColor(),
                )
            }
        }
    }
}
