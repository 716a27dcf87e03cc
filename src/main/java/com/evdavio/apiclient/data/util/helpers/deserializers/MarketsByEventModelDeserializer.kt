/*
 * Jackson deserializer that reads a JSON object keyed by event id and builds a MarketsByEventModel
 * that maps each id to its MarketsScoreboards. Each value is written back to JSON text and parsed
 * a second time through ResponseMapper.
 */
package com.evdavio.apiclient.data.util.helpers.deserializers

import app.core.factory.Logger2
import com.evdavio.apiclient.data.models.sports.MarketsByEventModel
import com.evdavio.apiclient.data.models.sports.MarketsScoreboards
import com.evdavio.core.api.retrofit.ResponseMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import java.io.IOException

class MarketsByEventModelDeserializer : StdDeserializer<MarketsByEventModel>(MarketsByEventModel::class.java) {

    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, ctxt: DeserializationContext): MarketsByEventModel {
        val node = parser.readValueAsTree<JsonNode>()
        val scoreboardsAndMarketsModel = mutableMapOf<Long, MarketsScoreboards>()
        // The try wraps the whole loop, so an IOException stops at the failing entry and keeps the
        // entries added before it. A non-numeric key throws NumberFormatException, which this
        // catch does not handle.
        try {
            node.fields().forEach { jsonNodeWithKey ->
                val key = jsonNodeWithKey.key.toLong()
                val scoreboardsMarketsModel: MarketsScoreboards = ResponseMapper
                        .`object`(jsonNodeWithKey.value.toString(), MarketsScoreboards::class.java)
                scoreboardsAndMarketsModel[key] = scoreboardsMarketsModel
            }
        } catch (ex: IOException) {
            Logger2.logger.e(ex, "Error while deserializing markets and scoreboards by events!")
        }

        return MarketsByEventModel(scoreboardsAndMarketsModel)
    }
}
