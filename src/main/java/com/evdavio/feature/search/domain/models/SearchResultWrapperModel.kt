/*
 * Jackson reads the nullable result from the JSON key "result"; everything else is inherited from
 * StatusBaseModel.
 */
package com.evdavio.feature.search.domain.models

import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.feature.search.domain.api.SearchResultModel
import com.fasterxml.jackson.annotation.JsonProperty

data class SearchResultWrapperModel(
    @JsonProperty("result") val result: SearchResultModel?,
) : StatusBaseModel()
