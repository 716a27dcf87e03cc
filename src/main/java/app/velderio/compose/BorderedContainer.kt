/*
 * Composes a clickable box that is 48 dp tall with a ripple, horizontal padding and an optional
 * bottom border, then applies the caller's modifier and centers the content.
 */
package app.velderio.compose

import app.theme3.asColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder

internal class BorderedContainer(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val content: @Composable BoxScope.() -> Unit,
    private val showDivider: Boolean
) {
    @Composable
    operator fun invoke() {
        val alignment = Alignment.Center
        // The interaction source is remembered, so the same source and its ripple state survive
        // recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        // The border color is read from the composition local only when a divider is shown; the
        // inspector width (2.dp) and the factory width (2f, converted as dp) must stay in step.
        val borderModifier = if (showDivider) {
            val borderColor = LocalValueFactoryHolder.localValueFactory.current.borderDefault.asColor()
            Modifier.composed(
                inspectorInfo = StrokeModifierLambda(2.dp, borderColor),
                factory = BorderModifierFactory(2f, borderColor)
            )
        } else Modifier
        // Clickable comes before padding, so the whole box takes touches and shows the ripple,
        // while the border drawn after padding spans the width minus 12 dp on each side.
        Box(
            modifier = Modifier
                .height(48.dp)
                .widthIn(min = 48.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onClick = onClick
                )
                .padding(horizontal = 12.dp)
                .then(borderModifier)
                .then(modifier),
            contentAlignment = alignment,
            content = { content() }
        )
    }
}
