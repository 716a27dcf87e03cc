/*
 * Response model that reads the JSON token key into token and extends StatusBaseModel.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class PayPalClientTokenModel(
        @JsonProperty("token") val token: String
) : StatusBaseModel()
