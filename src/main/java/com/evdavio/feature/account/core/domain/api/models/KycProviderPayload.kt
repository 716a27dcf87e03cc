/*
 * Describes a KYC provider read from JSON: its name, integration type and a string-to-string map
 * of URLs, each defaulting to empty.
 */
package com.evdavio.feature.account.core.domain.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class KycProviderPayload(

    @JsonProperty("name")
    val name : String = "",

    @JsonProperty("integrationType")
    val integrationType : String = "",

    @JsonProperty("urls")
    val urls: Map<String, String> = mapOf()
)
