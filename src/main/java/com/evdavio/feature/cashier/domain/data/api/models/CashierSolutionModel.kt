/*
 * Jackson model describing one cashier solution: id, name, warnings, help steps, display text, a
 * grouping flag and a logo URL.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored. When a value isn't supplied, id defaults to -1L and the lists and
 * strings to empty, so name is the only field that can be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CashierSolutionModel(
        @JsonProperty("id")
        val id: Long = -1L,
        @JsonProperty("name")
        val name: String? = null,
        @JsonProperty("warnings")
        val warnings: List<WarningModel> = emptyList(),
        @JsonProperty("helpSteps")
        val helpSteps: List<HelpStepModel> = emptyList(),
        @JsonProperty("displayText")
        val displayText: String = "",
        @JsonProperty("groupPaymentMethods")
        val groupPaymentMethods: Boolean = false,
        @JsonProperty("logoUrl")
        val logoUrl: String = ""
)
