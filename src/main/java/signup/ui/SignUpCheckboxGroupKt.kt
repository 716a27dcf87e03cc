/*
 * Lays out a sign-up checkbox whose content is a LinkedTextComposable built from the headline, the
 * support text and the links. An optional subtitle goes below it, start-aligned in a column.
 * Checking and link clicks go straight to the caller's callbacks.
 */
package signup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.textfield.StyledText
import app.ui.widgets.LabeledCheckbox

@Composable
fun SignUpCheckboxGroup(
    modifier: Modifier = Modifier,
    checked: Boolean,
    headline: String,
    subtitle: String?,
    supportText: String,
    links: List<SignUpCheckboxGroupLink>?,
    label: String?,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
    onLinkClicked: (SignUpCheckboxGroupLink) -> Unit
) {
    // The same Default colors go both to the linked text and to the subtitle, so the two match.
    val checkboxColors = SignUpCheckboxGroupColors.Default

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null links list is passed on as an empty list; label becomes the checkbox's text,
        // separate from the headline.
        app.ui.widgets.LabeledCheckbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            text = label,
            content = LinkedTextComposable(
                    label = headline,
                    colors = checkboxColors,
                    links = links.orEmpty(),
                    fullText = supportText,
                    onLinkClick = onLinkClicked
                )
        )

        // The subtitle is drawn only when it is neither null nor empty, so "" adds no 6dp gap.
        if (!subtitle.isNullOrEmpty()) {
            StyledText(
                text = subtitle,
                modifier = Modifier.padding(
                    top = 6.dp
                ),
                color = checkboxColors.supportingTextColor()
            )
        }
    }
}
