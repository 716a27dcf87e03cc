package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme2.LocalValueFactoryHolder
import androidx.compose.foundation.interaction.MutableInteractionSource
import d0.W_2
import androidx.compose.foundation.layout.RowScope

/**
 * `enabled` has no default and follows the defaulted `modifier`, so callers usually pass it by
 * name.
 */
@Composable
public fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource = remember { PortalSupportTransform.createHolder() },
    measurePolicy: W_2 = ButtonPaddings.mediumPadding,
    color1: Long = LocalValueFactoryHolder.localValueFactory.current.surfacePrimary,
    color2: Long = LocalValueFactoryHolder.localValueFactory.current.buttonSecondaryContent,
    color3: Long = LocalValueFactoryHolder.localValueFactory.current.surfacePrimary,
    color4: Long = LocalValueFactoryHolder.localValueFactory.current.buttonDisabledContent,
    content: @Composable RowScope.() -> Unit,
) {
    // color1 to color4 go, in order, to backgroundColor, backgroundColor2, contentColor and
    // color4. Keep this pairing when renaming either side.
    DefaultBlackColor(
        backgroundColor = color1,
        backgroundColor2 = color2,
        contentColor = color3,
        content = content,
        color4 = color4,
        modifier = modifier,
        interactionSource = interactionSource,
        contentPadding = measurePolicy,
        onClick = onClick,
        enabled = enabled,
    )
}
