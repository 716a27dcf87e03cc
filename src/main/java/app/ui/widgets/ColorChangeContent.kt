package app.ui.widgets

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Confirm button of the date picker dialog; hands the selected date to [onAccept].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColorChangeContent(state: DatePickerState, onAccept: (Long) -> Unit) {
    // With no date chosen, selectedDateMillis is null and the click does nothing, so onAccept only
    // ever receives a real date.
    TextButton(onClick = { state.selectedDateMillis?.let(onAccept) }) {
        Text(text = stringResource(android.R.string.ok))
    }
}
