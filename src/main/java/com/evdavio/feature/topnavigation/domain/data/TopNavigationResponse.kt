package com.evdavio.feature.topnavigation.domain.data

import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.core.cta.CtaModel
import com.fasterxml.jackson.annotation.JsonProperty

data class TopNavigationResponse(@JsonProperty("result") val result: List<NavigationItem>) : StatusBaseModel() {
    data class NavigationItem(
            @JsonProperty("id") val id: Int,
            @JsonProperty("label") val label: String,
            @JsonProperty("title") val title: String?,
            @JsonProperty("name") val name: String?,
            @JsonProperty("path") val path: String?,
            @JsonProperty("icon") val icon: String?,
            @JsonProperty("cta") val cta: CtaModel?,
            @JsonProperty("children_links") val childrenLinks: List<NavigationItem>?,
            @JsonProperty("badges") val badges: List<String>?
    )
}
