package com.evdavio.apiclient.data.models.account;

/**
 * The period (e.g. full time) of a statement market.
 */
public class StatementOutcomePeriodModel {
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
