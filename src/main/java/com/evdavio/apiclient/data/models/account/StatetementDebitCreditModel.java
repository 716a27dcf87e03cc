/*
 * Holds a statement credit or debit as a nullable decimal and a formatted string, with plain
 * accessors.
 */
package com.evdavio.apiclient.data.models.account;

public class StatetementDebitCreditModel {
    /**
     * Boxed Double, so it can be null, unlike the primitive decimal in TotalPriceModel.
     */
    private Double decimal;
    private String formatted;

    public Double getDecimal() {
        return decimal;
    }

    public String getFormatted() {
        return formatted;
    }

    public void setDecimal(Double decimal) {
        this.decimal = decimal;
    }

    public void setFormatted(String formatted) {
        this.formatted = formatted;
    }
}
