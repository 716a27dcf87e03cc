/*
 * Maps a JalvedorTranslation onto accept-price-changes translation data, fetching each field from
 * result with byKeyCode and its key constant. Whenever the translation, its result or a single
 * lookup is null, that field defaults to "".
 */
package com.evdavio.apiclient.data.models.jalvedor

import com.evdavio.apiclient.data.models.account.byKeyCode

object JalvedorAcceptPriceChangesTranslationMapper {
    private const val TITLE_KEY = "title"
    private const val CONFIRM_BODY_KEY = "confirm_body"
    private const val CONFIRM_BUTTON_KEY = "confirm_button"
    private const val CANCEL_BUTTON_KEY = "cancel_button"
    private const val LABEL_KEY = "label"
    private const val SETTINGS_TITLE_KEY = "settings_title"

    /**
     * Example: if only "title" resolves, title is set and the other five fields are "", so
     * isNotEmpty is false.
     */
    fun map(translations: JalvedorTranslation?): JalvedorAcceptPriceChangesTranslationData =
        JalvedorAcceptPriceChangesTranslationData(
            title = translations?.result?.byKeyCode(TITLE_KEY) ?: "",
            confirmBody = translations?.result?.byKeyCode(CONFIRM_BODY_KEY) ?: "",
            confirmButton = translations?.result?.byKeyCode(CONFIRM_BUTTON_KEY) ?: "",
            cancelButton = translations?.result?.byKeyCode(CANCEL_BUTTON_KEY) ?: "",
            label = translations?.result?.byKeyCode(LABEL_KEY) ?: "",
            settingsTitle = translations?.result?.byKeyCode(SETTINGS_TITLE_KEY) ?: "",
        )
}
