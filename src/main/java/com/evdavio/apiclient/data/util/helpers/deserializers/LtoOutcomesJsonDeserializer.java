/*
 * Jackson deserializer that reads a whole response as a tree and turns it into a
 * HorseOutcomeLtoListModel. A response carrying an errors object is rejected with an IOException.
 * Otherwise the array at payload.outcomes is mapped through the shared ResponseMapper instance
 * into a list of OutcomeLtoModel.
 */
package com.evdavio.apiclient.data.util.helpers.deserializers;

import app.core.factory.Logger2;

import com.evdavio.apiclient.data.models.common.OutcomeLtoModel;
import com.evdavio.apiclient.data.models.sports.HorseOutcomeLtoListModel;
import com.evdavio.core.api.retrofit.ResponseMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.List;

public final class LtoOutcomesJsonDeserializer extends JsonDeserializer<HorseOutcomeLtoListModel> {

    private static final String OUTCOMES = "outcomes";
    private static final String PAYLOAD = "payload";

    @Override
    public HorseOutcomeLtoListModel deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        HorseOutcomeLtoListModel horseOutcomeLtoListModel = new HorseOutcomeLtoListModel();

        JsonNode root = p.getCodec().readTree(p);

        // Any errors node stops deserialization before the payload is looked at. The IOException
        // carries the text of errors.title as its message and reaches the caller, because this
        // check sits outside the try.
        JsonNode errors = root.get("errors");
        if (errors != null) {
            String errorTitle = errors.get("title").asText();
            throw new IOException(errorTitle);
        }

        // A missing payload or outcomes node, or a mapping failure, is logged and swallowed, so
        // the model is still returned but outcomes is never set on it.
        try {
            horseOutcomeLtoListModel.setOutcomes(ResponseMapper.getMapperInstance()
                    .readValue(root.get(PAYLOAD).get(OUTCOMES).toString(), new TypeReference<List<OutcomeLtoModel>>() {
                    }));

        } catch (Exception e) {
            Logger2.logger.debug("Error while deserializing Outcomelto list");
            Logger2.logError(e);
        }

        return horseOutcomeLtoListModel;
    }

}
