/*
 * Plain mutable holder for an event's description and its markets. Both stay null until set.
 */
package com.evdavio.apiclient.data.models.account;

import java.util.List;

/**
 * One event of a statement meeting, with its markets.
 */
public class MeetingsEventModel {
    private String description;
    private List<StatementMarketModel> markets;

    public String getDescription() {
        return description;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this event.
     */
    public List<StatementMarketModel> getMarkets() {
        return markets;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMarkets(List<StatementMarketModel> markets) {
        this.markets = markets;
    }
}
