/*
 * Jackson reads a dependsOn block here; ignoreUnknown skips any JSON keys other than country
 * instead of failing.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Dependencies(
        @JsonProperty("country") val country: Country? = null
)
