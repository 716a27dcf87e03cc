/*
 * Wraps a response whose "payload" array of support cards becomes cards, which is empty by
 * default.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

class PortalSupportCards(
   @JsonProperty("payload") val cards: List<PortalSupportCard> = listOf()): StatusBaseModel()
