/*
 * Maps the JSON key result onto payload, a list of Salary ranges that defaults to empty, on top of
 * StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account.kyc

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SalaryRangesStatusModel(
    @JsonProperty("result") val payload: List<Salary> = emptyList()
) : StatusBaseModel()
