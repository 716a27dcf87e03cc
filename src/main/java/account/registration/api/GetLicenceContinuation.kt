/*
 * Fetches the licence id, sets it as the Config licence header, then posts loginEvent.
 */
package account.registration.api

import com.evdavio.core.api.Config
import com.evdavio.feature.auth.domain.interactors.DoLogin

suspend fun DoLogin.getLicenceContinuation() {
    val licenceId = getLicenceUseCase.licenceRepository.getLicenceId(true)
    Config.updateLicenceIdHeader(licenceId)
    eventBus.post(loginEvent)
}
