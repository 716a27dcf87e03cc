/*
 * Data holder for one market in a bet response, carrying ids, a description, an each-way flag and
 * a period typed with the refresh-bets period model, so one period type is shared across both
 * response shapes. Accessors pass values through unchanged, and period stays null until set.
 */
package com.evdavio.apiclient.data.models.jalvedor;

import com.evdavio.apiclient.data.models.jalvedor.refreshbets.RefreshBetsResponseMarketPeriodModel;

public class MarketBetResponseModel {
    private long id;
    private String description;
    private long typeId;
    private boolean eachWay;
    private RefreshBetsResponseMarketPeriodModel period;

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public RefreshBetsResponseMarketPeriodModel getPeriod() {
        return period;
    }

    public long getTypeId() {
        return typeId;
    }

    public boolean isEachWay() {
        return eachWay;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEachWay(boolean eachWay) {
        this.eachWay = eachWay;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPeriod(RefreshBetsResponseMarketPeriodModel period) {
        this.period = period;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }
}
