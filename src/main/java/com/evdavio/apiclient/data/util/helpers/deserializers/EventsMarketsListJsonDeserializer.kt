/*
 * Jackson deserializer for the events/markets list response that fills an
 * EventsMarketsListJsonModel from the breadcrumbs, groups and components fields when the body has
 * no errors field. When errors is present, the error titles are logged and deserialization fails
 * with a generic IOException, so the caller gets no model in that case. Each present field is
 * written back to JSON text and parsed again through the shared ResponseMapper instance.
 */
package com.evdavio.apiclient.data.util.helpers.deserializers

import app.core.factory.Logger2
import com.evdavio.apiclient.data.models.sports.EventsMarketsListJsonModel
import com.evdavio.apiclient.data.models.sports.GroupsModel
import com.evdavio.apiclient.data.models.sports.WidgetPayload
import com.evdavio.core.api.retrofit.ResponseMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import java.io.IOException

class EventsMarketsListJsonDeserializer : StdDeserializer<EventsMarketsListJsonModel>(EventsMarketsListJsonModel::class.java) {

    @Throws(IOException::class)
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): EventsMarketsListJsonModel {

        val model = EventsMarketsListJsonModel()
        val node = jp.codec.readTree<JsonNode>(jp)

        /**
         * In case of markets endpoint not returning error, the errors field is missing.
         */
        var errorsMessage = ""
        val errors = node["errors"]
        if (errors == null) {
            try {
                // Each field is optional, and an absent one keeps the model's default value. A
                // parse failure is logged and skips the fields after it, but the partly filled
                // model is still returned.
                node["breadcrumbs"]?.let {
                    model.breadcrumbs = ResponseMapper.getMapperInstance().readValue(it.toString(), Array<String>::class.java).asList()
                }
                node["groups"]?.let {
                    model.groups = ResponseMapper.getMapperInstance().readValue(it.toString(), Array<GroupsModel>::class.java).asList()
                }
                node["components"]?.let {
                    model.components = ResponseMapper.getMapperInstance().readValue(it.toString(), WidgetPayload::class.java)
                }
            } catch (ex: IOException) {
                Logger2.logger.d("Error while deserializing events/markets list")
                Logger2.logger.e(ex)
            }

        } else {
            try {
                for (error in errors) {
                    // Each title is followed by a newline, so two errors titled "A" and "B" give
                    // "A\nB\n". This text is only logged, because the rethrown exception carries a
                    // fixed message.
                    errorsMessage += error["title"].asText() + "\n"
                }
                throw IOException(errorsMessage)
            } catch (ex2: IOException) {
                Logger2.logger.e(ex2)
                throw IOException("Error while deserializing events/markets list")
            }

        }

        return model
    }
}
