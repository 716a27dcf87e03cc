/*
 * Despite its name, Switch renders a Material3 RadioButton whose colours come from the local value
 * factory's theme values. The checked flag maps to the radio button's selected state, and the
 * caller's interaction source and click handler pass straight through. Each of the four colour
 * slots is resolved on every composition.
 */
package app.ui.widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor

@Composable
fun Switch(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    checked: Boolean,
    selectionState: MutableInteractionSource? = null,
    onClick: (() -> Unit)? = null
): Unit {
    val localValueFactory = LocalValueFactoryHolder.localValueFactory
    val defaults = RadioButtonDefaults.colors()
    val primary = localValueFactory.current.radioSelected.asColor()
    val secondary = localValueFactory.current.radioBackground.asColor()
    // Both disabled slots read buttonDisabledContent, so disabled selected and disabled unselected
    // buttons get the same colour unless it is unspecified.
    val surface = localValueFactory.current.buttonDisabledContent.asColor()
    val disabledSurface = localValueFactory.current.buttonDisabledContent.asColor()
    // Theme colors left unspecified fall back to the material defaults
    val switchColors = RadioButtonColors(
        if (primary == Color.Unspecified) defaults.selectedColor else primary,
        if (secondary == Color.Unspecified) defaults.unselectedColor else secondary,
        if (surface == Color.Unspecified) defaults.disabledSelectedColor else surface,
        if (
            disabledSurface == Color.Unspecified) defaults.disabledUnselectedColor else
            disabledSurface
    )
    // A null onClick leaves the radio button non-interactive, so the caller must change checked
    // itself.
    RadioButton(
        selected = checked,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled, colors = switchColors, interactionSource = selectionState
    )
}
