/*
 * Pairs a BalanceModel with the fields inherited from StatusBaseModel; balance stays null until it
 * is set.
 */
package com.evdavio.apiclient.data.models.account;

import com.evdavio.core.api.models.StatusBaseModel;

public class BalanceWithStatusModel extends StatusBaseModel {
    private BalanceModel balance;

    public BalanceModel getBalance() {
        return balance;
    }

    public void setBalance(BalanceModel balance) {
        this.balance = balance;
    }
}
