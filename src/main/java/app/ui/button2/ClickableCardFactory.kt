/*
 * Provides a general clickable card that forwards to ClickableCardContent in the same way as
 * FilledCard. It differs in two ways: modifier defaults to an empty Modifier, and the default
 * colors come from the plain card entries of the theme scheme instead of the filled-card ones.
 */
package app.ui.button2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.theme2.LocalValueFactoryHolder
import app.ui.button.ButtonPaddings

@Composable
fun ClickableCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: Shape = ContentComposables.shape(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: LazyCreator = rememberCardColors(),
    padding: PaddingValues = ButtonPaddings.contentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    // Forwards every argument under the same name, so any change to ClickableCardContent's
    // signature affects this card and FilledCard alike.
    ClickableCardContent(
        onClick = onClick,
        modifier = modifier,
        colors = colors,
        enabled = enabled,
        style = style,
        padding = padding,
        interactionSource = interactionSource,
        content = content,
    )
}


/**
 * Builds the default colors from the scheme's card container and content colors, covering both the
 * enabled and the disabled state. A new holder is built on each call.
 */
@Composable
fun rememberCardColors(): LazyCreator {
    val scheme = LocalValueFactoryHolder.localValueFactory.current
    return LazyCreator(
        containerColor = scheme.cardContainerColor(),
        contentColor = scheme.cardContentColor(),
        disabledContainerColor = scheme.cardDisabledContainerColor(),
        disabledContentColor = scheme.cardDisabledContentColor()
    )
}
