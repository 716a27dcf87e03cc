/*
 * Lists the dropdown's options, optionally led by a hint row, and highlights the row whose value
 * equals selectedKey. A pick calls onSelect and closes the menu by writing false to the shared
 * expanded state.
 */
package signup.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.signup.entities.SignUpFieldLabeledValue

@Composable
fun ColumnScope.DropdownMenuContent(
    selected: Boolean,
    selectedKey: String?,
    hint: String?,
    onSelect: ((String) -> Unit)?,
    items: List<SignUpFieldLabeledValue>,
    expanded: MutableState<Boolean>
) {
    // The hint row appears only when selected is true. It is highlighted while selectedKey is
    // null, and because its value is null, clicking it neither calls onSelect nor closes the menu.
    if (selected) {
        val style = if (selectedKey == null) DropdownItemStyle.Selected
        else DropdownItemStyle.Default
        DropdownMenuItem(style,
            hint ?: "",
            null
        ) {
            onSelect?.invoke(it)
            expanded.value = false
        }
    }
    items.forEach { item ->
        val style = if (item.value == selectedKey) DropdownItemStyle.Selected
        else DropdownItemStyle.Default
        DropdownMenuItem(
            style,
            item.label,
            item.value
        ) {
            onSelect?.invoke(it)
            expanded.value = false
        }
    }
}
