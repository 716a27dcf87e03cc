package address

import com.evdavio.core.api.Config

private suspend fun RegistrationPresenter.registrationGetLicence() {
    val licence = getLicenceUseCase.execute(forceNetworkCall = true)
    // The licence header is updated before onCtaClicked continues.
    Config.updateLicenceIdHeader(licence)
    onCtaClicked()
}
