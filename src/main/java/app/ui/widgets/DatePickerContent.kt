/*
 * Wraps the Material 3 DatePicker as a ColumnScope extension, so it can only be called inside a
 * column such as a dialog body. The caller's state and colors pass through unchanged.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * Body of the date picker dialog, without the input mode toggle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.DatePickerContent(state: DatePickerState, palette: DatePickerColors) {
    DatePicker(
        state = state,
        showModeToggle = false,
        colors = palette
    )
}
