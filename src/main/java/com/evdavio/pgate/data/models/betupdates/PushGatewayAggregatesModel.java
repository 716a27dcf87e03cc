/*
 * Holds a cash-out count and a total count for a bet update, both zero until set.
 */
package com.evdavio.pgate.data.models.betupdates;

public class PushGatewayAggregatesModel {
    private int cashOutCount;
    private int totalCount;

    public int getCashOutCount() {
        return cashOutCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCashOutCount(int cashOutCount) {
        this.cashOutCount = cashOutCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
