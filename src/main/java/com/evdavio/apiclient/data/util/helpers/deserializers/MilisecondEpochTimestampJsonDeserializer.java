/*
 * Jackson deserializer that reads the current numeric token as milliseconds since the Unix epoch
 * and returns it as a Calendar in the default time zone.
 */
package com.evdavio.apiclient.data.util.helpers.deserializers;

import app.core.factory.Logger2;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.Calendar;

public class MilisecondEpochTimestampJsonDeserializer extends JsonDeserializer<Calendar> {

    @Override
    public Calendar deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        try {
            Calendar calendar = Calendar.getInstance();
            // The value is already in milliseconds, so 1700000000000 is used as is. If
            // getLongValue fails, the error is logged here and null is returned instead of the
            // exception propagating.
            calendar.setTimeInMillis(jp.getLongValue());
            return calendar;
        } catch (IOException e) {
            Logger2.logger.error(e, "Number cannot be deserialize to date");
        }
        return null;
    }
}
