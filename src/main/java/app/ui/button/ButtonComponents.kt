package app.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The filled button frame of the kit and its label. */
object ButtonComponents {
    /**
     * Taps are handled only when clickable; a button that is not clickable shows the compat
     * colours (the colours Material uses for a disabled button).
     */
    @Composable
    fun BaseFilledButton(
        onClick: () -> Unit,
        modifier: Modifier,
        clickable: Boolean,
        interactionSource: MutableInteractionSource,
        containerColor: Color,
        containerColorCompat: Color,
        contentColor: Color,
        contentColorCompat: Color,
        paddings: PaddingValues,
        border: BorderStroke?,
        onRender: @Composable RowScope.() -> Unit,
    ) {
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = clickable,
            colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = containerColorCompat,
                disabledContentColor = contentColorCompat,
            ),
            border = border,
            contentPadding = paddings,
            interactionSource = interactionSource,
            content = onRender,
        )
    }

    /** A button's label in the given style. */
    @Composable
    fun ButtonText(style: TextStyle, text: String) = app.ui.button.ButtonText(style, text)
}
