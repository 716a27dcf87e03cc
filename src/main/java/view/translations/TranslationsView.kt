/*
 * View callback interface receiving a dismissal event and security translations to display.
 */
package view.translations

import account.domain.interactors.SecurityTranslations

interface TranslationsView {
    fun onDismiss()
    fun populateTranslations(translations: SecurityTranslations)
}
