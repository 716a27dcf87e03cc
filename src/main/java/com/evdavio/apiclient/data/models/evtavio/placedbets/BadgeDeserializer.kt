/*
 * Lets Jackson build a Badge by passing the current token's text to Badge.fromString.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.io.IOException

class BadgeDeserializer : JsonDeserializer<Badge>() {
    @Throws(IOException::class, JsonProcessingException::class)
    override fun deserialize(parser: JsonParser, context: DeserializationContext?): Badge {
        // valueAsString gives null for JSON null, objects and arrays, and fromString turns that
        // null into UNKNOWN.
        return Badge.fromString(parser.valueAsString)
    }
}
