/*
 * Offers a themed dialog entry point and a standard icon, title and buttons body for it. BvDialog
 * puts the content color, an icon tint color and the two button color sets into composition
 * locals, then hands the rest to DialogContent, which opens the window. IconDialogContent reads
 * the tint that BvDialog provides, so it gets that tint only when composed inside BvDialog's
 * content. Elsewhere it gets the local's null default. The JvmName gives the top-level functions a
 * fixed class name for Java callers.
 */
@file:JvmName("DialogComponents")

package app.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.ui.button2.FilledButton as BvFilledButton
import app.ui.button2.FilledButtonColors as BvFilledButtonColors
import app.ui.button2.OutlinedButton as BvOutlinedButton
import app.ui.button2.OutlinedButtonColors as BvOutlinedButtonColors
import app.ui.button2.ButtonDefaults.FilledColorsLocal as LocalBvFilledButtonColors
import app.ui.button2.ButtonDefaults.OutlinedColorsLocal as LocalBvOutlinedButtonColors
import app.ui.button.ButtonPaddings
import app.textfield.HeadlineText
import app.textfield.TitleText
import app.theme.AppThemeKey

// Color used to tint the dialog icon; null leaves the icon untinted.
val localContentColorField = staticCompositionLocalOf<Color?> {
    null
}

/**
 * borderColor is not drawn as a border: it becomes the icon tint that IconDialogContent reads.
 * minWidth and minHeight, both 16.dp by default, end up as the column's padding and child spacing,
 * not as size limits.
 */
@Composable
fun BvDialog(
    border: BorderStroke,
    backgroundColor: Color,
    contentColor: Color,
    borderColor: Color,
    bvFilledButtonColors: BvFilledButtonColors,
    bvOutlinedButtonColors: BvOutlinedButtonColors,
    minHeight: Dp = 16.dp,
    minWidth: Dp = 16.dp,
    style: Shape = RoundedCornerShape(15.dp),
    onDismissRequest: () -> Unit,
    dialogProperties: DialogProperties,
    dialogTestTag: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Providing the locals around DialogContent lets everything in content see these values;
    // LocalContentColor makes contentColor the default for text and icons.
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        localContentColorField provides borderColor,
        LocalBvFilledButtonColors provides bvFilledButtonColors,
        LocalBvOutlinedButtonColors provides bvOutlinedButtonColors,
    ) {
        DialogContent(
            onDismissRequest = onDismissRequest,
            dialogProperties = dialogProperties,
            testTag = dialogTestTag,
            style = style,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            border = border,
            minWidth = minWidth,
            minHeight = minHeight,
            content = content,
        ).Content()
    }
}

/**
 * Emits its children straight into the caller's layout. Inside BvDialog they stack as centered
 * column items: a 20.dp icon, an optional title and subtitle, then the button row.
 */
@Composable
fun IconDialogContent(
    title: String?,
    subtitle: String?,
    iconPainter: Painter,
    iconContentDescription: String,
    filter: ColorFilter? = null,
    positiveButtonText: String = "",
    negativeButtonText: String,
    onPositiveClick: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)?,
    positiveButtonTestTag: String,
    negativeButtonTestTag: String,
) {
    val currentContentColor = localContentColorField.current
    // With a tint color, the icon is recolored to that color and keeps its alpha; with null,
    // colorFilter stays null and the painter's own colors show.
    val colorFilter = currentContentColor?.let { Color -> ColorFilter.tint(color = Color) }
    Image(
        painter = iconPainter,
        contentDescription = iconContentDescription,
        modifier = Modifier.size(20.dp),
        colorFilter = colorFilter,
    )

    // A null, empty or whitespace-only title emits nothing, so no blank item takes column spacing.
    if (!title.isNullOrBlank()) {
        TitleText(
            text = title,
            textAlign = TextAlign.Center,
        )
    }
    // The subtitle follows the same rule, so "  " is skipped.
    if (!subtitle.isNullOrBlank()) {
        HeadlineText(
            text = subtitle,
            textAlign = TextAlign.Center,
        )
    }
    // Buttons sit side by side 8.dp apart, negative first. If both callbacks are null the row is
    // empty but is still emitted.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The negative button appears only when onNegativeClick is non-null, and that callback
        // becomes its click handler.
        onNegativeClick?.let { content ->
            BvOutlinedButton(
                onClick = content,
                modifier = Modifier.testTag(negativeButtonTestTag),
                contentPadding = ButtonPaddings.largePadding,
                content = {
                    Text(
                        text = negativeButtonText,
                        style = AppThemeKey.current.button(),
                    )
                },
            )
        }
        // The filled positive button follows the same rule. Since positiveButtonText defaults to
        // "", a positive callback given without text gives a button with an empty label.
        onPositiveClick?.let {
            BvFilledButton(
                onClick = it,
                modifier = Modifier.testTag(positiveButtonTestTag),
                contentPadding = ButtonPaddings.largePadding,
                content = {
                    Text(
                        text = positiveButtonText,
                        style = AppThemeKey.current.button(),
                    )
                },
            )
        }
    }
}
