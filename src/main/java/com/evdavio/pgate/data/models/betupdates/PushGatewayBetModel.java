/*
 * A bet with its account number, a description and a list of legs; the list is stored and returned
 * as given and is null until set.
 */
package com.evdavio.pgate.data.models.betupdates;

import java.util.List;

public class PushGatewayBetModel {
    private long accountNumber;
    private String description;
    private List<PushGatewayLegModel> legs;

    public long getAccountNumber() {
        return accountNumber;
    }

    public String getDescription() {
        return description;
    }

    public List<PushGatewayLegModel> getLegs() {
        return legs;
    }

    public void setAccountNumber(long accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLegs(List<PushGatewayLegModel> legs) {
        this.legs = legs;
    }
}
