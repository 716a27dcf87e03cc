/*
 * Status response wrapping a RoutingChatPayloadModel read from the JSON payload key.
 */
package com.evdavio.apiclient.data.models.contactus

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

class RoutingChatModel(
    @JsonProperty("payload") var payload : RoutingChatPayloadModel
) : StatusBaseModel()
