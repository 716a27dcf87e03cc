/*
 * Call-to-action model holding an optional ctcType string.
 */
package com.evdavio.core.cta

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CtaRenbeLorModel(
    @JsonProperty("ctcType") val ctcType: String? = null
) : CtaModel(CtaAction.ACTION_RENBELOR)
