/*
 * Draws a full-width rounded card with a theme background and a soft shadow painted behind it by
 * ShadowDrawBehind. The shadow's corner radius is set apart from the card's own. The dp parameters
 * reach the drawer as raw float values, which it converts back to pixels.
 */
package app.lazylist

import app.theme3.asColor
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder

@Composable
fun ShadowedBox(
    modifier: Modifier = Modifier,
    shadowCornerRadius: Dp = 5.dp,
    offsetX: Dp = 1.dp,
    offsetY: Dp = 15.dp,
    spread: Dp = (-5).dp,
    blurRadius: Dp = 12.dp,
    cornerRadius: Dp = 16.dp,
    content: @Composable () -> Unit
) {
    val theme = LocalValueFactoryHolder.localValueFactory.current
    val decoratedModifier = modifier
        .fillMaxWidth(1f)
        .then(
            Modifier
                .fillMaxWidth(1f)
                .drawBehind(
                    ShadowDrawBehind(
                        spread = spread.value,
                        offsetX = offsetX.value,
                        offsetY = offsetY.value,
                        blurRadius = blurRadius.value,
                        cornerRadius = shadowCornerRadius.value
                    )
                )
        )

    // Elevation is zero, so the only shadow is the custom one drawn behind.
    Surface(
        modifier = decoratedModifier,
        shape = RoundedCornerShape(cornerRadius),
        color = theme.fixtureCardBackground.asColor(),
        elevation = 0.dp
    ) {
        ContentWrapper(content)()
    }
}
