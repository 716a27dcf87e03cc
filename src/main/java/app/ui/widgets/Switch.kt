package app.ui.widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalValueFactoryHolder

/**
 * Renders a Material3 Checkbox with its colors taken from the LocalValueFactory theme.
 */
@Composable
fun Switch(
    modifier: Modifier = Modifier,

    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean,
    interactionSource: MutableInteractionSource? = MutableInteractionSource(),
) {
    val colors = CheckboxDefaults.colors()
    val theme = LocalValueFactoryHolder.localValueFactory.current
    val checkedBorderColor = theme.checkedColor()
    // Every unchecked and disabled border uses mutedColor, so only a checked box shows
    // checkedColor, on both border and fill.
    val uncheckedBorderColor = theme.mutedColor()
    val disabledUncheckedBorderColor = theme.mutedColor()
    val disabledBorderColor = theme.mutedColor()

    val checkedBoxColor = theme.checkedColor()
    // Disabled boxes use mutedColor whether checked or not. The checkmark also switches to
    // mutedColor when enabled is false.
    val disabledCheckedBoxColor = theme.mutedColor()
    val disabledUncheckedBoxColor = theme.mutedColor()

    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        // Only the listed colors are replaced; the others keep the defaults.
        colors = colors.copy(
            checkedCheckmarkColor = if (enabled) theme.checkmarkColor() else theme.mutedColor(),
            checkedBoxColor = checkedBoxColor,
            disabledCheckedBoxColor = disabledCheckedBoxColor,
            disabledUncheckedBoxColor = disabledUncheckedBoxColor,
            checkedBorderColor = checkedBorderColor,
            uncheckedBorderColor = uncheckedBorderColor,
            disabledBorderColor = disabledBorderColor,
            disabledUncheckedBorderColor = disabledUncheckedBorderColor,
        ),
        interactionSource = interactionSource,
    )
}
