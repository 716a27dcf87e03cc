package app.textfield

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A read-only field that shows the chosen value and opens a menu below it when tapped
 * (the sign-up dropdowns). The menu closes through onExpandedChange(false).
 */
@Composable
fun ExpandableField(
    value: String?,
    expanded: Boolean,
    label: String?,
    hint: String?,
    error: String?,
    onExpandedChange: (Boolean) -> Unit,
    leadingIcon: (@Composable () -> Unit)? = null,
    menuContent: @Composable ColumnScope.() -> Unit,
) {
    Box {
        OutlinedTextField(
            value = value.orEmpty(),
            onValueChange = {},
            readOnly = true,
            modifier = Modifier.fillMaxWidth(),
            label = label?.let { { Text(it) } },
            placeholder = hint?.let { { Text(it) } },
            isError = error != null,
            supportingText = error?.let { { Text(it) } },
            leadingIcon = leadingIcon?.let { icon -> { Row(verticalAlignment = Alignment.CenterVertically) { icon() } } },
        )
        // The text field consumes taps itself, so a transparent box on top opens the menu.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onExpandedChange(!expanded) }
        )
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { onExpandedChange(false) },
            content = menuContent,
        )
    }
}
