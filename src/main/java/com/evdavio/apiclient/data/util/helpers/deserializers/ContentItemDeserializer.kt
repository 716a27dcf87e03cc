/*
 * Jackson deserializer that turns a content item into a ContentItemModel by reading its type
 * string and parsing the payload into the model class that the type selects. The whole item is
 * first read as a tree, and then the payload subtree is written back to JSON text and parsed a
 * second time through ResponseMapper. Of the three known type strings, each maps to exactly one
 * payload class.
 */
package com.evdavio.apiclient.data.util.helpers.deserializers

import com.evdavio.apiclient.data.models.sports.ContentItemModel
import com.evdavio.apiclient.data.models.sports.GroupsModel
import com.evdavio.apiclient.data.models.sports.PayloadObsaDexModel
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.core.api.retrofit.ResponseMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import java.io.IOException

internal class ContentItemDeserializer : StdDeserializer<ContentItemModel>(ContentItemModel::class.java) {

    companion object {
        private const val TYPE = "type"
        private const val PAYLOAD = "payload"
        private const val GROUP = "group"
        private const val SPORT_COMPONENT = "obsadex"
        private const val HOME_COMPONENT = "homecomponent"
    }

    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, ctxt: DeserializationContext): ContentItemModel {
        val node = parser.readValueAsTree<JsonNode>()

        val type = node[TYPE].asText()

        // An unrecognised type gives a null payload instead of an error, so the caller keeps the
        // type but loses the content. For example, type "banner" yields ContentItemModel("banner",
        // null).
        val payload = when (type) {
            GROUP ->
                ResponseMapper
                        .`object`(node[PAYLOAD].toString(), GroupsModel::class.java)
            SPORT_COMPONENT ->
                ResponseMapper
                        .`object`(node[PAYLOAD].toString(), PayloadObsaDexModel::class.java)
            HOME_COMPONENT ->
                ResponseMapper
                        .`object`(node[PAYLOAD].toString(), WidgetModel::class.java)
            else -> null
        }

        return ContentItemModel(type, payload)
    }
}
