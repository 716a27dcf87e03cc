/*
 * Provides an email text field whose dropdown offers one completed address per suggested domain,
 * built on an exposed dropdown menu box. The caller controls expansion: expanded comes in as a
 * parameter, and open or dismiss requests are only reported through onExpandedChange. Each
 * suggestion joins the part of the current value before the first '@' with a domain. Choosing one
 * sends that address through the same onValueChange used for typing. The menu's look comes from a
 * local override of the theme's extraSmall shape and from colors supplied by
 * LocalValueFactoryHolder.
 */
package signup.ui

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import textfield.TextFieldCore
import app.theme2.LocalValueFactoryHolder

/**
 * A 12 dp rounded corner shape. Both the menu shape override and the menu border use it, so the
 * outline follows the same corners.
 */
val itemPadding: RoundedCornerShape = RoundedCornerShape(12.dp)

@Composable
fun SuggestionItem(value: String, suggestion: String, onClick: (String) -> Unit) {
    // Only recreated when the typed value or the suggested domain changes
    val input = remember(value, suggestion) { derivedStateOf { value.substringBefore('@') + "@" + suggestion } }
    // Clicking hands the combined address to onClick, which EmailField wires to onValueChange,
    // replacing the typed text.
    DropdownMenuItem(
        text = { Text(input.value) },
        onClick = { onClick(input.value) },
    )
}

/**
 * The opt-in is needed because ExposedDropdownMenuBox and its menuAnchor and exposedDropdownSize
 * modifiers are experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmailField(
    value: String,
    suggestedDomains: List<String>,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    supportingText: String? = null,
    trailingText: String? = null,
    placeholder: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    expanded: Boolean,
    onExpandedChange: ((Boolean) -> Unit)? = null,
) {
    // When onExpandedChange is null, toggle requests are ignored and the menu only follows the
    // expanded parameter.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { onExpandedChange?.invoke(it) },
        modifier = modifier,
    ) {
        Column {
            // Anchoring as PrimaryEditable keeps the field typeable while it positions the menu
            // and receives expand toggles.
            TextFieldCore(
                Modifier.menuAnchor(MenuAnchorType.PrimaryEditable, true),
                value,
                label,
                placeholder,
                supportingText,
                trailingText,
                leadingIcon = leadingIcon,
                onValueChange = onValueChange,
            )
            // The dropdown menu takes its shape from the theme's extra small shape
            MaterialTheme(shapes = MaterialTheme.shapes.copy(extraSmall = itemPadding)) {
                // focusable = false keeps keyboard focus in the text field, so the user can go on
                // typing while suggestions are open. exposedDropdownSize(true) gives the menu the
                // anchor field's width.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { onExpandedChange?.invoke(false) },
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .background(LocalValueFactoryHolder.localValueFactory.current.menuBackground.asColor())
                        .exposedDropdownSize(true)
                        .border(1.dp, LocalValueFactoryHolder.localValueFactory.current.menuDivider.asColor(), itemPadding),
                    properties = PopupProperties(focusable = false),
                ) {
                    // Items follow the list's order, and an empty list yields an expanded menu
                    // with no items.
                    suggestedDomains.forEach { suggestion ->
                        SuggestionItem(
                            value = value,
                            suggestion = suggestion,
                            onClick = onValueChange,
                        )
                    }
                }
            }
        }
    }
}
