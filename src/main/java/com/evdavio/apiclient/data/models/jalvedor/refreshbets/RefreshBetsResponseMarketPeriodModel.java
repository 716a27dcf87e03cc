package com.evdavio.apiclient.data.models.jalvedor.refreshbets;

/**
 * The period (e.g. full time) of a market inside a bet response.
 */
public class RefreshBetsResponseMarketPeriodModel {
    private long id;
    private String description;

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }
}
