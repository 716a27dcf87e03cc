/*
 * Jackson reads the JSON key "translations" into pendingPayout, which defaults to null.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

import com.fasterxml.jackson.annotation.JsonProperty

data class TranslationsMapModelResult(
    @JsonProperty("translations")
    var pendingPayout: TranslationsMapModelPendingPayout? = null
)
