/*
 * A package-private holder for one price, keyed by market, outcome and price ids, which Jackson
 * fills from short JSON keys.
 */
package com.evdavio.pgate.data.models.inplay;

import com.fasterxml.jackson.annotation.JsonProperty;

class PushGatewayOmdPriceModel {
    /**
     * "prd" holds the decimal price, while "pr" holds display text. Each field is set on its
     * own, with no conversion between them.
     */
    @JsonProperty("prd")
    private double decimalPrice;

    @JsonProperty("pr")
    private String formattedPrice;

    @JsonProperty("mid")
    private long marketId;

    @JsonProperty("oid")
    private long outcomeId;

    @JsonProperty("prid")
    private long priceId;

    /**
     * This explicit no-argument constructor lets Jackson create an empty instance before it calls
     * the setters for each key in the message.
     */
    public PushGatewayOmdPriceModel() { }

    public double getDecimalPrice()
    {
        return decimalPrice;
    }

    public String getFormattedPrice()
    {
        return formattedPrice;
    }

    public long getMarketId()
    {
        return marketId;
    }

    public long getOutcomeId()
    {
        return outcomeId;
    }

    public long getPriceId()
    {
        return priceId;
    }

    public void setDecimalPrice(double decimalPrice)
    {
        this.decimalPrice = decimalPrice;
    }

    public void setFormattedPrice(String formattedPrice)
    {
        this.formattedPrice = formattedPrice;
    }

    public void setMarketId(long marketId)
    {
        this.marketId = marketId;
    }

    public void setOutcomeId(long outcomeId)
    {
        this.outcomeId = outcomeId;
    }

    public void setPriceId(long priceId)
    {
        this.priceId = priceId;
    }
}
