/*
 * Holds the "translations" JSON object as string keys and string values, empty by default.
 */
package com.evdavio.apiclient.data.models.translations

import com.fasterxml.jackson.annotation.JsonProperty

data class TranslationsMapModelResult(
    @JsonProperty("translations")
    var translations: Map<String, String> = mapOf(),
)
