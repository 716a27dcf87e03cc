/*
 * Turns a webview configuration JSON object into a ConfigurationWebviewBaseModel in two steps. It
 * reads the whole object as a tree and maps the "status" member with the shared ResponseMapper. It
 * maps "result" into ConfigurationWebviewPreModel only when that status reports success. A missing
 * status leaves both fields null, and a failed status keeps the status but leaves the result null.
 */
package com.evdavio.apiclient.data.util.helpers.deserializers;

import com.evdavio.apiclient.data.models.account.ConfigurationWebviewBaseModel;
import com.evdavio.apiclient.data.models.account.ConfigurationWebviewPreModel;
import com.evdavio.core.api.models.StatusModel;
import com.evdavio.core.api.retrofit.ResponseMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

import app.core.factory.Logger2;

@SuppressWarnings({"squid:MethodCyclomaticComplexity", "squid:S3776"})
final public class ConfigurationWebviewJsonDeserializer extends StdDeserializer<ConfigurationWebviewBaseModel> {

    private static final String ELEMENT_NAME_RESULT = "result";
    private static final String ELEMENT_NAME_STATUS = "status";

    // ----------------------------------------------------------------------------

    public ConfigurationWebviewJsonDeserializer() {
        super(ConfigurationWebviewBaseModel.class);
    }

    // ----------------------------------------------------------------------------

    @Override
    public ConfigurationWebviewBaseModel deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        Logger2.instance.debug("Deserialize json", new Object[0]);
        ConfigurationWebviewBaseModel configurationWebviewBaseModel = new ConfigurationWebviewBaseModel();

        // Reading the whole tree lets the status be checked before the result, whatever their
        // order in the JSON text.
        JsonNode mainObject = jp.readValueAsTree();
        JsonNode elementNode;

        elementNode = mainObject.get(ELEMENT_NAME_STATUS);
        if (elementNode != null) {
            // Each sub-node is turned back into a JSON string and parsed again by the shared
            // mapper, so that mapper's settings, not this parser's, apply to the nested models.
            StatusModel statusModel = ResponseMapper.getMapperInstance().readValue(elementNode.toString(), StatusModel.class);
            configurationWebviewBaseModel.setStatus(statusModel);
            // On a failed status the result member is never read, so an error response whose
            // result has another shape still parses.
            if (statusModel.isSuccess()) {
                elementNode = mainObject.get(ELEMENT_NAME_RESULT);
                ConfigurationWebviewPreModel result = ResponseMapper.getMapperInstance().readValue(elementNode.toString(), ConfigurationWebviewPreModel.class);
                configurationWebviewBaseModel.setResult(result);
            }
        }

        // Returns a model or throws, never null; callers check getStatus() and getResult() for
        // null.
        return configurationWebviewBaseModel;
    }

    // ----------------------------------------------------------------------------

}
