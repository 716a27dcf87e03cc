/*
 * Defines two card types that differ in how they are drawn. Filled cards pass a LazyCreator of
 * container and content colors to ClickableCardContent. Outlined cards pass a CashoutMapper of
 * border and content colors to ClickableContent. Each color holder is built by a remember…
 * function that reads the scheme from LocalValueFactoryHolder.localValueFactory, so the colors
 * follow whichever theme is in effect where the card is composed. These functions build a new
 * holder on every call rather than caching one.
 */
package app.ui.button2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import app.ui.button.ButtonPaddings

/**
 * 填充型卡片，作为可点击容器使用。
 */
@Composable
fun FilledCard(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    style: Shape = ContentComposables.shape(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: LazyCreator = rememberFilledCardColors(),
    padding: PaddingValues = ButtonPaddings.contentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // Every argument is passed through unchanged. The Shape parameter is named style here and goes
    // to the target's style parameter.
    ClickableCardContent(
        onClick = onClick,
        modifier = modifier,
        colors = colors,
        enabled = enabled,
        style = style,
        padding = padding,
        interactionSource = interactionSource,
        content = content
    )
}

/**
 * Reads the filled-card enabled and disabled pairs for both container and content from the current
 * scheme.
 */
@Composable
fun rememberFilledCardColors(): LazyCreator {
    val scheme = LocalValueFactoryHolder.localValueFactory.current
    return LazyCreator(
        containerColor = scheme.filledCardContainerColor(),
        contentColor = scheme.filledCardContentColor(),
        disabledContainerColor = scheme.filledCardDisabledContainerColor(),
        disabledContentColor = scheme.filledCardDisabledContentColor(),
    )
}

/**
 * 轮廓型卡片，作为可点击容器使用，默认带有 2dp 的边框。
 */
@Composable
fun OutlinedCard(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    shape: Shape = ContentComposables.shape(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: CashoutMapper = rememberOutlinedCardColors(),
    padding: PaddingValues = ButtonPaddings.contentPadding,
    border: BorderStroke = BorderStroke(2.dp, if (enabled) colors.borderColor else colors.disabledBorderColor),
    content: @Composable RowScope.() -> Unit,
) {
    // The parameter names are mapped onto ClickableContent's names: border becomes style, padding
    // becomes schemeRoute and interactionSource becomes handler. Because the border default is
    // worked out here from colors and enabled, passing only colors still switches the border color
    // when the card is disabled.
    ClickableContent(
        onClick = onClick,
        modifier = modifier,
        cashout = colors,
        enabled = enabled,
        style = border,
        shape = shape,
        schemeRoute = padding,
        handler = interactionSource,
        content = content
    )
}


/**
 * Collects the outlined-card border and content colors, both enabled and disabled, from the
 * current scheme. These fill the four fields that ClickableContent reads.
 */
@Composable
fun rememberOutlinedCardColors(): CashoutMapper {
    val scheme = LocalValueFactoryHolder.localValueFactory.current
    return CashoutMapper(
        borderColor = scheme.outlinedCardBorderColor(),
        contentColor = scheme.outlinedCardContentColor(),
        disabledBorderColor = scheme.outlinedCardDisabledBorderColor(),
        disabledContentColor = scheme.outlinedCardDisabledContentColor(),
    )
}
