/*
 * Renders an outcome cell: optional support text above the main text, centred in a column on a
 * coloured surface with a 2dp underline along its bottom. Background, text, support text and
 * underline colours come from the theme value factory, are chosen by selected and then enabled,
 * and animate on change. The surface reacts to taps only when not selected, and then only when
 * enabled.
 */
package app.market.ui

import app.theme3.asColor
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme

@Composable
fun OutcomeButton(
    text: String,
    supportText: String?,
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier?,
) {
    val colorScheme: ColorScheme = LocalValueFactoryHolder.localValueFactory.current
    // Selected wins over enabled, so an outcome that is both selected and disabled still looks
    // selected.
    val backgroundColor: Color by animateColorAsState(
        targetValue = when {
            selected -> colorScheme.outcomeSelectedBackground()
            enabled -> colorScheme.outcomeEnabledBackground()
            else -> colorScheme.outcomeDisabledBackground()
        }, label = "backgroundColor"
    )
    val textColor: Color by animateColorAsState(
        targetValue = when {
            selected -> colorScheme.outcomeSelectedContent.asColor()
            enabled -> colorScheme.outcomeLabel.asColor()
            else -> colorScheme.outcomeDisabledText()
        }, label = "textColor"
    )
    // Support text matches the main text colour when selected or enabled; only the disabled state
    // uses a fixed colour instead of a theme value.
    val supportTextColor: Color by animateColorAsState(
        targetValue = when {
            selected -> colorScheme.outcomeSelectedContent.asColor()
            enabled -> colorScheme.outcomeLabel.asColor()
            else -> Color(0xFF517589)
        }, label = "supportTextColor"
    )
    // The underline colour ignores enabled, so disabled and enabled unselected cells share the
    // same underline.
    val underlineColor: Color by animateColorAsState(
        targetValue = when {
            selected -> colorScheme.outcomeSelectedUnderline()
            else -> colorScheme.outcomeUnderline()
        }, label = "underlineColor"
    )
    // Click handling comes first in the chain and the caller's modifier follows it, so any size or
    // padding the caller adds falls inside the clickable area.
    Surface(
        modifier = Modifier
            .let { if (!selected) it.clickable(enabled = enabled, onClick = onClick) else it }
            .then(modifier ?: Modifier),
        color = backgroundColor,
    ) {
        Column(
            modifier = Modifier
                .composed(
                    inspectorInfo = { properties["color"] = underlineColor }
                ) {
                    val density: Density = LocalDensity.current
                    // The 2dp stroke is converted to pixels for this density, for example 4px at
                    // density 2.
                    val strokeWidthPx: Float = with(density) { 2.dp.toPx() }
                    // Underline drawn along the bottom edge
                    drawBehind(
                        remember<DrawScope.() -> Unit>(strokeWidthPx, underlineColor) {
                            {
                                // The line's y is raised by half the stroke so the whole stroke
                                // stays inside the bounds: with height 100px and a 4px stroke, y
                                // is 98 and the stroke covers 96 to 100.
                                drawLine(
                                    underlineColor,
                                    Offset(0f, size.height - strokeWidthPx / 2),
                                    Offset(size.width, size.height - strokeWidthPx / 2),
                                    strokeWidth = strokeWidthPx
                                )
                            }
                        }
                    )
                }
                .padding(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Null, empty or whitespace-only support text is skipped; the smart cast to non-null
            // String comes from the isNullOrBlank contract.
            if (!supportText.isNullOrBlank()) Text(
                text = supportText,
                color = supportTextColor,
                textAlign = TextAlign.Center
            )
            Text(
                text = text,
                color = textColor,
                textAlign = TextAlign.Center,
            )
        }
    }
}
