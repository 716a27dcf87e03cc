/*
 * Holds one composable lambda that shows the verification_password_message string as text.
 */
package app.account.twofactor

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

object ComposableHolder {

    val contentLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.verification_password_message))
    }
}
