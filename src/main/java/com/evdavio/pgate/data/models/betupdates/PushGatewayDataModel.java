/*
 * Pairs a bet with a flag that says whether it can be cashed out; the flag is false until set.
 */
package com.evdavio.pgate.data.models.betupdates;

public class PushGatewayDataModel {
    private PushGatewayBetModel bet;
    private boolean cashOutAble;

    public PushGatewayBetModel getBet() {
        return bet;
    }

    public boolean isCashOutAble() {
        return cashOutAble;
    }

    public void setBet(PushGatewayBetModel bet) {
        this.bet = bet;
    }

    public void setCashOutAble(boolean cashOutAble) {
        this.cashOutAble = cashOutAble;
    }
}
