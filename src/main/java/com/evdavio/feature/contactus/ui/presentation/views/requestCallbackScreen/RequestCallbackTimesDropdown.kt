/*
 * Shows the chosen callback time in a read-only field that anchors an exposed dropdown of the
 * given times. Selection and open state live in MutableState values owned by the caller, so this
 * composable keeps no state of its own. The field only reflects selectedItemState, while the
 * menu's visibility follows isExpandedState. An item tap writes both states.
 */
package com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * The callback time picker: the chosen time in a read-only field that opens the list of [requestCallbackTimes];
 * picking one stores it in [selectedItemState] and closes the list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.RequestCallbackTimesDropdown(
    selectedItemState: MutableState<String>,
    isExpandedState: MutableState<Boolean>,
    requestCallbackTimes: List<String>,
) {
    // onValueChange ignores input because the field is read-only; its text changes only when an
    // item click writes selectedItemState.
    TextField(
        value = selectedItemState.value,
        onValueChange = {},
        readOnly = true,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpandedState.value) },
        modifier = Modifier.menuAnchor().fillMaxWidth(),
    )
    // A dismissal, such as a tap outside the menu, only closes the menu and leaves the current
    // selection unchanged.
    ExposedDropdownMenu(
        expanded = isExpandedState.value,
        onDismissRequest = { isExpandedState.value = false },
    ) {
        // One item per time, in list order; an empty list opens a menu with no items.
        requestCallbackTimes.forEach { time ->
            DropdownMenuItem(
                text = { Text(time) },
                onClick = {
                    selectedItemState.value = time
                    isExpandedState.value = false
                },
            )
        }
    }
}
