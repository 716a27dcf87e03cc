package com.evdavio.apiclient.data.models.sports.calrinex.filters;

/**
 * How many runners a bet finder filter button matches.
 */
public class FilterCountModel {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
