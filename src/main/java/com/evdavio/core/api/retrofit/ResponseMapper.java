/*
 * Provides one lazily created Jackson ObjectMapper shared by all callers, set to skip unknown JSON
 * properties and to accept single-quoted strings, plus helpers that turn objects into JSON text
 * and JSON text into objects. Both helpers log any failure through Logger2 and return null, so a
 * null result can mean either a failure or a JSON null.
 */
package com.evdavio.core.api.retrofit;

import app.core.factory.Logger2;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public final class ResponseMapper {

    private static ObjectMapper mapperInstance = null;

    private ResponseMapper() {

    }

    /**
     * Synchronized so that concurrent first calls create and configure only one mapper, and both
     * features are set before the instance is handed out.
     */
    public static synchronized ObjectMapper getMapperInstance() {
        if (mapperInstance == null) {
            mapperInstance = new ObjectMapper();
            mapperInstance.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            mapperInstance.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
        }
        return mapperInstance;
    }

    public static String getString(Object value) {
        try {
            return getMapperInstance().writeValueAsString(value);
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        }
    }

    public static <T> T object(String value, Class<T> valueType) {
        try {
            return ResponseMapper.objectOrThrow(
                value,
                valueType);
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        }
    }

    private static <T> T objectOrThrow(String value, Class<T> valueType) throws IOException {
        return getMapperInstance().readValue(
            value,
            valueType);
    }
}
