/*
 * Lays out one checkable item per labeled value in a single row. An item is checked when its value
 * equals the selected string, and a tap reports that option back through onClick.
 */
package signup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.signup.entities.SignUpFieldLabeledValue

/**
 * With a null selected value, only an option whose value is also null is shown as checked.
 */
@Composable
fun OptionGroup(
    modifier: Modifier = Modifier,
    values: List<SignUpFieldLabeledValue>,
    selected: String?,
    arrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    onClick: ((SignUpFieldLabeledValue) -> Unit)
) {
    // IntrinsicSize.Max makes the row as tall as its tallest item, measured before layout.
    Row(
        modifier = modifier.height(IntrinsicSize.Max),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1 on every item splits the width evenly. Each click lambda is remembered per
        // option and onClick, so the same lambda is kept across recompositions.
        values.forEach { option ->

            CheckableItem(
                text = option.label,
                modifier = Modifier.weight(1.0f).fillMaxWidth(),
                checked = selected == option.value,
                false,
                onClick = remember(onClick, option) {
                    { onClick(option) }
                }
            )
        }
    }
}
