/*
 * Lays out the bonus code section as a column: a centered title, the code input field, and, once
 * the input state reports success, the offers found for that code. Text edits go straight to
 * onValueChange and the field's apply action to retry. Offer taps are passed on to onItemClicked.
 * The panel keeps no state of its own and redraws only from the BonusCodeInputState it is given.
 */
package app.ui.offers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import com.evdavio.feature.offers.data.model.Offer
import app.offers.state.BonusCodeInputState

@Composable
fun OfferBonusCodePanel(
    uiState: BonusCodeInputState,
    onValueChange: (String) -> Unit,
    retry: () -> Unit,
    onItemClicked: (Offer) -> Unit,
) {
    // The column aligns its children to the start, so the title asks for center alignment on its
    // own modifier.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Bonus code title
        Text(
            text = stringResource(id = 2132084644),
            modifier = Modifier
                .testTag("offers_bonusCode_title")
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
        )

        // The apply action is wired to retry, so submitting a code runs whatever action the caller
        // passed as retry.
        BonusCodeField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            state = uiState,
            onCodeChanged = onValueChange,
            onApply = retry,
        )

        // Inside this branch appearance is treated as Success, which exposes its offers; any other
        // appearance shows only the title and field.
        if (uiState.appearance is BonusCodeInputState.Appearance.Success) {
            OfferList(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
                uiState.appearance.offers,
                onItemClick = { tappedOffer: Offer ->
                    onItemClicked(tappedOffer)
                })
        }
    }
}
