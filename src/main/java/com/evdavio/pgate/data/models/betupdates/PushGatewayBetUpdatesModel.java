/*
 * Root of a bet update: aggregate counts, the bet id, a type string and a data object. The data
 * object in turn holds the bet and its cash-out flag, and the bet holds its legs. The object
 * fields stay null until set.
 */
package com.evdavio.pgate.data.models.betupdates;

public class PushGatewayBetUpdatesModel {

    private PushGatewayAggregatesModel aggregates;
    private long betId;
    private PushGatewayDataModel data;
    private String type;

    public PushGatewayAggregatesModel getAggregates() {
        return aggregates;
    }

    public long getBetId() {
        return betId;
    }

    public PushGatewayDataModel getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setAggregates(PushGatewayAggregatesModel aggregates) {
        this.aggregates = aggregates;
    }

    public void setBetId(long betId) {
        this.betId = betId;
    }

    public void setData(PushGatewayDataModel data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }
}
