/*
 * Holds site settings that Jackson reads from JSON, with each property bound to a snake_case key.
 * Every field is mutable and has a default, so a key missing from the payload leaves null, or 0
 * for brandId.
 */
package com.evdavio.apiclient.data.models.common

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are skipped instead of failing the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SiteOptionsModel(
        @JsonProperty("name") var name: String? = null,
        @JsonProperty("brand_id") var brandId: Int = 0,
        @JsonProperty("desktop_url") var desktopUrl: String? = null,
        @JsonProperty("help_email") var helpEmail: String? = null,
        @JsonProperty("cdn_domain") var cdnDomain: String? = null,
        @JsonProperty("forgot_password_path") var forgotPasswordPath: String? = null
) {
        override fun toString(): String = "SiteOptionsModel(" +
                "name=${name}," +
                " brandId=${brandId}," +
                " desktopUrl=${desktopUrl}," +
                " helpEmail=${helpEmail}," +
                " cdnDomain=${cdnDomain}," +
                " forgotPasswordPath=${forgotPasswordPath})"
}
