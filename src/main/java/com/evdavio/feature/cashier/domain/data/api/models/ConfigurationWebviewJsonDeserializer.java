/*
 * Builds a ConfigurationWebviewBaseModel from a JSON response in two stages. The whole object is
 * read as a tree, the "status" node is mapped through the shared ResponseMapper, and the "result"
 * node is mapped into a ConfigurationWebviewPreModel only when that status reports success. A
 * response without a status key yields a model with both fields null.
 */
package com.evdavio.feature.cashier.domain.data.api.models;

import app.core.factory.Logger2;

import com.evdavio.core.api.models.StatusModel;
import com.evdavio.core.api.retrofit.ResponseMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

public final class ConfigurationWebviewJsonDeserializer extends StdDeserializer<ConfigurationWebviewBaseModel> {

    private static final String ELEMENT_NAME_STATUS = "status";
    private static final String ELEMENT_NAME_RESULT = "result";

    public ConfigurationWebviewJsonDeserializer() {
        super(ConfigurationWebviewBaseModel.class);
    }

    @Override
    public ConfigurationWebviewBaseModel deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        Logger2.appLogger.log("Deserialize json", new Object[0]);
        ConfigurationWebviewBaseModel result = new ConfigurationWebviewBaseModel();

        // Reading the full tree first lets status be checked before result is touched.
        JsonNode jsonNode = jp.readValueAsTree();

        JsonNode statusNode = jsonNode.get(ELEMENT_NAME_STATUS);
        if (statusNode != null) {
            StatusModel status = ResponseMapper.getMapperInstance().readValue(statusNode.toString(), StatusModel.class);
            result.setStatus(status);
            // On a failed status result stays null, so callers must read the outcome from status
            // alone.
            if (status.isSuccess()) {
                JsonNode configurationResponseNode = jsonNode.get(ELEMENT_NAME_RESULT);

                // A successful status requires a "result" key: without it get returns null and the
                // toString call throws. The node is rewritten as text and parsed again by the
                // shared mapper.
                result.setResult(ResponseMapper.getMapperInstance().readValue(configurationResponseNode.toString(), ConfigurationWebviewPreModel.class));
            }

        }

        return result;
    }

}
