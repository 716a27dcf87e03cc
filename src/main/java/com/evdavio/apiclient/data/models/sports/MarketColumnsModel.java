package com.evdavio.apiclient.data.models.sports;

/**
 * A column of a market group; its short description heads the column.
 */
public class MarketColumnsModel {
    private String shortDesc;

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }
}
