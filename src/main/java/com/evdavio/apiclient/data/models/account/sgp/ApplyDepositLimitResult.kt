/*
 * Parses a status response whose "result" is a Message and ignores unknown keys; when built
 * without a result, it defaults to an empty Message().
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApplyDepositLimitResult(val result: Message = Message()) : StatusBaseModel()
