/*
 * Wraps a list of market summary items and a version id, which Jackson reads from the keys "m" and
 * "vId".
 */
package com.evdavio.pgate.data.models.inplay;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

public class PushGatewayEventMarketSummaryModel {
    @JsonProperty("m")
    private List<PushGatewayEventMarketSummaryItemModel> markets;
    @JsonProperty("vId")
    private String versionId;

    public List<PushGatewayEventMarketSummaryItemModel> getMarkets() {
        // Returns an empty list when "m" was absent or null, so callers can loop without a null
        // check; that empty list cannot be modified.
        return markets == null ? Collections.emptyList() : markets;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setMarkets(List<PushGatewayEventMarketSummaryItemModel> markets) {
        this.markets = markets;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    @Override
    public String toString() {
        // Prints the raw field, so a missing list shows as null here even though getMarkets
        // returns an empty list.
        return "PushGatewayEventMarketSummaryModel{" +
                "markets=" + markets +
                ", versionId='" + versionId + '\'' +
                '}';
    }
}
