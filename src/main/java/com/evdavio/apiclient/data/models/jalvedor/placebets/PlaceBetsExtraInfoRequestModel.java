/*
 * Collects the price, stake, returns and display text that go with a place-bets request; every
 * accessor stores or returns its field unchanged.
 */
package com.evdavio.apiclient.data.models.jalvedor.placebets;

public class PlaceBetsExtraInfoRequestModel {
    /**
     * Unlike the other fields, this is a boxed Boolean, so isIsStartingPrice can return null, and
     * unboxing that result into a boolean throws NullPointerException.
     */
    private Boolean isStartingPrice;
    /**
     * priceDecimal, potencialReturns and totalStake are doubles, so an unset instance reads as
     * 0.0, and the values carry binary floating-point rounding rather than exact decimal amounts.
     */
    private double priceDecimal;
    private String displayValue;
    private double potencialReturns;
    private double totalStake;
    private String marketPeriodDescription;
    private String eventTitle;

    public String getDisplayValue() {
        return displayValue;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public String getMarketPeriodDescription() {
        return marketPeriodDescription;
    }

    public double getPotencialReturns() {
        return potencialReturns;
    }

    public double getPriceDecimal() {
        return priceDecimal;
    }

    public double getTotalStake() {
        return totalStake;
    }

    public Boolean isIsStartingPrice() {
        return isStartingPrice;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public void setIsStartingPrice(Boolean isStartingPrice) {
        this.isStartingPrice = isStartingPrice;
    }

    public void setMarketPeriodDescription(String marketPeriodDescription) {
        this.marketPeriodDescription = marketPeriodDescription;
    }

    public void setPotencialReturns(double potencialReturns) {
        this.potencialReturns = potencialReturns;
    }

    public void setPriceDecimal(double priceDecimal) {
        this.priceDecimal = priceDecimal;
    }

    public void setTotalStake(double totalStake) {
        this.totalStake = totalStake;
    }
}
