/*
 * Draws the localized bonus code hint used as the text field's label, tinted with the caller's
 * colour so it matches the field's current status.
 */
package app.ui.offers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.textfield.AnnotatedText

@Composable
fun HintText(color: Color) =
    AnnotatedText(
        text = stringResource(R.string.offers_bonusCode_hint),
        modifier = Modifier.testTag("offers_bonusCode_inputHint"),
        color = color
    )
