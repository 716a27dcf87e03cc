/*
 * Jackson deserializer that reads a JSON object keyed by team id and builds a
 * FootballTimelineModel that maps each numeric id to its list of timeline items. Each team's array
 * is parsed on its own with an array type built from the context's type factory. One bad entry
 * therefore drops only that team, and the model's map holds only the teams that parsed.
 */
package com.evdavio.apiclient.data.util.helpers.deserializers

import app.core.factory.Logger2
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.timeline.FootballTimelineModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.timeline.TimelineItemModel
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.type.ArrayType
import java.io.IOException

class FootballTimelineJsonDeserializer : JsonDeserializer<FootballTimelineModel>() {

    @Throws(IOException::class)
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext?): FootballTimelineModel {
        val model = FootballTimelineModel()
        val node = jp.codec.readTree<JsonNode>(jp)

        val timelineItemModel: MutableMap<Long, List<TimelineItemModel>> = mutableMapOf()

        node.fields().forEach { teamTimeline ->
            try {
                // A key that is not numeric throws NumberFormatException and is skipped silently.
                // For example, {"12":[...],"meta":{}} keeps only team 12.
                val teamId = teamTimeline.key.toLong()
                val json = teamTimeline.value
                val type: ArrayType? = ctxt?.typeFactory?.constructArrayType(TimelineItemModel::class.java)
                val timelineItemArray: Array<TimelineItemModel> = jp.codec.readValue(json.traverse(), type)
                timelineItemModel[teamId] = timelineItemArray.asList()
            } catch (ignored: NumberFormatException) {
                //NOP
            } catch (ex: IOException) {
                // Any other parse failure for a team is logged, and that team is left out of the
                // map.
                Logger2.logger
                        .e(ex, "Error while deserializing Football timeline!")
            }
        }
        model.teamsTimeline = timelineItemModel
        return model
    }
}
