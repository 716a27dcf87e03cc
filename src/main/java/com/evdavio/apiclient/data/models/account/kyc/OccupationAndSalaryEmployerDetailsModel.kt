/*
 * Wraps employer details under the JSON key result, on top of whatever StatusBaseModel holds.
 */
package com.evdavio.apiclient.data.models.account.kyc

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown response keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OccupationAndSalaryEmployerDetailsModel(
        @JsonProperty("result")
        val result: OccupationAndSalaryEmployerDetails
): StatusBaseModel()
