/*
 * Maps the employer details block: a title, fields for company name, telephone and address, a pep
 * entry, and visible and compulsory flags.
 */
package com.evdavio.apiclient.data.models.account.kyc

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is non-null in Kotlin; companyName and telephone fill name and phone.
 */
data class OccupationAndSalaryEmployerDetails(
        @JsonProperty("title")
        val title: String,

        @JsonProperty("companyName")
        val name: OccupationAndSalaryEmployerField,

        @JsonProperty("telephone")
        val phone: OccupationAndSalaryEmployerField,

        @JsonProperty("address")
        val address: OccupationAndSalaryEmployerField,

        @JsonProperty("pep")
        val pep: OccupationAndSalaryEmployerPep,

        @JsonProperty("visible")
        val visible: Boolean,

        @JsonProperty("compulsory")
        val compulsory: Boolean
)
