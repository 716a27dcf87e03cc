/*
 * Wraps a portal response whose JSON "payload" array becomes the list of cards.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * cards defaults to an empty list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PortalResponseModel(@JsonProperty("payload") val cards: List<PortalCardModel> = listOf()) : StatusBaseModel()
