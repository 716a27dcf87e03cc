/*
 * The whole row is selectable with the radio-button role. A tap anywhere calls onClick, and
 * accessibility reads the row as one radio item.
 */
package designsystem

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** One labelled choice of a single-choice question; the whole row is the tap target. */
@Composable
fun RadioOption(onClick: () -> Unit, text: String, modifier: Modifier, selected: Boolean) {
    Row(
        modifier = modifier.selectable(selected = selected, onClick = onClick, role = Role.RadioButton),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null onClick the button takes no taps of its own. It only mirrors the caller's
        // selected state.
        RadioButton(selected = selected, onClick = null)
        Text(text)
    }
}
