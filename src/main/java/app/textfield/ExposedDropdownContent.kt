package app.textfield

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * The inside of [ItemList]'s dropdown: a read-only field showing [value] (the [hint] under it) that
 * opens the menu, and the menu of [items]. Picking an item reports it and closes the menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.ExposedDropdownContent(
    hint: String,
    value: String,
    label: String,
    onExpandedChange: ((Boolean) -> Unit)?,
    expanded: MutableState<Boolean>,
    items: List<String>,
    onItemClicked: (String) -> Unit,
) {
    SelectableTextField(
        modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
        label = label,
        value = value,
        placeholder = hint,
        readOnly = true,
        onValueChange = {},
    )
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = {
            expanded.value = false
            onExpandedChange?.invoke(false)
        },
    ) {
        items.forEach { item ->
            DropdownMenuItem(
                text = { BodyText(text = item) },
                onClick = {
                    onItemClicked(item)
                    expanded.value = false
                    onExpandedChange?.invoke(false)
                },
            )
        }
    }
}
