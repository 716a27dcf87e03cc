/*
 * Holds a single period id, read and written through a plain getter and setter.
 */
package com.evdavio.pgate.data.models.inplay;

public class PushGatewayEventPeriodChangeModel {
    private long periodId;

    public long getPeriodId() {
        return periodId;
    }

    public void setPeriodId(long periodId) {
        this.periodId = periodId;
    }
}
