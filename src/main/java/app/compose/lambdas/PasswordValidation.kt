/*
 * Shows the password rule checklist only while the entered password has non-blank text, animating
 * it in and out with a fade combined with a vertical slide. ErrorMessage is the per-rule row that
 * the checklist uses: a pass or fail icon followed by the rule's text in a matching color.
 */
package app.compose.lambdas

import app.theme3.asColor
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.compose.models.PasswordValidationRules
import app.theme2.LocalValueFactoryHolder

@Composable
fun PasswordValidationRow(
    passwordValidations: PasswordValidationRules? = PasswordValidationRules(0),
    passwordValue: String
) {
    // Blank means empty or whitespace only, so a password made only of spaces keeps the rules
    // hidden.
    AnimatedVisibility(
        visible = passwordValue.isNotBlank(),
        enter = fadeIn() + slideInVertically(),
        exit = fadeOut() + slideOutVertically()
    ) {
        PasswordValidationRowContent(passwordValue, passwordValidations)
    }
}

@Composable
fun ErrorMessage(label: Int, isSuccess: Boolean) {
    // The start and top padding offset each rule row from its neighbours inside the wrapping
    // FlowRow.
    val paddingModifier = Modifier.padding(start = 2.dp, top = 4.dp)
    Row(modifier = paddingModifier) {
        // isSuccess selects both this icon and the text color below, so the icon and the color
        // always match.
        val iconResource = if (isSuccess) R.drawable.validation_ok_icon else R.drawable.validation_fail_icon
        Image(
            painter = painterResource(iconResource),
            contentDescription = "ErrorIcon",
            modifier = Modifier.size(16.dp)
        )
        // A fixed 6 dp gap separates the 16 dp icon from the rule text.
        Spacer(modifier = Modifier.width(6.dp))
        // Reads the current value of the composition local held by LocalValueFactoryHolder. It
        // uses iconSuccess when the rule passes and errorPrimary when it fails.
        val tintColor = if (isSuccess) LocalValueFactoryHolder.localValueFactory.current.iconSuccess.asColor() else LocalValueFactoryHolder.localValueFactory.current.errorPrimary.asColor()

        Text(
            text = stringResource(label),
            style = TextStyle(
                color = tintColor,
                fontSize = 10.sp
            )
        )
    }
}
