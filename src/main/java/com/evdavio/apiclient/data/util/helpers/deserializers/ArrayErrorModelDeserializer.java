/*
 * Builds an ArrayErrorModel from a JSON object whose field names key arrays of error objects, and
 * flattens them into a single ErrorModel list. Each array element is re-serialized, parsed through
 * ResponseMapper, and tagged with its field name as the id.
 */
package com.evdavio.apiclient.data.util.helpers.deserializers;

import com.evdavio.apiclient.data.models.jalvedor.placebets.ArrayErrorModel;
import com.evdavio.apiclient.data.models.jalvedor.placebets.ErrorModel;
import com.evdavio.core.api.retrofit.ResponseMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ArrayErrorModelDeserializer extends JsonDeserializer<ArrayErrorModel> {
    @Override
    public ArrayErrorModel deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        ArrayErrorModel errorModel = new ArrayErrorModel();
        List<ErrorModel> errors = new ArrayList<>();
        JsonNode root = p.getCodec().readTree(p);
        if (root != null) {
            Iterator<Map.Entry<String, JsonNode>> fields = root.fields();
            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> next = fields.next();
                // Iterates the field's value. For {"stake":[{...},{...}]} this yields two
                // ErrorModels, both with id "stake", and an empty array adds none. Elements for
                // which ResponseMapper returns null are skipped, and a null or missing root still
                // gives a model with an empty list.
                for (JsonNode jsonNode : next.getValue()) {
                    ErrorModel errorModel1 = ResponseMapper.object(jsonNode.toString(), ErrorModel.class);
                    if (errorModel1 != null) {
                        errorModel1.setId(String.valueOf(next.getKey()));
                        errors.add(errorModel1);
                    }

                }
            }
        }
        errorModel.setErrors(errors);
        return errorModel;
    }
}
