package buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The kit's text button: [selected] fills it, [enabled] only darkens its outline (as the kit's filled
 * button, enabled picks colours); taps always reach [onClick].
 */
@Composable
fun TextButton(text: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.semantics { this.selected = selected },
        colors = if (selected) ButtonDefaults.buttonColors() else ButtonDefaults.outlinedButtonColors(),
        border = BorderStroke(1.dp, if (enabled) Color(0xFF1A2B3C) else Color(0xFF8A96A3)),
    ) { Text(text) }
}
