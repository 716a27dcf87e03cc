/*
 * Parses JSON text into a given class through one lazily created Jackson ObjectMapper, and returns
 * null instead of throwing when anything fails.
 */
package com.evdavio.core.api.push;

import app.core.factory.Logger2;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public final class PushMapper {
    private static ObjectMapper mapperInstance;

    private PushMapper () {
    }

    private static ObjectMapper getMapperInstance(){
        if (mapperInstance == null) {
            mapperInstance = new ObjectMapper();
            // Unknown properties are ignored, so extra fields from the server don't break parsing;
            // single-quoted strings are rejected.
            mapperInstance.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            mapperInstance.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, false);
        }
        return mapperInstance;
    }
    public static <T> T object (final String jsonString, final Class<T> classType) {
        try {
            return getMapperInstance().readValue(jsonString, classType);
        } catch (Exception e) {
            Logger2.logError(e);
            return null;
        }
    }
}
