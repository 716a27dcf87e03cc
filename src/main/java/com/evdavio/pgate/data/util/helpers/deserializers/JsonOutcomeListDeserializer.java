/*
 * Turns a message that holds a result array into a PushGatewayArrayOutcomeModel, mapping each
 * array element to a PushGatewayOutcomeModel one at a time. Without a result key the model is
 * returned with its list never set.
 */
package com.evdavio.pgate.data.util.helpers.deserializers;

import com.evdavio.core.api.retrofit.ResponseMapper;
import com.evdavio.pgate.data.models.PushGatewayArrayOutcomeModel;
import com.evdavio.pgate.data.models.PushGatewayOutcomeModel;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class JsonOutcomeListDeserializer extends StdDeserializer<PushGatewayArrayOutcomeModel> {

    private static final String RESULT = "result";


    public JsonOutcomeListDeserializer() {
        super(PushGatewayArrayOutcomeModel.class);
    }

    @Override
    public PushGatewayArrayOutcomeModel deserialize(JsonParser jsonParser, DeserializationContext ctxt)
            throws IOException {
        final JsonNode node = jsonParser.getCodec().readTree(jsonParser);
        final JsonNode resultNode = node.get(RESULT);
        final PushGatewayArrayOutcomeModel output = new PushGatewayArrayOutcomeModel();
        if (resultNode != null) {
            final ArrayList<PushGatewayOutcomeModel> eventList = new ArrayList<>();
            // elements() walks array items in order. For an object node it walks the field values,
            // and for a scalar it yields nothing, which gives an empty list.
            Iterator<JsonNode> elements = resultNode.elements();
            while (elements.hasNext()) {
                // Each element is turned back into JSON text with toString and mapped on its own
                // through ResponseMapper.object.
                eventList.add(ResponseMapper.object(elements.next().toString(), PushGatewayOutcomeModel.class));
            }
            output.setPushOutcomeModelList(eventList);
        }
        return output;
    }
}
