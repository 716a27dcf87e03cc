package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The kit's drop-down: shows the option at [selected] (or [label] while none is chosen), opens a
 * menu of [options] on tap, and reports the chosen index; [onExpandedChange] hears it open and close.
 */
@Composable
fun BvDropdown(
    options: List<String>,
    selected: Int?,
    modifier: Modifier,
    label: String?,
    error: String?,
    onSelected: (Int) -> Unit,
    onExpandedChange: (Boolean) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    fun expand(open: Boolean) {
        expanded = open
        onExpandedChange(open)
    }
    Column(modifier = modifier) {
        Box(modifier = Modifier.fillMaxWidth().clickable { expand(true) }.padding(vertical = 16.dp)) {
            Text(options.getOrNull(selected ?: -1) ?: label.orEmpty())
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expand(false) }) {
            options.forEachIndexed { index, option ->
                DropdownMenuItem(text = { Text(option) }, onClick = {
                    // The close is heard first: a listener that reports the choice shown when the menu
                    // closes would otherwise undo this one.
                    expand(false)
                    onSelected(index)
                })
            }
        }
        if (error != null) {
            Text(error, color = MaterialTheme.colorScheme.error)
        }
    }
}
