package com.evdavio.core.api.retrofit;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final class DateTimeUtil {

    private DateTimeUtil() {
        // prevent instantion
    }

    /**
     * Z pattern letters always give the RFC 822 numeric offset regardless of count. For example, a
     * zone one hour ahead of UTC gives "+0100", and daylight saving is applied for the current
     * instant.
     */
    public static String getTimezoneOffset() {
        return new SimpleDateFormat("ZZZZ", Locale.getDefault())
            .format(Calendar.getInstance().getTime());
    }
}
