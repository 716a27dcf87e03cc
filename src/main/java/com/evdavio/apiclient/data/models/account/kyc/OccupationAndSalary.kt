package com.evdavio.apiclient.data.models.account.kyc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON key salaryRange fills salary. Every field may be null, and unknown keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OccupationAndSalary (
        @JsonProperty("salaryRange")
        val salary: Salary?,

        @JsonProperty("occupation")
        val occupation: Occupation?,

        @JsonProperty("required")
        val required: Boolean?,
        
        @JsonProperty("editable")
        val editable: Boolean?
)
