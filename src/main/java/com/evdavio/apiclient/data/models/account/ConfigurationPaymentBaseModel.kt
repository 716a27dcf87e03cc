/*
 * Status response whose JSON "result" array becomes a list of payment configuration entries, with
 * unknown fields ignored.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Class for up configuration payment cards model
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ConfigurationPaymentBaseModel : StatusBaseModel() {
    /**
     * Stays an empty list when the JSON has no "result".
     */
    @JsonProperty("result")
    var configurationPaymentArrayModel: List<ConfigurationPaymentModel> = emptyList()
}
