package contactus

import view.translations.TranslationsView

/**
 * ContactUsActivity as its presenter sees it. The presenter reports translations that could not be
 * loaded through onDismiss; the activity answers that with its load-failed state (error and retry).
 */
interface ContactUsView : TranslationsView {

    fun onLoadFailed()

    fun showScreen(screen: ContactUsScreen)

    override fun onDismiss() = onLoadFailed()
}
