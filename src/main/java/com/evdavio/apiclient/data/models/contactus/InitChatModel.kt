/*
 * Status response wrapping an InitChatPayloadModel read from the JSON payload key.
 */
package com.evdavio.apiclient.data.models.contactus

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

class InitChatModel(
    @JsonProperty("payload") var payload : InitChatPayloadModel
) : StatusBaseModel()
