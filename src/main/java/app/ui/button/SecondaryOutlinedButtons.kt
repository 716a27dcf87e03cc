/*
 * Provides the app's outlined secondary buttons: three text-label wrappers that each call
 * SecondaryOutlinedButton, which fills in theme colors and forwards everything to ButtonContainer.
 * Colors and text styles that the caller leaves out are read from composition locals at the call
 * site. An interaction source the caller leaves out is remembered, so it survives recomposition.
 * The text-only variants always use ButtonPaddings.mediumPadding; among the wrappers, only the
 * icon variant lets callers change the padding.
 */
package app.ui.button

import app.theme3.asColor
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import app.theme2.LocalValueFactoryHolder
import app.theme.AppThemeKey
import androidx.compose.foundation.layout.RowScope

/** An outlined secondary button with a text label in the theme's body style. */
@Composable
fun SecondaryOutlinedTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppThemeKey.current.body(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true
) {
    // Padding is fixed to mediumPadding here; callers who need other padding must use
    // SecondaryOutlinedIconButton or SecondaryOutlinedButton.
    SecondaryOutlinedButton(
        onClick = onClick,
        modifier = modifier,
        interactionSource = interactionSource,
        iconSlot = ButtonPaddings.mediumPadding,
        enabled = enabled,
    ) {
        ButtonText(textStyle, text)
    }
}

/** The outlined secondary button with an optional icon before its label; iconSlot is its padding. */
@Composable
fun SecondaryOutlinedIconButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    textStyle: TextStyle = AppThemeKey.current.body(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    iconSlot: PaddingValues = ButtonPaddings.mediumPadding,
    enabled: Boolean = true
) {
    // Unlike the text variant, this passes the caller's iconSlot through, and it defaults to
    // mediumPadding.
    SecondaryOutlinedButton(
        onClick = onClick,
        modifier = modifier,
        interactionSource = interactionSource,
        iconSlot = iconSlot,
        enabled = enabled,
    ) {
        // When icon is null, only the label is drawn. The icon has no content description, so it
        // adds nothing for accessibility services and the label carries the meaning.
        if (icon != null) {
            Icon(painter = icon, contentDescription = null)
        }
        // The label follows the icon inside the button's RowScope, so it sits to the icon's right
        // in left-to-right layouts.
        ButtonText(textStyle, text)
    }
}

/**
 * The outlined secondary button with a content slot: transparent fill, content in the scheme's
 * brandPrimary, border in onBrandPrimary; disabled content in buttonDisabledContent.
 */
@Composable
fun SecondaryOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Long = Color.Transparent.value.toLong(),
    contentColor: Long = LocalValueFactoryHolder.localValueFactory.current.brandPrimary,
    borderColor: Long = LocalValueFactoryHolder.localValueFactory.current.onBrandPrimary,
    disabledColor: Long = LocalValueFactoryHolder.localValueFactory.current.buttonDisabledContent,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    iconSlot: PaddingValues = ButtonPaddings.mediumPadding,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    // The four colors map in order to color1 through color4, and the padding goes in as
    // measurePolicy; any new color parameter must keep this mapping aligned.
    ButtonContainer(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        color1 = containerColor,
        color2 = contentColor,
        color3 = borderColor,
        color4 = disabledColor,
        measurePolicy = iconSlot,
        content = content,
    )
}

/** The text button with an omitted modifier allowed. */
@Composable
fun SecondaryOutlinedDefaultButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppThemeKey.current.body(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true
) {
    // Builds the same call as SecondaryOutlinedTextButton: mediumPadding, the body text style by
    // default, and a content slot holding only the label.
    SecondaryOutlinedButton(
        onClick = onClick,
        modifier = modifier,
        interactionSource = interactionSource,
        iconSlot = ButtonPaddings.mediumPadding,
        enabled = enabled,
    ) {
        ButtonText(textStyle, text)
    }
}
