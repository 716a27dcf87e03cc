/*
 * Jackson converter that wraps the incoming string in double quotes and parses it with
 * ResponseMapper as a JSON string literal into a Date. Any failure is logged with the offending
 * text and yields null.
 */
package com.evdavio.apiclient.data.util;

import app.core.factory.Logger2;

import com.evdavio.core.api.retrofit.ResponseMapper;
import com.fasterxml.jackson.databind.util.StdConverter;

import java.util.Date;

public class DateSafetyConverter extends StdConverter<String, Date> {


    @Override
    public Date convert(String s) {
        Date date = null;
        try {
            date = ResponseMapper.object("\"" + s + "\"", Date.class);
        } catch (Exception e) {
            Logger2.logger.error(e, "convert: Cannot convert date '%s' property", s);
        }

        return date;
    }
}
