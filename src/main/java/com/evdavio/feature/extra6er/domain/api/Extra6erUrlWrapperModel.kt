/*
 * Jackson response envelope extending StatusBaseModel, whose nullable result carries the URL
 * model.
 */
package com.evdavio.feature.extra6er.domain.api

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class Extra6erUrlWrapperModel(
    @JsonProperty("result") val result: Extra6erUrlModel?,
) : StatusBaseModel()
