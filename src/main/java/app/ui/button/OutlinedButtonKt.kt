/*
 * Builds an outlined-style button by passing its colours, padding and click handling by name
 * straight to ButtonContainer, the same container that ButtonBase uses.
 */
package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme2.LocalValueFactoryHolder
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope

/**
 * By default the fill and the border both use surfacePrimary and the content uses
 * buttonSecondaryContent; enabled has no default and must be supplied, and the padding defaults to
 * mediumPadding.
 */
@Composable
public fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    measurePolicy: PaddingValues = ButtonPaddings.mediumPadding,
    color1: Long = LocalValueFactoryHolder.localValueFactory.current.surfacePrimary,
    color2: Long = LocalValueFactoryHolder.localValueFactory.current.buttonSecondaryContent,
    color3: Long = LocalValueFactoryHolder.localValueFactory.current.surfacePrimary,
    color4: Long = LocalValueFactoryHolder.localValueFactory.current.buttonDisabledContent,
    content: @Composable RowScope.() -> Unit,
) {
    // color1 to color4 go, in order, to ButtonContainer's fill, content, border and disabled
    // content colours. Keep this pairing when renaming either side.
    ButtonContainer(
        color1 = color1,
        color2 = color2,
        color3 = color3,
        content = content,
        color4 = color4,
        modifier = modifier,
        interactionSource = interactionSource,
        measurePolicy = measurePolicy,
        onClick = onClick,
        enabled = enabled,
    )
}
