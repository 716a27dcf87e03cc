/*
 * Maps a JSON "result" array of bottom bar entries, defaulting to an empty list when absent.
 */
package com.evdavio.apiclient.data.models.bottombar

import com.evdavio.core.cta.CtaModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

data class BottomBarResponse(@JsonProperty("result") val items: List<Item> = emptyList()) {
    /**
     * Unknown entry fields are ignored; JSON "icon" fills key, and missing positions or cta become
     * an empty map and null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Item(
        @JsonProperty("id") val id: Int,
        @JsonProperty("icon") val key: String,
        @JsonProperty("label") val label: String,
        @JsonProperty("positions") val positions: Map<String, Int> = emptyMap(),
        @JsonProperty("cta") val ctaModel: CtaModel? = null,
    )
}
