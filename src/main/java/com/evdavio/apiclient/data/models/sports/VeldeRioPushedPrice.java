/*
 * Builds an immutable price snapshot from either a pushed market model or a pushed outcome model,
 * copying decimal price, display text, price id, outcome id and outcome status once at
 * construction. All fields are final and only getters exist, so a newer price needs a new
 * instance.
 */
package com.evdavio.apiclient.data.models.sports;

import com.evdavio.pgate.data.models.PushGatewayMarketModel;
import com.evdavio.pgate.data.models.PushGatewayOutcomeModel;

public class VeldeRioPushedPrice {

    private final double decimalPrice;
    private final String formattedPrice;
    private final long priceId;
    private final long outcomeId;
    private final int outcomeStatus;

    /**
     * From the market model the formatted text comes from getDisplayPrice.
     */
    public VeldeRioPushedPrice(PushGatewayMarketModel pushGatewayMarketModel) {
        decimalPrice = pushGatewayMarketModel.getDecimalPrice();
        formattedPrice = pushGatewayMarketModel.getDisplayPrice();
        priceId = pushGatewayMarketModel.getPriceId();
        outcomeId = pushGatewayMarketModel.getOutcomeId();
        outcomeStatus = pushGatewayMarketModel.getOutcomeStatus();
    }

    public double getDecimalPrice() {
        return decimalPrice;
    }

    public String getFormattedPrice() {
        return formattedPrice;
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

    /**
     * From the outcome model the formatted text comes from getFormattedPrice; the other four
     * values map by matching getter names.
     */
    public VeldeRioPushedPrice(PushGatewayOutcomeModel pushGatewayOutcomeModel) {
        decimalPrice = pushGatewayOutcomeModel.getDecimalPrice();
        formattedPrice = pushGatewayOutcomeModel.getFormattedPrice();
        priceId = pushGatewayOutcomeModel.getPriceId();
        outcomeId = pushGatewayOutcomeModel.getOutcomeId();
        outcomeStatus = pushGatewayOutcomeModel.getOutcomeStatus();
    }
}
