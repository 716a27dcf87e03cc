/*
 * Defines the app's filled buttons: each public entry point picks a padding preset and, for the
 * text variants, a ButtonText label, then calls ButtonBase, which passes everything on to
 * ButtonContainer. Colour and style defaults are read from LocalValueFactoryHolder and AppThemeKey
 * when the call is composed, so they follow whatever theme is provided at the call site.
 */
package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.theme.AppThemeKey
import app.theme2.LocalValueFactoryHolder
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope

/**
 * Takes caller-built row content and fixes padding at largePadding, while the colours come from
 * the ButtonBase defaults; modifier has no default here, so every caller must pass one.
 */
@Composable
public fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    ButtonBase(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        contentPadding = ButtonPaddings.largePadding,
        content = content
    )
}

@Composable
public fun PrimaryTextButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    color: Long = LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryBackground,
    style: TextStyle = AppThemeKey.current.button(),
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentPadding: PaddingValues = ButtonPaddings.largePadding,
) {
    // Only the container colour and the padding are overridable. Content and disabled colours
    // stay on the ButtonBase theme defaults.
    ButtonBase(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        contentPadding = contentPadding,
        color1 = color
    ) {
        // The label is the only row content: ButtonText draws the given text with the given style
        // inside ButtonContainer's row.
        ButtonText(style = style, text = text)
    }
}

/**
 * Same wiring as PrimaryTextButton; only the padding default differs, mediumPadding instead of
 * largePadding, and style is the last parameter.
 */
@Composable
public fun SecondaryTextButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    color: Long = LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryBackground,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentPadding: PaddingValues = ButtonPaddings.mediumPadding,
    style: TextStyle = AppThemeKey.current.button()
) {
    ButtonBase(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        contentPadding = contentPadding,
        color1 = color
    ) {
        ButtonText(style = style, text = text)
    }
}

/**
 * Shared adapter: contentPadding is handed to ButtonContainer as its measurePolicy argument, and
 * color1 to color4 default to the primary background, primary content, default border and
 * disabled-content colours. interactionSource may be null here, unlike the wrappers, which each
 * remember their own source across recompositions.
 */
@Composable
public fun ButtonBase(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    contentPadding: PaddingValues = ButtonPaddings.mediumPadding,
    color1: Long = LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryBackground,
    color2: Long = LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryContent,
    color3: Long = LocalValueFactoryHolder.localValueFactory.current.borderDefault,
    color4: Long = LocalValueFactoryHolder.localValueFactory.current.buttonDisabledContent,
    content: @Composable RowScope.() -> Unit
) {
    ButtonContainer(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        color1 = color1,
        color2 = color2,
        color3 = color3,
        color4 = color4,
        measurePolicy = contentPadding,
        content = content
    )
}
