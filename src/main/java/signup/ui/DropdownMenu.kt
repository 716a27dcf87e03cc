/*
 * Builds a themed dropdown field. DropdownMenu keeps the open or closed flag and shows the
 * selected item's label inside ExpandableField. It fills the expanded area with
 * DropdownMenuContent, which renders DropdownMenuItem rows. A pick flows back to the caller as the
 * item's value string through onSelect.
 */
package signup.ui

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.DropdownMenuItem as MaterialDropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.signup.entities.SignUpFieldLabeledValue
import app.textfield.ExpandableField
import app.theme2.LocalValueFactoryHolder

@Composable
fun DropdownMenuItem(style: DropdownItemStyle, text: String, value: String?, onSelect:(String)->Unit,) {
    // A null value makes a click on the item do nothing, because onSelect is only reached through
    // let on a non-null value.
    MaterialDropdownMenuItem(
        modifier = Modifier
            .padding(horizontal = 6.dp)
            .background(style.colorFactory(), style.shape),
        onClick = { value?.let(onSelect) },
        text = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(text = text,
                    color = LocalValueFactoryHolder.localValueFactory.current.inputText.asColor(),
                    maxLines = 1,
                )
            }
        },
    )
}

@Composable
fun DropdownMenu(
    items: List<SignUpFieldLabeledValue>,
    selectedKey: String?,
    selected: Boolean,
    hint: String?,
    label: String?,
    error: String?,
    onSelect: ((String) -> Unit)?
) {
    // remember keeps the flag across recompositions. It starts closed and is changed by
    // ExpandableField's onExpandedChange or by a pick in DropdownMenuContent.
    val expanded = remember {
        mutableStateOf(false)
    }
    // Maps the stored key to its display label, so items [(label "Yes", value "y")] with
    // selectedKey "y" show "Yes". If no item matches, null is passed as the field value.
    val selectedValue = items.firstOrNull { it.value == selectedKey }?.label
    ExpandableField(
        value = selectedValue,
        expanded = expanded.value,
        label = label,
        hint = hint,
        error = error,
        onExpandedChange = { expanded.value = it }
    ) {
        // The state object itself is passed, not its value, so the content can close the menu
        // after a pick.
        DropdownMenuContent(selected, selectedKey, hint, onSelect, items, expanded)
    }
}
