/*
 * Response model extending StatusBaseModel whose JSON "result" maps to a nullable translations
 * map, null by default.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class PendingPayoutTranslationsMapModel(
    @JsonProperty("result")
    var result: TranslationsMapModelResult? = null
) : StatusBaseModel()
