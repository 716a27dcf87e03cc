/*
 * Renders a currency picker. The field shows the selected ISO code with a flag made from its first
 * two letters, and its menu lists every item. The open state lives inside this composable.
 * Clicking a row reports that item and closes the menu.
 */
package signup.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.textfield.ExpandableField

@Composable
fun SignUpCurrencyDropdown(
    items: List<SignUpCurrencyDropdownItem>,
    value: SignUpCurrencyDropdownItem,
    label: String? = "",
    hint: String? = null,
    errorMessage: String? = null,
    onValueChange: ((SignUpCurrencyDropdownItem) -> Unit)?
) {
    // remember keeps this flag across recompositions only; the menu starts closed whenever the
    // composable enters composition.
    var expanded by remember { mutableStateOf(false) }

    // The menu can never open on an empty list: asking to expand with 0 items stores false.
    ExpandableField(
        value = value.isoCode,
        expanded = expanded,
        label = label,
        hint = hint,
        error = errorMessage,
        onExpandedChange = { expanded = it && items.isNotEmpty() },
        leadingIcon = {
            CountryFlag(
                isoCode = value.isoCode.take(2)
            )
            Spacer(
                modifier = Modifier.width(
                    8.dp
                )
            )
        },
        menuContent = {
            items.forEach { item: SignUpCurrencyDropdownItem ->
                val style = if (value == item) {
                    // Equality compares both fields, so an equal item from another instance is
                    // highlighted too, and so are any duplicates.
                    SignUpCheckboxStyle.Selected
                } else {
                    SignUpCheckboxStyle.Default
                }
                // With a null onValueChange a click still closes the menu but reports nothing;
                // padding comes before background, so the tint is inset by 6dp on each side.
                DropdownMenuItem(
                    text = { CurrencyItemContent(item)() },
                    onClick = {
                        onValueChange?.invoke(item)
                        expanded = false
                    },
                    modifier = Modifier.padding(horizontal = 6.dp)
                        .background(style.contentColor(), style.shape),
                    leadingIcon = { CurrencyItemIcon(item)() },
                    trailingIcon = style.icon
                )
            }
        }
    )
}
