/*
 * Maps a response whose "result" array lists payment configurations, on top of whatever fields
 * StatusBaseModel supplies.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ConfigurationPaymentBaseModel : StatusBaseModel() {
    /**
     * The field target puts the JSON name on the backing field, and a response with no "result"
     * key keeps the default empty list.
     */
    @field:JsonProperty("result")
    var configurationPaymentArrayModel: List<ConfigurationPaymentModel> = listOf<ConfigurationPaymentModel>()
}
