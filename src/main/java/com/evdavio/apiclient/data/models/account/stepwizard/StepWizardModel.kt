/*
 * Root wizard configuration from JSON: a WizardsModel list plus an optional FinderModel, each null
 * when absent.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

import com.fasterxml.jackson.annotation.JsonProperty

data class StepWizardModel(

    @JsonProperty("wizards")
    val wizards: List<WizardsModel>? = null,

    @JsonProperty("finder")
    val finder: FinderModel? = null

) {
}
