/*
 * Describes the JSON body of a footer request as Jackson-bound data classes: FooterResponse wraps
 * one Result, and Result holds the ambassador, links, logos, partner logos and Trustpilot settings
 * as nested types. Each property is matched by its JsonProperty key rather than its Kotlin name,
 * which lets FooterLogo use a name that differs from its key.
 */
package com.evdavio.feature.footer.domain.api.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys in the top-level object that have no matching property are skipped rather than failing
 * deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FooterResponse(
    @JsonProperty("result")
    val result: Result
): StatusBaseModel() {

    /**
     * The sections, lists and snippet are nullable, so callers must handle them being absent. The
     * logo row count and the two show flags are declared non-null.
     */
    data class Result(
        @JsonProperty("ambassador")
        val ambassador: Ambassador?,
        @JsonProperty("footerLinks")
        val footerLinks: List<FooterLink>?,
        @JsonProperty("footerLogos")
        val footerLogos: List<FooterLogo>?,
        @JsonProperty("numberLogosFirstRowMobile")
        val numberLogosFirstRowMobile: Int,
        @JsonProperty("partnerLogos")
        val partnerLogos: List<PartnerLogo>?,
        @JsonProperty("showHomePage")
        val showHomePage: Boolean,
        @JsonProperty("showRegPath")
        val showRegPath: Boolean,
        @JsonProperty("snippet")
        val snippet: String?,
        @JsonProperty("trustPilotConfig")
        val trustPilotConfig: TrustPilotConfig?
    )

    data class Ambassador(
        @JsonProperty("id")
        val id: Int,
        @JsonProperty("image")
        val image: String?,
        @JsonProperty("name")
        val name: String?
    )

    data class FooterLink(
        @JsonProperty("openInNewTab")
        val openInNewTab: Boolean,
        @JsonProperty("slug")
        val slug: String?,
        @JsonProperty("title")
        val title: String?,
        @JsonProperty("url")
        val url: String?
    )

    data class Icon(
        @JsonProperty("height")
        val height: Int,
        @JsonProperty("url")
        val url: String?,
        @JsonProperty("width")
        val width: Int
    )

    /**
     * The JSON key "class" is a Kotlin keyword, so it is bound to the property tag through
     * JsonProperty.
     */
    data class FooterLogo(
        @JsonProperty("alt")
        val alt: String?,
        @JsonProperty("class")
        val tag: String?,
        @JsonProperty("href")
        val href: String?,
        @JsonProperty("icon")
        val icon: Icon?,
        @JsonProperty("rel")
        val rel: String?,
        @JsonProperty("target")
        val target: String?
    )

    data class PartnerLogo(
        @JsonProperty("image")
        val image: String?,
        @JsonProperty("rel")
        val rel: String?,
        @JsonProperty("url")
        val url: String?
    )

    /**
     * The enabled flag is non-null while the identifiers and url are nullable, so a config can be
     * present without its ids.
     */
    data class TrustPilotConfig(
        @JsonProperty("businessUnitId")
        val businessUnitId: String?,
        @JsonProperty("enabled")
        val enabled: Boolean,
        @JsonProperty("templateId")
        val templateId: String?,
        @JsonProperty("url")
        val url: String?
    )
}
