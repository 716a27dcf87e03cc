/*
 * Describes a card: a map of translation strings, validation rules and a trigger, each read from
 * the JSON key of the same name.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The blank line after this annotation doesn't detach it, so unknown keys are still ignored for
 * the class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

data class AutoWithdrawCardContentModel(
    @JsonProperty("translations") val translations: Map<String, String>,
    @JsonProperty("validationRules") val validationRules: AutoWithdrawValidationRulesModel,
    @JsonProperty("trigger") val trigger: AutoWithdrawTrigger1Model
): StatusBaseModel()
