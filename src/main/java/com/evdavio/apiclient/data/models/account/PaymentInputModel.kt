/*
 * Wraps the deposit data found under the JSON key "result", leaving it null when absent and
 * ignoring unknown keys.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentInputModel(
    @JsonProperty("result")
    var paymentModel: PaymentDepositModel? = null
) : StatusBaseModel()
