package app.rx

import app.callbacks2.LambdaDispatcher
import app.ui.actions2.DeferredAction
import androidx.biometric.BiometricPrompt.AuthenticationCallback as AuthCallback
import androidx.biometric.BiometricPrompt.AuthenticationResult as AuthResult

/**
 * Errors run onError and successes run onSuccess. The error code and text and the result are not passed on.
 */
class BiometricCallback(
    private val onError: DeferredAction,
    private val onSuccess: LambdaDispatcher
) : AuthCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        onError()
    }

    override fun onAuthenticationSucceeded(result: AuthResult) {
        onSuccess()
    }
}
