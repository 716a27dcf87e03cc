/*
 * Renders a header and below it one card chosen by the runtime type of a TorraViaModel. Each
 * card's clicks go back through the single onClick handler. Each branch wraps onClick in a small
 * callback object built with a fixed number and passes that object's invoke to the card as its
 * handler.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.lambdas.EventDispatcher
import app.ui.section.LearnMoreBanner
import app.ui.section.LearnMoreCard
import app.ui.section.Section
import app.callbacks3.ItemCallback
import app.callbacks3.NavigationCallback
import app.callbacks3.SelectionCallback
import torravia.TorraViaCodeEarnedModel
import torravia.TorraViaLimitReachedModel
import torravia.TorraViaModel
import torravia.TorraViaClick
import torravia.TorraViaNoCodeModel

object PaymentModelSection {
    @Composable
    fun Content(
        modifier: Modifier,
        model: TorraViaModel,
        onClick: (TorraViaClick) -> Unit,
    ) {
        Column(modifier = modifier) {
            // The header is drawn whichever branch runs below, so a model that matches none of the
            // three types shows only the header.
            BrineRexHeader(Modifier.align(Alignment.CenterHorizontally))
            // One card per summary state, all full width with the same padding
            when (model) {
                is TorraViaCodeEarnedModel -> Section(
                    model,
                    Modifier.fillMaxWidth().padding(dimensionResource(2131166179)),
                    remember(onClick) { NavigationCallback(onClick, 4) }::invoke,
                    remember(onClick) { EventDispatcher(onClick, 4) }::invoke,
                )
                is TorraViaLimitReachedModel -> LearnMoreCard(
                    model,
                    Modifier.fillMaxWidth().padding(dimensionResource(2131166179)),
                    remember(onClick) { SelectionCallback(onClick, 2) }::invoke,
                )
                is TorraViaNoCodeModel -> LearnMoreBanner(
                    model,
                    Modifier.fillMaxWidth().padding(dimensionResource(2131166179)),
                    remember(onClick) { ItemCallback(onClick, 3) }::invoke,
                )
            }
        }
    }
}
