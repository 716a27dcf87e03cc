/*
 * Holds a total as a primitive decimal and a formatted string, with plain accessors.
 */
package com.evdavio.apiclient.data.models.account;

public class TotalPriceModel {

    /**
     * Primitive, so it reads 0.0 when the value is absent, never null.
     */
    private double decimal;
    private String formatted;

    public double getDecimal() {
        return decimal;
    }

    public String getFormatted() {
        return formatted;
    }

    public void setDecimal(double decimal) {
        this.decimal = decimal;
    }

    public void setFormatted(String formatted) {
        this.formatted = formatted;
    }

}
