/*
 * Presenter that loads translations through FetchTranslationsCoroutine, which fills the view or
 * dismisses it when none come back.
 */
package app.contactus.presenter

import app.coroutines2.BasePresenter
import account.domain.interactors.AccountTranslationsGateway
import kotlinx.coroutines.launch
import mvp.presenterScope
import view.translations.TranslationsView

class ContactUsPresenter : BasePresenter<TranslationsView>() {
    /**
     * Must be set before loadTranslations runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: AccountTranslationsGateway

    fun detachView() = detach()

    suspend fun loadTranslations() = FetchTranslationsCoroutine(this)()

    /** The error view's retry: loads the translations again. */
    fun retry() {
        presenterScope.launch { loadTranslations() }
    }
}
