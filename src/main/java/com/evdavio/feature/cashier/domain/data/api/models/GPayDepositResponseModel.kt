/*
 * Reads an optional redirect URL from a deposit response.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, and redirectUrl stays null when absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GPayDepositResponseModel(@JsonProperty("redirectUrl") val redirectUrl: String?) : StatusBaseModel()
