/*
 * Holds one outcome price on a statement as a decimal value, a formatted string, an id, earlier
 * prices and a starting-price flag, with plain accessors.
 */
package com.evdavio.apiclient.data.models.account;

import java.util.List;

public class StatementOutcomePriceModel {

    /**
     * Primitive double, so 0.0 when absent; there is no null state.
     */
    private double decimal;
    private String formatted;
    private int id;
    /**
     * Elements are typed only as Object, so callers must check each element's actual type before
     * use.
     */
    private List<Object> previousPrices;
    private boolean startingPrice;

    public double getDecimal() {
        return decimal;
    }

    public String getFormatted() {
        return formatted;
    }

    public int getId() {
        return id;
    }

    public List<Object> getPreviousPrices() {
        return previousPrices;
    }

    public boolean isStartingPrice() {
        return startingPrice;
    }

    public void setDecimal(double decimal) {
        this.decimal = decimal;
    }

    public void setFormatted(String formatted) {
        this.formatted = formatted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPreviousPrices(List<Object> previousPrices) {
        this.previousPrices = previousPrices;
    }

    public void setStartingPrice(boolean startingPrice) {
        this.startingPrice = startingPrice;
    }

}
