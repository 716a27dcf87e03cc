/*
 * One outcome's market and price state, mapped from short JSON keys that are declared as
 * constants. It holds the price id, the market and outcome ids, their statuses, a decimal price
 * and a display price. The display price comes from the "pr" key through an annotated setter,
 * which swaps an empty value for "SP".
 */
package com.evdavio.pgate.data.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

public class PushGatewayOutcomeModel {

    /**
     * Stored in place of an empty display price.
     */
    private static final String SP = "SP";
    /**
     * These constants are the JSON keys used by the annotations below, and they are public so
     * other code can refer to the same keys.
     */
    public static final String PRICE_ID = "prid";
    public static final String MARKET_STATUS = "ms";
    public static final String MARKET_ID = "mid";
    public static final String OUTCOME_ID = "oid";
    public static final String OUTCOME_STATUS = "os";
    public static final String DECIMAL_PRICE = "prd";
    public static final String PRICE = "pr";

    @JsonProperty(PRICE_ID)
    private long priceId;

    @JsonProperty(MARKET_STATUS)
    private int marketStatus;

    @JsonProperty(MARKET_ID)
    private long marketId;

    @JsonProperty(OUTCOME_ID)
    private long outcomeId;

    @JsonProperty(OUTCOME_STATUS)
    private int outcomeStatus;

    @JsonProperty(DECIMAL_PRICE)
    private double decimalPrice;

    /**
     * This field has no key annotation; Jackson fills it through setFormattedPrice, which is bound
     * to the "pr" key.
     */
    private String formattedPrice;

    public double getDecimalPrice() {
        return decimalPrice;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public long getMarketId() {
        return marketId;
    }

    public int getMarketStatus() {
        return marketStatus;
    }

    public long getOutcomeId() {
        return outcomeId;
    }

    public int getOutcomeStatus() {
        return outcomeStatus;
    }

    public long getPriceId() {
        return priceId;
    }

    public void setDecimalPrice(double decimalPrice) {
        this.decimalPrice = decimalPrice;
    }

    /**
     * An empty string is stored as "SP", so "" becomes "SP" while a value such as "5/2" is kept as
     * it is.
     */
    @JsonSetter(PRICE)
    public void setFormattedPrice(String price) {
        this.formattedPrice = price.isEmpty() ? SP : price;
    }

    public void setMarketId(long marketId) {
        this.marketId = marketId;
    }

    public void setMarketStatus(int market_status) {
        this.marketStatus = market_status;
    }

    public void setOutcomeId(long outcomeId) {
        this.outcomeId = outcomeId;
    }

    public void setOutcomeStatus(int outcomeStatus) {
        this.outcomeStatus = outcomeStatus;
    }

    public void setPriceId(long priceId) {
        this.priceId = priceId;
    }

}
