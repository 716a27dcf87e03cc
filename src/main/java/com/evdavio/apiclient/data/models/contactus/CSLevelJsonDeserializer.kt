/*
 * Turns a JSON object into a CSLevelModel: each top-level field name becomes a routing key mapped
 * to the text values of that field's children, e.g. {"a":["x","y"]} gives a -> [x, y].
 */
package com.evdavio.apiclient.data.models.contactus

import app.core.factory.Logger2
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException

class CSLevelJsonDeserializer : JsonDeserializer<CSLevelModel>(){
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext?): CSLevelModel {
        val csLevelModel = CSLevelModel()
        csLevelModel.routing = mutableMapOf()

        try {
            val node: JsonNode = jp.codec.readTree(jp)
            val it = node.fields()

            while (it.hasNext()) {
                val item = it.next()
                val key = item.key
                val value = item.value.map { it.textValue() }
                csLevelModel.routing[key] = value
            }

        } catch (e: IOException) {
            // An IOException is logged, not rethrown, and the model keeps any entries added before
            // the error.
            Logger2.shared.e(e)
        }
        return csLevelModel
    }

}
