/*
 * StatusBaseModel response whose result is a non-null GetDialogTranslationsResult; unknown JSON
 * keys are ignored during deserialization.
 */
package com.evdavio.apiclient.data.models.mytransactions

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetDialogTranslationsResponse(
    @JsonProperty("result")
    val result: GetDialogTranslationsResult
) : StatusBaseModel()
