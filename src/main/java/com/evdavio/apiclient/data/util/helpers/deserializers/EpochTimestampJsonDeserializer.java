/*
 * Jackson deserializer that reads the current numeric token as seconds since the Unix epoch and
 * returns it as a Calendar in the default time zone.
 */
package com.evdavio.apiclient.data.util.helpers.deserializers;

import app.core.factory.Logger2;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.Calendar;

public class EpochTimestampJsonDeserializer extends JsonDeserializer<Calendar> {

    @Override
    public Calendar deserialize(JsonParser jp, DeserializationContext ctxt) {
        try {
            Calendar calendar = Calendar.getInstance();
            // Converts seconds to milliseconds, so 1700000000 becomes 1700000000000. If
            // getLongValue fails, the error is logged and null is returned.
            calendar.setTimeInMillis(jp.getLongValue() * 1000);
            return calendar;
        } catch (IOException e) {
            Logger2.logger.error(e, "Number cannot be deserialize to date");
        }
        return null;
    }
}
