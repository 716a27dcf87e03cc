/*
 * Lays out the final prize section as a centered column. Its top part depends on the event's type:
 * a raffle event gets a spacer and the match header, a standard event gets the translated title, a
 * spacer and the event body, and any other type shows nothing there. Below a fixed gap, the
 * competition codes are centered. For standard events only, a small example-code caption sits
 * left-aligned under the codes, in the theme's placeholder color.
 */
package app.zone

import app.theme3.asColor
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.models.FinalPrizeModel
import app.models.RaffleFinalPrizeEventModel as RaffleEvent
import app.models.StandardFinalPrizeEventModel as StandardEvent
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme
import app.compose.content4.EventBody
import app.compose.content4.MatchHeader
import app.compose.lambdas2.CompetitionCodes

@Composable
fun PrizeSection(
    model: FinalPrizeModel,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Binding the subject to event smart-casts it, so each branch can pass the typed event to
        // its renderer.
        when (val event = model.event) {
            is RaffleEvent -> {
                Spacer(modifier = Modifier.height(16.dp))
                MatchHeader.render(event)
            }

            is StandardEvent -> {
                Text(
                    text = model.translations.title,
                )

                Spacer(modifier = Modifier.height(16.dp))
                EventBody(model = event)
            }
        }

        Spacer(modifier = Modifier.height(24.dp))
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            // The inner column is start-aligned so the caption below hugs the left edge, while the
            // codes are recentered with their own align modifier.
            CompetitionCodes(
                competitionType = model.competitionType,
                codeConfigurations = model.codeConfigurations,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            // The type is checked again here because the caption must sit inside the inner column,
            // after the codes.
            when (model.event) {
                is StandardEvent -> {
                    //example code
                    Text(
                        text = model.translations.exampleCode,
                        fontSize = 10.sp,
                        lineHeight = 12.sp,
                        letterSpacing = 0.21.em,
                        color = (LocalValueFactoryHolder.localValueFactory.current as ColorScheme).placeholderText.asColor(),
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(start = 13.dp, top = 2.dp)
                    )
                }

                else -> {}
            }
        }
    }
}
