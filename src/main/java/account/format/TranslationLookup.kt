/*
 * Returns the text of the first translation whose keycode occurs anywhere inside value; otherwise
 * it returns value itself.
 */
package account.format

import com.evdavio.apiclient.data.models.account.SettingsContentDataModel

fun findTranslation(model: SettingsContentDataModel, value: String): String {
    return model.translations?.firstOrNull { value.contains(it.keycode) }?.text ?: value
}
