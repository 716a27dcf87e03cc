/*
 * Header for the lucky-dip widget, with a required title and an optional static-page action.
 */
package com.evdavio.apiclient.data.models.widget

import com.evdavio.core.cta.CtaStaticPageModel
import com.fasterxml.jackson.annotation.JsonProperty

data class SyreVikHeader(

    @JsonProperty("title")
    val title: String,

    @JsonProperty("action")
    val action: CtaStaticPageModel?

)
