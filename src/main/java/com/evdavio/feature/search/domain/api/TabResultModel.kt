/*
 * One search hit as Jackson reads it. Text, icon and call-to-action can be null, while the data
 * map is declared non-null.
 */
package com.evdavio.feature.search.domain.api

import com.evdavio.core.cta.CtaModel
import com.fasterxml.jackson.annotation.JsonProperty

data class TabResultModel(

    @JsonProperty("title")
    val title: String?,

    @JsonProperty("subtitle")
    val subtitle: String?,

    @JsonProperty("icon")
    val icon: String?,

    @JsonProperty("data")
    val data: Map<String, String>,

    @JsonProperty("cta")
    val cta: CtaModel?
)
