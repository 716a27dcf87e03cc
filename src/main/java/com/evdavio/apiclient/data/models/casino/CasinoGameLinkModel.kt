/*
 * Wraps an optional launch description in a status response, so a reply without gameLaunch still
 * deserializes with a null value.
 */
package com.evdavio.apiclient.data.models.casino

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CasinoGameLinkModel(
    val gameLaunch: CasinoGameLaunchModel? = null
): StatusBaseModel()
