package app.rx

import app.callbacks2.LambdaDispatcher
import app.ui.actions2.DeferredAction
import biometric.AuthCallback
import app.auth.usecases.AuthResult

/**
 * Errors run onError and successes run onSuccess. The error text and the result are not passed on.
 */
class BiometricCallback(
    private val onError: DeferredAction,
    private val onSuccess: LambdaDispatcher
) : AuthCallback() {
    override fun onAuthenticationError(errString: CharSequence) {
        onError()
    }

    override fun onAuthenticationSucceeded(result: AuthResult) {
        onSuccess()
    }
}
