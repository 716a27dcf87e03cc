/*
 * Holds a user's locale, price format and time zone as plain Serializable fields with matching
 * getters and setters.
 */
package com.evdavio.apiclient.data.models.account;

import java.io.Serializable;

public class PreferencesModel implements Serializable {

    private String locale;
    /**
     * Primitive int, so 0 when the value was never set.
     */
    private int priceFormat;
    private String timeZone;

    public PreferencesModel() {
    }

    public String getLocale() {
        return locale;
    }

    public int getPriceFormat() {
        return priceFormat;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setPriceFormat(int priceFormat) {
        this.priceFormat = priceFormat;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
