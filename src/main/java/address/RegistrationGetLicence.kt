package address

import com.evdavio.core.api.Config

class RegistrationGetLicence(private val presenter: RegistrationPresenter) {

    suspend fun run() {
        // The new account is signed in, so the licence is asked of the server for it.
        val licence = presenter.getLicenceUseCase.licenceRepository.getLicenceIdFromApi(true)
        // The licence header is updated before onCtaClicked continues.
        Config.updateLicenceIdHeader(licence)
        presenter.onCtaClicked()
    }
}
