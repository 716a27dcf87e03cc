/*
 * Maps a home components response into a WidgetPayload that holds a tab name and the widgets whose
 * type ComponentType recognises. An "errors" key becomes an IOException for the caller. Mapping
 * failures inside the try are logged and leave the payload partly filled.
 */
package com.evdavio.apiclient.data.util.helpers.deserializers

import app.core.factory.Logger2
import com.evdavio.apiclient.data.enums.ComponentType
import com.evdavio.apiclient.data.models.sports.WidgetPayload
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.core.api.retrofit.ResponseMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException

/**
 * Custom deserializer for home components
 */
class WidgetPayloadDeserializer : JsonDeserializer<WidgetPayload>() {

    @Throws(IOException::class)
    override fun deserialize(
        jp: JsonParser,
        ctxt: DeserializationContext
    ): WidgetPayload {
        val widgetPayload = WidgetPayload()
        val rootNode = jp.codec.readTree<JsonNode>(jp)
        rootNode.get("errors")?.let {
            throw IOException(
                it.get("title").asText()
            )
        }
        try {
            // textValue yields null for a missing key or a non-text node, so tab falls back to an
            // empty string in both cases.
            widgetPayload.tab = rootNode.get("tab")?.textValue()?:""
            if (rootNode.get("payload") != null) {
                val payloadArray = ResponseMapper.getMapperInstance().readValue<Array<WidgetModel>>(
                        rootNode.get("payload").toString(), Array<WidgetModel>::class.java
                    )
                // Unrecognised widget types are dropped instead of failing the whole payload. If
                // the payload array fails to map, tab is already set and payload keeps its
                // default.
                widgetPayload.payload = payloadArray.filterTo(ArrayList()) {
                    ComponentType.contains(it.type)
                }.toList()
            }
        } catch (e: IOException) {
            Logger2.logError("Error while deserializing home components list")
            Logger2.logException(e);
        }
        return widgetPayload
    }

}
