package com.evdavio.core.api.retrofit;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final class DateTimeUtil {

    private DateTimeUtil() {
        // prevent instantion
    }

    /**
     * A single Z pattern letter gives the RFC 822 numeric offset. For example, a
     * zone one hour ahead of UTC gives "+0100", and daylight saving is applied for the current
     * instant.
     */
    public static String getTimezoneOffset() {
        return new SimpleDateFormat("Z", Locale.getDefault())
            .format(Calendar.getInstance().getTime());
    }
}
