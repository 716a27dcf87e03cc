/*
 * Wraps the OccupationAndSalary found under the JSON key "result" in the StatusBaseModel envelope,
 * ignoring unknown fields.
 */
package com.evdavio.apiclient.data.models.account.kyc

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class OccupationAndSalaryStatusModel(
    @JsonProperty("result")
    val payload: OccupationAndSalary
): StatusBaseModel()
