/*
 * Shows one status message for the password form in the theme's placeholder text colour. The
 * integer stage chooses it: 0 gives the mismatch error, 1 the too-short error, and any other
 * value, such as 2 or -1, the managed-password text.
 */
package app.compose.lambdas

import app.theme3.asColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.textfield.StyledText
import app.theme2.LocalValueFactoryHolder

class PasswordStatusLabel(val stage: Int) {
    @Composable
    operator fun invoke() {
        val text = when (stage) {
            0 -> stringResource(R.string.account_settings_change_password_error_match)
            1 -> stringResource(R.string.account_settings_change_password_error_too_short)
            else -> stringResource(R.string.password_managed)
        }

        StyledText(
            text,
            color = LocalValueFactoryHolder.localValueFactory.current.placeholderText.asColor()
        )
    }
}
