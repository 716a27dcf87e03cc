/*
 * Holds one market's entry in an in-play market summary, filled by Jackson from short JSON keys
 * into readable fields. PushGatewayEventMarketSummaryModel keeps a list of these items under its
 * "m" key.
 */
package com.evdavio.pgate.data.models.inplay;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PushGatewayEventMarketSummaryItemModel {
    @JsonProperty("id")
    private long marketId;

    @JsonProperty("mtId")
    private long marketTypeId;

    @JsonProperty("pId")
    private long periodId;

    @JsonProperty("s")
    private int status;

    @JsonProperty("do")
    private boolean dirtyOutcome;

    private long timestamp;

    public long getMarketId() {
        return marketId;
    }

    public long getMarketTypeId() {
        return marketTypeId;
    }

    public long getPeriodId() {
        return periodId;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isDirtyOutcome() {
        return dirtyOutcome;
    }

    public void setDirtyOutcome(boolean dirtyOutcome) {
        this.dirtyOutcome = dirtyOutcome;
    }

    public void setMarketId(long marketId) {
        this.marketId = marketId;
    }

    public void setMarketTypeId(long marketTypeId) {
        this.marketTypeId = marketTypeId;
    }

    public void setPeriodId(long periodId) {
        this.periodId = periodId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
