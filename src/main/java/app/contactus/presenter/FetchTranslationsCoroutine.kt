package app.contactus.presenter

/** Loads the KYC security translations and hands them to the presenter's view. */
class FetchTranslationsCoroutine(
    val presenter: ContactUsPresenter,
) {

    suspend operator fun invoke() {
        val translations = presenter.api.translationsRepository.fetchKycSecurityTranslations()
        // With no translations there is nothing to show, so the screen is dismissed; both calls
        // are skipped when no view is attached.
        if (translations != null) {
            presenter.view?.populateTranslations(translations)
        } else {
            presenter.view?.onDismiss()
        }
    }
}
