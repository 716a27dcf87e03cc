package com.evdavio.apiclient.data.models.account.stepwizard

import com.fasterxml.jackson.annotation.JsonProperty

data class WizardsModel(
    @JsonProperty("kind") val kind: String? = null,
    @JsonProperty("steps") val steps: List<StepModel>? = null
)
