/*
 * Jackson wrapper that holds the optional search result under "result", plus the inherited
 * StatusBaseModel fields.
 */
package com.evdavio.feature.search.domain.api

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class SearchResultWrapperModel(

    @JsonProperty("result")
    val result: SearchResultModel?

) : StatusBaseModel()
