package app.contactus.presenter

import app.coroutines2.BasePresenter
import contactus.api.ContactUsApi
import view.translations.TranslationsView

class ContactUsPresenter : BasePresenter<TranslationsView>() {
    /**
     * Must be assigned before FetchTranslationsCoroutine runs, or the access throws.
     */
    lateinit var api: ContactUsApi
}
