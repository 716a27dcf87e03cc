/*
 * Tab name plus an untyped payload list, built by WidgetPayloadDeserializer instead of default
 * Jackson binding.
 */
package com.evdavio.apiclient.data.models.sports

import com.evdavio.apiclient.data.util.helpers.deserializers.WidgetPayloadDeserializer
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = WidgetPayloadDeserializer::class)
class WidgetPayload {
    var tab: String = ""
    /**
     * Defaults keep both fields non-null.
     */
    var payload: List<Any> = listOf()
}
