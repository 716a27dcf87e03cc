/*
 * Returns the text of the first translation whose keycode equals keyCode, or null.
 */
package account.format

import com.evdavio.apiclient.data.models.account.SettingsTranslationModel

fun List<SettingsTranslationModel>.findTranslatedText(keyCode: String): String? =
    firstOrNull { it.keycode == keyCode }?.text
