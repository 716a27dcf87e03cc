/*
 * Lays out an offer card in a ConstraintLayout scope: a remote image on top, a status badge on its
 * lower edge, a time-left badge hanging under it, a title beside that and a column with the
 * disclaimer and caller content. Each element is placed by one of the constraint classes,
 * remembered against the texts and references it reads. The card runs as a composable lambda and
 * compares the scope's helpers hash before and after building to decide whether to call onClick.
 */
package app.compose

import badge.BadgeAnchor

import app.theme3.asColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import app.ui.widgets.ImageLoaders
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.foundation.layout.ColumnScope

internal class OffersCardContent(
    private val layoutScope : ConstraintLayoutScope,
    private val onClick : () -> Unit,
    private val imageUrl: String,
    private val statusText: String,
    private val statusTextColor: Color,
    private val statusBackgroundColor: Color,
    private val timeLeft: String,
    private val footerText: String,
    private val disclaimer: String,
    private val content : @Composable ColumnScope.() -> Unit
) : @Composable () -> Unit
{
    @Composable
    override fun invoke()
    {
        // Read before reset so the check at the end catches any helper change made while the card
        // is rebuilt.
        val before = layoutScope.helpersHashCode
        // Reset clears the scope's references so createRefs starts again from its first reference
        // on every recomposition.
        layoutScope.reset()
        val (background, status, time, footer, column) = layoutScope.createRefs()

        with(layoutScope) {
            // The image fills the width at 130 dp tall and is pinned to the parent's top.
            ImageLoaders.remoteImage(imageUrl, Modifier.testTag("offers_card_image").fillMaxWidth(1.0F).height(130.dp).constrainAs(background, remember { StartToParentConstraint }))

            // Keyed on the text and anchor so a new constraint block is made only when either
            // changes; the status badge rests on the image's bottom edge, 4 dp from the parent's
            // end.
            val statusC = remember(statusText, background) { VisibilityConstraint(statusText, background) }
            StatusBadge.showBadge(Modifier.testTag("offers_card_status").constrainAs(status, statusC), BadgeAnchor.TOP, statusText, statusTextColor, statusBackgroundColor)

            val backgroundR = background
            val statusR2 = status
            // The time badge hangs under the image and takes the status badge's width, and it uses
            // theme colors instead of the caller's.
            val backgroundC = remember(timeLeft, backgroundR, statusR2) { FillConstraint(timeLeft, backgroundR, statusR2) }
            val valFactHolder = LocalValueFactoryHolder.localValueFactory.current
            StatusBadge.showBadge(Modifier.testTag("offers_card_timeLeft").constrainAs(time, backgroundC), BadgeAnchor.BOTTOM, timeLeft, valFactHolder.badgeContent.asColor(), valFactHolder.badgeBackground.asColor())

            val backgroundR2 = background
            // The title starts 16 dp under the image, 16 dp in from the parent's start, and ends 8
            // dp before the time badge.
            val backgroundC2 = remember(backgroundR2, time) { SpacingConstraint(backgroundR2, time) }
            OffersCardTitle(Modifier.constrainAs(footer, backgroundC2), footerText)

            val footerR = footer
            val timeC = remember(footerR) { ConstrainToStart(footerR) }
            // The column sits under the title with 16 dp padding; the summary comes first, then
            // the caller's content.
            Column(Modifier.fillMaxWidth(1.0F).padding(16.dp).constrainAs(column, timeC), Arrangement.Top, Alignment.Start) {
                OffersCardSummary(disclaimer)
                content()
            }
        }

        val after = layoutScope.helpersHashCode
        // onClick runs only when the helpers hash changed during this pass.
        if (after != before) onClick()
    }
}
