package app.ui.widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor

/**
 * Renders a Material3 Checkbox with its colors taken from the LocalValueFactory theme.
 */
@Composable
fun Switch(
    modifier: Modifier = Modifier,

    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean,
    interactionSource: MutableInteractionSource? = null,
) {
    val colors = CheckboxDefaults.colors()
    val theme = LocalValueFactoryHolder.localValueFactory.current
    val checkedBorderColor = theme.brandPrimary.asColor()
    // Every unchecked and disabled border uses the checkbox border colour, so only a checked box shows
    // the brand colour, on both border and fill.
    val uncheckedBorderColor = theme.checkboxBorder.asColor()
    val disabledUncheckedBorderColor = theme.checkboxBorder.asColor()
    val disabledBorderColor = theme.checkboxBorder.asColor()

    val checkedBoxColor = theme.brandPrimary.asColor()
    // Disabled boxes use the border colour whether checked or not. The checkmark also switches to
    // it when enabled is false.
    val disabledCheckedBoxColor = theme.checkboxBorder.asColor()
    val disabledUncheckedBoxColor = theme.checkboxBorder.asColor()

    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        // Only the listed colors are replaced; the others keep the defaults.
        colors = colors.copy(
            checkedCheckmarkColor = if (enabled) theme.checkboxCheck.asColor() else theme.checkboxBorder.asColor(),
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
