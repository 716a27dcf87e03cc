/*
 * Lays out the limit-reached card as a top-aligned column. From top to bottom it holds two
 * centered notice lines, an up-to headline, a time-left label and an hours and minutes display,
 * with a learn-more button below them. Every visible string comes from model.translations, and
 * only the hour and minute values are read straight from the model. The click goes back to the
 * caller through learnMoreClicked, and nothing here holds state.
 */
package app.ui.section

import app.theme3.asColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.textfield.HeadlineText
import app.textfield.SecondaryText
import app.textfield.StyledText
import app.theme2.LocalValueFactoryHolder
import app.ui.button.SecondaryOutlinedTextButton
import app.ui.compose2.TimeInput
import torravia.TorraViaLimitReachedModel

@Composable
fun LearnMoreCard(
    model: TorraViaLimitReachedModel,
    modifier: Modifier,
    learnMoreClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val translation = model.translations
        
        SecondaryText(
            translation.limitReached1,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        SecondaryText(
            translation.limitReached2,
            modifier = Modifier.align(Alignment.CenterHorizontally)
                .padding(bottom = dimensionResource(R.dimen.dimen_2))
        )

        // The headline uses the placeholder text colour from the value factory's current
        // composition local, so it follows whatever that factory provides at this point in the
        // tree.
        HeadlineText(
            translation.upTo,
            modifier = Modifier.align(Alignment.CenterHorizontally)
                .padding(bottom = dimensionResource(R.dimen.dimen_12)),
            color = LocalValueFactoryHolder.localValueFactory.current.placeholderText.asColor()
        )

        StyledText(
            translation.timeLeft,
            modifier = Modifier.align(Alignment.CenterHorizontally)
                .padding(bottom = dimensionResource(R.dimen.dimen_4))
        )

        // hours and minutes carry the values, while the translations carry the translated unit
        // labels.
        TimeInput.TimeInput(
            hours = model.hours,
            minutes = model.minutes,
            hoursTranslation = translation.hours,
            minutesTranslation = translation.minutes,
            modifier = Modifier.align(Alignment.CenterHorizontally)
                .padding(dimensionResource(R.dimen.dimen_2)),
        )

        // Fills the leftover height so the button lands at the bottom of the card.
        Spacer(modifier = Modifier.weight(1f))

        SecondaryOutlinedTextButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = translation.learnMore,
            onClick = learnMoreClicked
        )
    }
}
