/*
 * Shows the no-new-codes state as a column with two centered translated texts at the top and the
 * learn-more button at the bottom. The button reports clicks to the caller, and the column keeps
 * no state of its own.
 */
package app.ui.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.textfield.SecondaryText
import app.textfield.StyledText
import app.ui.button.SecondaryOutlinedTextButton
import torravia.TorraViaNoCodeModel

@Composable
fun LearnMoreBanner(
    model: TorraViaNoCodeModel,
    modifier: Modifier,
    learnMoreClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SecondaryText(
            model.translations.noNewCodes,
            modifier = Modifier.align(Alignment.CenterHorizontally)
                .padding(top = 36.dp, bottom = dimensionResource(R.dimen.dimen_4)),
        )

        StyledText(
            model.translations.playMore,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        // Weight 1f takes whatever height the caller's modifier leaves after the texts, which pins
        // the button to the column's bottom edge.
        Spacer(modifier = Modifier.weight(1f))

        SecondaryOutlinedTextButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = model.translations.learnMore,
            onClick = learnMoreClicked
        )
    }
}
