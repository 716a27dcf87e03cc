/*
 * Turns a push message about outcomes into a PushGatewayBaseOutcomeModel. The message can hold one
 * outcome as short keys at the top level, or a result array of full outcome objects. An errors key
 * makes deserialize throw an IOException that carries its title. Any other failure during mapping
 * is logged, and the model is returned with whatever was filled so far.
 */
package com.evdavio.pgate.data.util.helpers.deserializers;

import app.core.factory.Logger2;

import com.evdavio.core.api.retrofit.ResponseMapper;
import com.evdavio.pgate.data.models.PushGatewayBaseOutcomeModel;
import com.evdavio.pgate.data.models.PushGatewayOutcomeModel;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class JsonJalvedorModelDeserializer extends JsonDeserializer<PushGatewayBaseOutcomeModel> {

    /**
     * Each missing key falls back to a default: ids 0, formatted price empty, decimal price 0.0
     * and both statuses 1. A partial update therefore still adds one outcome to the model.
     */
    private void setModel(PushGatewayBaseOutcomeModel output, JsonNode node) {
        PushGatewayOutcomeModel outcome = new PushGatewayOutcomeModel();
        outcome.setOutcomeId(node.get("oid") != null ? node.get("oid").asLong() : 0);
        outcome.setMarketId(node.get("mid") != null ? node.get("mid").asLong() : 0);
        outcome.setPriceId(node.get("prid") != null ? node.get("prid").asLong() : 0);
        outcome.setFormattedPrice(node.get("pr") != null ?
                node.get("pr").asText() :
                ""
        );
        outcome.setDecimalPrice(node.get("prd") != null ? node.get("prd").asDouble() : 0.0);
        outcome.setOutcomeStatus(node.get("os") != null ? node.get("os").asInt() : 1);
        outcome.setMarketStatus(node.get("ms") != null ? node.get("ms").asInt() : 1);
        output.addOutcome(outcome);
    }

    /**
     * Maps the whole result array in one read. If the read fails, no outcomes are set and the
     * error is logged.
     */
    private void setModelAsList(PushGatewayBaseOutcomeModel output, JsonNode node) {
        try {
            output.setOutcomes(
                    new ArrayList<>(
                            Arrays.asList(
                                    ResponseMapper.getMapperInstance().readValue(
                                            node.get("result").toString(),
                                            PushGatewayOutcomeModel[].class)
                            )
                    ));
        } catch (IOException e) {
            Logger2.appLogger.d("Error while deserializing pgate outcome model");
            Logger2.logException(e);
        }
    }

    @Override
    public PushGatewayBaseOutcomeModel deserialize(JsonParser jsonParser, DeserializationContext ctxt)
            throws IOException {
        final PushGatewayBaseOutcomeModel output = new PushGatewayBaseOutcomeModel();
        final JsonNode node = jsonParser.getCodec().readTree(jsonParser);

        final JsonNode resultNode = node.get("errors");
        // This throw sits outside the try below, so it reaches the caller instead of being logged.
        if (resultNode != null) {
            final String title = resultNode.get("title").asText();
            throw new IOException(title);
        }

        try {
            // A result key chooses the list form; without it the node itself is read as a single
            // outcome.
            if (node.get("result") == null) {
                setModel(output, node);
            } else {
                setModelAsList(output, node);
            }
        } catch (Exception e) {
            Logger2.appLogger.d("Error while deserializing pgate PushGatewayBaseOutcomeModel");
            Logger2.logException(e);
        }

        return output;
    }
}
