/*
 * Draws one offer as a card with a ribbon label laid over it. Both are placed in a
 * ConstraintLayout against the parent, and the ribbon is declared second so it draws on top of the
 * card. The offer's status string is parsed once to choose the badge text and background colours.
 */
package app.ui.offers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.*
import app.compose.OffersCard
import com.evdavio.feature.offers.data.model.Offer
import com.evdavio.feature.offers.ui.model.OfferDetailsStatus

@Composable
internal fun showOffer(
    modifier: Modifier = Modifier,
    data: Offer,
    onClick: (Offer) -> Unit
) = ConstraintLayout(modifier = modifier) {
    val (cardRef, limit) = createRefs()

    val status = OfferDetailsStatus.parse(data.status)
    OffersCard(
        Modifier
            .padding(8.dp)
            .clickable {
                onClick(data)
            }
            .constrainAs(cardRef) {
                top.linkTo(parent.top)
            },
        data.imageLink,
        data.statusLabel,
        status.textColor(),
        status.backgroundColor(),
        data.timeLeft,
        data.title,
        data.summary
    )

    // A blank ribbon text makes RibbonLabel emit nothing, so the card then shows alone.
    RibbonLabel(
        modifier = Modifier.constrainAs(limit) {
            // Anchored to the parent, not to the card: 24dp down from the top and 4dp in from the
            // end.
            top.linkTo(parent.top, 24.dp)
            end.linkTo(parent.end, 4.dp)
        },
        text = data.ribbon
    )
}
