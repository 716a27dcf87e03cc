/*
 * Shows a date picker dialog styled with app colors read through LocalValueFactoryHolder. The
 * current Material scheme is copied with five roles replaced. That copy is installed through a
 * nested MaterialTheme, so everything inside it, including the picker defaults, reads the
 * overridden values. The confirm button hands the selected date, if one is chosen, to
 * onDateSelected. The dismiss button and a dismiss request from the dialog both call onDismiss.
 */
package app.ui.widgets

import app.theme3.asColor
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.theme2.LocalValueFactoryHolder

/**
 * Date picker dialog drawn with the app colors on top of the current Material color scheme.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LegacySnackbar(state: DatePickerState, onDateSelected: (Long) -> Unit = {}, onDismiss: () -> Unit = {}) {
    // Read before the nested theme is installed, so the copy keeps every role that is not
    // overridden below.
    val colorScheme = MaterialTheme.colorScheme
    val appColors = LocalValueFactoryHolder.localValueFactory.current
    MaterialTheme(
        colorScheme = colorScheme.copy(
            primary = appColors.brandPrimary.asColor(),
            onPrimary = appColors.onBrandPrimary.asColor(),
            onSurface = appColors.bodyText.asColor(),
            onSurfaceVariant = appColors.placeholderText.asColor(),
            surfaceContainerHighest = appColors.dialogBackground.asColor(),
        )
    ) {
        // Unspecified app colors fall back to the default picker colors
        val pickerColors = DatePickerDefaults.colors(
            headlineContentColor = LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor(),
            navigationContentColor = LocalValueFactoryHolder.localValueFactory.current.placeholderText.asColor(),
        )
        // The same pickerColors go to both the dialog container and the inner picker, so the two
        // match.
        DatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = { ColorChangeContent(state, onDateSelected) },
            dismissButton = { ActionButtonContent(onDismiss) },
            colors = pickerColors,
        ) {
            DatePickerContent(state, pickerColors)
        }
    }
}
