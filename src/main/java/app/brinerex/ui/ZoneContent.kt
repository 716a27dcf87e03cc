/*
 * Builds the codes zone body as a composable lambda: a 16dp-padded column whose contents follow
 * the CodesState. Empty shows a login button above the no-codes text. Loading shows the learn-more
 * text above an outlined see-more button. Any other state reaches the empty branch and leaves only
 * the padded column. Both buttons report taps only through onEvent, so the state changes only
 * where onEvent is handled.
 */
package app.brinerex.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.calritro.CodesState
import app.calritro.MyCodesModel.Translations as Translations2
import buttons.PrimaryButton
import buttons.SecondaryOutlinedButton
import app.textfield.AnnotatedText
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent

internal fun ZoneContent(
    state: CodesState,
    translations: Translations2,
    onEvent: (RenbeLorEvent) -> Unit
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        when (state) {
            is CodesState.Empty -> {
                // The tap goes up as RenbeLorEvent.LogIn, and the button is centered horizontally
                // within the column.
                PrimaryButton(
                    text = translations.logIn,
                    onClick = {
                        onEvent(RenbeLorEvent.LogIn)
                    },
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                // Keeps 16dp between the button and the text below it.
                Spacer(modifier = Modifier.height(16.dp))

                AnnotatedText(
                    translations.noCodes,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }

            is CodesState.Loading -> {
                AnnotatedText(
                    translations.learnMore,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                Spacer(modifier = Modifier.height(16.dp))

                // This button sends the same LogIn event as the Empty state's button, not a
                // separate see-more event.
                SecondaryOutlinedButton(
                    text = translations.seeMore,
                    onClick = {
                        onEvent(RenbeLorEvent.LogIn)
                    },
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }

            else -> {}
        }
    }
}
