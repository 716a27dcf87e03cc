/*
 * Turns a meetings response into a MeetingsModel. It reads the JSON tree once and maps each known
 * top-level key separately with the shared ResponseMapper. An "errors" key aborts with an
 * IOException. Other IOExceptions during mapping are logged and swallowed, so the caller gets a
 * model holding only the sections mapped before the failure, with the rest left at MeetingsModel
 * defaults.
 */
package com.evdavio.apiclient.data.util.helpers.deserializers

import app.core.factory.Logger2
import com.evdavio.apiclient.data.models.sports.ContentItemModel
import com.evdavio.apiclient.data.models.sports.GroupsModel
import com.evdavio.apiclient.data.models.sports.MeetingsModel
import com.evdavio.apiclient.data.models.sports.TabMeetingModel
import com.evdavio.apiclient.data.models.sports.WidgetPayload
import com.evdavio.core.api.models.StatusModel
import com.evdavio.core.api.retrofit.ResponseMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException

class MeetingsListJsonDeserializer : JsonDeserializer<MeetingsModel>() {
    @Throws(IOException::class)
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): MeetingsModel {
        val meetingsModel = MeetingsModel()
        val node = jp.codec.readTree<JsonNode>(jp)
        // This throw sits outside the try block below, so the error reaches the caller instead of
        // being logged; its message is the text of errors.title.
        node.get("errors")?.let {
            throw IOException(it.get("title").asText())
        }
        // Sections are mapped in this order, and Jackson mapping errors are IOException
        // subclasses. A malformed groups array, for example, still leaves status and breadcrumbs
        // set, while content, components and tabs stay unset.
        try {
            if (node.get("status") != null)
                // StatusModel is mapped from the whole root node, not from the status subnode; the
                // status key only decides whether mapping happens.
                meetingsModel.status = ResponseMapper.`object`(
                    node.toString(),
                    StatusModel::class.java
                )
            if (node.get("breadcrumbs") != null) {
                meetingsModel.breadcrumbs = ResponseMapper.getMapperInstance().readValue(
                    node.get("breadcrumbs").toString(), Array<String>::class.java
                )
                    .toList()
            }
            if (node.get("groups") != null) {
                meetingsModel.groups = ResponseMapper.getMapperInstance().readValue(
                    node.get("groups").toString(), Array<GroupsModel>::class.java
                )
                    .toList()
            }
            if (node.get("content") != null) {
                meetingsModel.content = ResponseMapper.getMapperInstance().readValue(
                    node.get("content").toString(), Array<ContentItemModel>::class.java
                )
                    .toList()
            }
            if (node.get("components") != null) {
                meetingsModel.components = ResponseMapper.getMapperInstance().readValue<WidgetPayload>(
                    node.get("components").toString(), WidgetPayload::class.java
                )
            }
            if (node.get("tabs") != null) {
                meetingsModel.tabs = ResponseMapper.getMapperInstance().readValue(
                    node.get("tabs").toString(), Array<TabMeetingModel>::class.java
                )
                    .toList()
            }
        } catch (e: IOException) {
            Logger2.e(e, "Error while deserializing meetings list")
        }
        return meetingsModel
    }

}
