/*
 * Draws one zone tab from a Tab2 model and reports clicks to onZoneEvent as the TabEvent matching
 * the model's subtype. Disabled tabs fade their label to 40% opacity. The label colour animates
 * between the theme's selected and unselected tab colours. For a MyCodes model with a nonzero
 * amount, a round count badge is drawn under the label.
 */
package app.zone.ui

import app.theme3.asColor
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.banner.state.Tab as Tab2
import app.textfield.PlainText
import app.textfield.SecondaryText
import app.theme2.LocalValueFactoryHolder
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent.TabEvent

@Composable
internal fun ZoneScreen(
    model: Tab2,
    onZoneEvent: (RenbeLorEvent) -> Unit,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
) {
    // Animates toward 1 or 0.4 whenever enabled changes; only the label uses it, so the badge
    // keeps full opacity.
    val alpha = animateFloatAsState(targetValue = if (model.enabled) 1.0f else 0.4f)
    val isEnabled = model.enabled
    val isSelected = model.selected
    val selectedTabColor = LocalValueFactoryHolder.localValueFactory.current.tabSelected.asColor()
    // The when must cover every Tab2 subtype, so a new subtype needs its own TabEvent branch here.
    val onClick = {
        onZoneEvent(
            when (model) {
                is Tab2.TorsaVik -> TabEvent.TorsaVikTab
                is Tab2.FinalPrize -> TabEvent.FinalPrizeTab
                is Tab2.MyCodes -> TabEvent.MyCodesTab
            },
        )
    }
    Tab(
        selected = isSelected,
        onClick = onClick,
        enabled = isEnabled,
        selectedContentColor = selectedTabColor,
    ) {
        // Recomputed on each recomposition, so toggling selection animates the label colour
        // instead of switching it at once.
        val textColour = animateColorAsState(
            targetValue = when {
                isSelected -> LocalValueFactoryHolder.localValueFactory.current.tabSelected.asColor()
                else -> LocalValueFactoryHolder.localValueFactory.current.tabUnselected.asColor()
            },
        )
        ConstraintLayout {
            // The badge is placed relative to textRef, so the label must be constrained before the
            // badge.
            val (textRef, badgeRef) = createRefs()
            SecondaryText(
                text = model.text,
                modifier = Modifier
                    .alpha(alpha.value)
                    .padding(vertical = 5.dp)
                    .constrainAs(textRef) {
                        // Linking all four sides to the parent centres the label in the tab.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    },
                color = textColour.value,
                onTextLayout = onTextLayout,
            )
            // Badge with the number of codes, capped at "99+".
            if (model is Tab2.MyCodes) {
                val amount: Int = model.amount
                // An amount of 0 draws no badge at all, not an empty circle.
                if (amount != 0) {
                    val colors = LocalValueFactoryHolder.localValueFactory.current
                    val badgeText: String = when {
                        // For example, 100 shows "99+", while 99 shows "99".
                        amount > 99 -> "99+"
                        else -> amount.toString()
                    }
                    // widthIn keeps one-digit badges at least 16dp wide. The background comes
                    // before padding, so the 2dp padding sits inside the circle.
                    val badgeModifier: Modifier = Modifier
                        .constrainAs(badgeRef) {
                            start.linkTo(parent.start)
                            top.linkTo(textRef.bottom)
                        }
                        .widthIn(min = 16.dp)
                        .offset(x = (-2).dp)
                        .background(color = colors.badgeBackground.asColor(), shape = CircleShape)
                        .padding(2.dp)
                    // The badge text uses badgeContent over the badgeBackground circle, both read
                    // from the same theme holder.
                    PlainText(
                        text = badgeText,
                        modifier = badgeModifier,
                        color = colors.badgeContent.asColor(),
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
