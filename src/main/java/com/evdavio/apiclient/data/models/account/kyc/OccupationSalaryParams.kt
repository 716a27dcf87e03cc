/*
 * Pairs an occupation id with a salary id under their JSON names and ignores unknown fields.
 */
package com.evdavio.apiclient.data.models.account.kyc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class OccupationSalaryParams(
    @JsonProperty("occupationId")
    val occupationId: Int,
    @JsonProperty("salaryId")
    val salaryId: Int
)
