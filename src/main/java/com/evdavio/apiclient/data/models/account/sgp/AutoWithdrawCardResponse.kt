/*
 * Wraps an AutoWithdrawCardContentModel under the "result" key and ignores unknown keys; this
 * wrapper and its content both extend StatusBaseModel, so each has its own copy of those members.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AutoWithdrawCardResponse(
    @JsonProperty("result") val result: AutoWithdrawCardContentModel
): StatusBaseModel()
