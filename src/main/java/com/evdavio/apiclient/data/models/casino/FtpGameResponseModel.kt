/*
 * Status response whose optional result holds a game launch URL; it is null when absent, and
 * unknown fields are ignored.
 */
package com.evdavio.apiclient.data.models.casino

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FtpGameResponseModel(val result: FtpGameUrlModel? = null) : StatusBaseModel()
