/*
 * Turns one cashout push message into a PushGatewayCashoutModel by reading the JSON tree and
 * choosing one handler by which key is present. deserialize checks betUpdateType, message, values
 * and eId in that order, and only the first match fills the model. A message with an errors key,
 * or with none of these keys, yields an empty model. The handlers map subtrees with the shared
 * ResponseMapper and log mapping failures instead of throwing, so a bad subtree leaves its field
 * unset.
 */
package com.evdavio.pgate.data.util.helpers.deserializers;

import app.core.factory.Logger2;

import com.evdavio.apiclient.data.models.evtavio.CashOutBetsValuesModel;
import com.evdavio.apiclient.data.models.evtavio.scoreboard.EventScoreboard;
import com.evdavio.core.api.retrofit.ResponseMapper;
import com.evdavio.pgate.data.models.AggregatesModel;
import com.evdavio.pgate.data.models.PushGatewayCashoutModel;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class JsonCashoutModelDeserializer extends StdDeserializer<PushGatewayCashoutModel> {

    private static final String TYPE = "betUpdateType";
    private static final String MESSAGE = "message";
    private static final String VALUES = "values";
    private static final String BET_ID = "betId";
    private static final String ACTION = "betAction";
    private static final String EVENT_IDS = "eventIds";
    private static final String PARENT_BET_ID = "parentBetId";
    /**
     * Only the presence of this key is tested; manageScoreboard maps the whole node to
     * EventScoreboard, not just this field.
     */
    private static final String SCOREBOARD_EVENT_ID = "eId";
    private static final String AGGREGATES = "aggregates";

    public JsonCashoutModelDeserializer() {
        super(PushGatewayCashoutModel.class);
    }

    /**
     * Runs only after deserialize has seen the message key, so the get here does not return null.
     */
    private void manageMessage(PushGatewayCashoutModel output, JsonNode node) {
        output.setMessage(node.get(MESSAGE).asText());
    }

    /**
     * Turns the node back into text with String.valueOf and reads it as EventScoreboard. On
     * IOException the scoreboard stays unset and the error is logged.
     */
    private void manageScoreboard(PushGatewayCashoutModel output, JsonNode node) {
        try {
            output.setScoreboard(
                    ResponseMapper.getMapperInstance().readValue(
                            String.valueOf(node),
                            EventScoreboard.class
                    )
            );
        } catch (IOException e) {
            Logger2.appLogger.d("Error while deserializing cashout scoreboard");
            Logger2.logException(e);
        }
    }

    /**
     * betUpdateType, betId and betAction are read without a presence check, so a message chosen
     * for this handler must also carry betId and betAction. eventIds, parentBetId and aggregates
     * are optional.
     */
    private void manageType(PushGatewayCashoutModel output, JsonNode node) {
        output.setType(node.get(TYPE).asText());
        output.setBetId(node.get(BET_ID).asText());
        output.setAction(node.get(ACTION).asText());
        if (node.has(EVENT_IDS)) {
            output.setEventIds(
                    ResponseMapper.object(
                            node.get(EVENT_IDS).toString(),
                            ArrayList.class
                    )
            );
            // When the typed Long[] read succeeds, its list replaces the one set just above. If it
            // throws, the earlier list from ResponseMapper.object stays and only a debug line is
            // logged.
            try {
                output.setEventIds(
                        new ArrayList<>(
                                Arrays.asList(
                                        ResponseMapper.getMapperInstance().readValue(
                                                node.get(EVENT_IDS).toString(),
                                                Long[].class)
                                )
                        ));
            } catch (IOException e) {
                Logger2.appLogger.d("Error while deserializing eventIds");
            }
        }
        if (node.has(PARENT_BET_ID)) {
            // asLong also converts numeric text, and it gives 0 for a value it cannot convert.
            output.setParentBetId(node.get(PARENT_BET_ID).asLong());
        }
        if (node.has(AGGREGATES)) {
            output.setAggregates(
                    ResponseMapper.object(node.get(AGGREGATES).toString(), AggregatesModel.class)
            );

        }
    }

    /**
     * Maps the values array to CashOutBetsValuesModel entries and copies them into a mutable
     * ArrayList. On IOException the values stay unset.
     */
    private void manageValues(PushGatewayCashoutModel output, JsonNode node) {
        try {
            output.setValues(
                    new ArrayList<>(
                            Arrays.asList(
                                    ResponseMapper.getMapperInstance().readValue(
                                            node.get(VALUES).toString(),
                                            CashOutBetsValuesModel[].class
                                    )
                            )
                    ));
        } catch (IOException e) {
            Logger2.appLogger.d("Error while deserializing cashout values list");
            Logger2.logException(e);
        }
    }

    @Override
    public PushGatewayCashoutModel deserialize(JsonParser jsonParser, DeserializationContext ctxt) throws IOException {
        final JsonNode node = jsonParser.getCodec().readTree(jsonParser);
        final PushGatewayCashoutModel output = new PushGatewayCashoutModel();


        // A message with an errors key raises no error; the caller gets a model with no fields
        // set.
        if (node.get("errors") == null) {
            if (node.get(TYPE) != null) {
                manageType(output, node);
            } else if (node.get(MESSAGE) != null) {
                manageMessage(output, node);
            } else if (node.get(VALUES) != null) {
                manageValues(output, node);
            } else if (node.get(SCOREBOARD_EVENT_ID) != null) {
                manageScoreboard(output, node);
            }
        }
        return output;
    }
}
