/*
 * Maps a JSON field entry with its name, which can be reassigned, and an optional dependsOn block;
 * unknown keys are skipped.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FieldsDataModel(
        @JsonProperty("name") var name: String,
        @JsonProperty("dependsOn") val dependencies: Dependencies? = null
)
