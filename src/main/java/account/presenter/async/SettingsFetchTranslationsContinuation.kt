/*
 * Loads the settings content into the presenter and, while attached, fills the view's translations
 * and sets the account closure title and caption from translated text.
 */
package account.presenter.async

import com.evdavio.feature.account.ui.presentation.presenters.SettingsPresenter

import app.storage2.KeyValueStore
import account.format.findTranslatedText

internal suspend fun SettingsPresenter.settingsFetchTranslationsContinuation() {
    // Stored on the presenter even if the view has detached meanwhile.
    settingsContent = getSettingsContentUseCase()
    val translations = settingsContent?.translations
    if (isAttached()) {
        view?.apply {
            val storeSettings = storeLazy.value as KeyValueStore
            viewConfiguration.populateTranslations(translations, storeSettings)
            // When translations are null or a key has no entry, the existing text stays.
            translations?.findTranslatedText(
                keyCode = "gdpr.account_closure.title"
            )?.let { detailText.text = it }
            translations?.findTranslatedText(
                keyCode = "gdpr.account_closure.short_description"
            )?.let { captionText.text = it }
        }
    }
}
