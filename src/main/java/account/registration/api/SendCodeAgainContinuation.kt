/*
 * Resends the 2FA code: success posts the cooldown period as an IntHolder on the event bus, and
 * failure posts the error's message as a login event.
 */
package account.registration.api

import app.auth.usecases.CoolDownResult
import app.session.IntHolder
import com.evdavio.feature.auth.domain.interactors.DoLogin

suspend fun DoLogin.sendCodeAgain(code: String) {
    when (val coolDownResult = resend2FACodeUseCase(code)) {
        is CoolDownResult.Success -> {
            eventBus.post(IntHolder(coolDownResult.coolDownPeriod))
        }
        is CoolDownResult.Failure -> {
            val message = coolDownResult.error.message
            postLoginEvent(message)
        }
    }
}
