/*
 * Wraps the referral page payload under the JSON key result, alongside whatever StatusBaseModel
 * adds.
 */
package com.evdavio.apiclient.data.models.referafriend

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class RafApiModel(
    @JsonProperty("result") val result: RafResultApiModel
) : StatusBaseModel()
