package app.account.twofactor

import androidx.compose.runtime.Composable
import p0.Z2_2
import s1.h_2

object ComposableHolder {

    /**
     * Shared composable that shows the verification password message string.
     */
    val contentLambda: @Composable () -> Unit = {
        Z2_2.b(h_2.b(R.string.verification_password_message))
    }
}
