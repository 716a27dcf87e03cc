/*
 * Lets Jackson read an outcome status from the current token's text through fromString, so an
 * unrecognised value becomes UNKNOWN instead of failing.
 */
package com.evdavio.apiclient.data.models.widget

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer

class SyreVikStatusDeserializer: JsonDeserializer<SyreVikStatus>() {
    override fun deserialize(jsonParser: JsonParser, ctxt: DeserializationContext?): SyreVikStatus {
        return SyreVikStatus.fromString(jsonParser.text)
    }
}
