/*
 * Describes one employer text field: its value, its title, its min and max bounds and an error
 * message for each bound.
 */
package com.evdavio.apiclient.data.models.account.kyc

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only value is nullable; minLengthError and maxLengthError fill the two message fields.
 */
data class OccupationAndSalaryEmployerField(
        @JsonProperty("value")
        val value: String?,

        @JsonProperty("title")
        val title: String,

        @JsonProperty("min")
        val min: Int,

        @JsonProperty("max")
        val max: Int,

        @JsonProperty("minLengthError")
        val minErrorMessage: String,

        @JsonProperty("maxLengthError")
        val maxErrorMessage: String
)
