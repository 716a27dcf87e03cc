/*
 * Looks up one translation by key, throwing IllegalStateException naming the key when it is
 * absent.
 */
package app.limits3

import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikResponse

internal fun getTranslation(content: StakeObbeVikResponse.Content, key: String): String {
    return content.translations[key] ?: error("missing translation $key")
}
