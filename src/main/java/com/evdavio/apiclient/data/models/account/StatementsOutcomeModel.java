package com.evdavio.apiclient.data.models.account;

/**
 * One outcome of a statement market, with the price it was taken at.
 */
public class StatementsOutcomeModel {
    private String description;
    private StatementOutcomePriceModel price;

    public String getDescription() {
        return description;
    }

    public StatementOutcomePriceModel getPrice() {
        return price;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrice(StatementOutcomePriceModel price) {
        this.price = price;
    }
}
