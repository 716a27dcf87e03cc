/*
 * Loads KYC security translations and, when they are non-empty, stores them on the presenter, sets
 * the view title and recomputes the banner.
 */
package account.verification

import app.core.factory.Logger2

suspend fun AccountVerificationBannerPresenter.fetchTranslations() {
    when (val translations = getSecurityTranslation.repository.fetchKycSecurityTranslations()) {
        null -> {
            Logger2.log("fetchData No translations arrived")
        }
        else -> {
            // Null and empty results only log and leave the presenter's translations unchanged, so
            // updateBanner keeps hiding progress.
            if (translations.translations.isNullOrEmpty()) {
                Logger2.log("fetchData No translations arrived")
            } else {
                this.translations = translations
                view?.setTitle(translations.accountRequiresAttention)
                updateBanner()
            }
        }
    }
}
