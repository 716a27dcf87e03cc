/*
 * Renders an identity card text field that shows its mask through a visual transformation and
 * passes the still uncovered rest of the mask to TextFieldCore as a suggestion. The raw value is
 * run through the same transformation here, only to learn how much of the mask it already covers.
 * A text measurer then gives the pixel width of that transformed text, which becomes the start
 * padding. Edits reach onTextChanged, tagged with the field's name, only while they stay within
 * the mask's letter count.
 */
package signup.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp

import app.theme.AppThemeKey
import app.signup.model.FormField
import mask.MaskVisualTransformation
import app.textfield.TextFieldCore

@Composable
fun AutocompleteField(
    field: FormField.IdentityCard,
    onTextChanged: (key: String, text: String) -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
) {
    // The input may not be longer than the number of letters in the mask
    val maxLength = field.mask.count { it.isLetter() }
    val autocompleteVisualTransformation = MaskVisualTransformation(field.mask)
    // filter returns the transformed text together with its offset mapping, and only the text is
    // kept.
    val autocompleteValue = autocompleteVisualTransformation.filter(AnnotatedString(field.value))
    // Example: with a 7 character mask and a 2 character transformed text, the suggestion is the
    // mask's last 5 characters. If the transformed text is longer than the mask, the suggestion is
    // empty.
    val transformedText = autocompleteValue.text
    // The part of the mask that the transformed input does not cover yet
    val autocompleteSuggestion = field.mask
        .takeIf { it.length >= transformedText.text.length }
        ?.substring(transformedText.text.length)
        .orEmpty()
    // The suggestion starts right after the width of the transformed input
    val iconOffset = if (field.mask.isNotBlank()) {
        val density = LocalDensity.current
        // The measurement uses the theme's body style, so the offset matches the rendered text
        // only if the field draws in that style.
        val width = rememberTextMeasurer()
            .measure(transformedText, AppThemeKey.current.body())
            .size
            .width
        // The measured width is in pixels and is turned into dp through the current density,
        // because PaddingValues takes dp.
        with(density) { width.toDp() }
    } else {
        // A blank mask gives no suggestion text worth offsetting, so no padding is added.
        0.dp
    }

    TextFieldCore(
        modifier,
        field.value,
        field.label,
        field.placeholder.orEmpty(),
        autocompleteSuggestion,
        field.errorMessage,
        paddingValues = PaddingValues(start = iconOffset),
        leadingContent = leadingIcon,
        visualTransformation = autocompleteVisualTransformation,
        onValueChange = { updatedValue ->
            if (updatedValue.length <= maxLength) {
                // The check is on the untransformed input. With a mask of 6 letters, a 7th
                // character is dropped and the field keeps its previous value.
                onTextChanged(field.name, updatedValue)
            }
        },
    )
}
