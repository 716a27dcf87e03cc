/*
 * Draws one referral step as a column 240 dp wide, with its title above its description and 16 dp
 * of padding inside.
 */
package app.raf.referrals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.textfield.SecondaryText
import app.textfield.StyledText
import com.evdavio.raf.v2.data.model.RafLaunch

class StepCard(val step: RafLaunch.Step) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .width(240.dp)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With minLines and maxLines both set to 2, the title always takes two lines: short
            // titles are padded out and long ones end in an ellipsis.
            SecondaryText(
                text = step.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2
            )
            // This is fixed at four lines the same way. With the 8 dp gap, the card's height does
            // not depend on the length of its text.
            StyledText(
                modifier = Modifier.padding(top = 8.dp),
                text = step.description,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                minLines = 4,
            )
        }
    }
}
