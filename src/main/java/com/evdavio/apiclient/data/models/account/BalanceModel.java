/*
 * Five money amounts held as primitive doubles with plain accessors. An amount never set reads as
 * 0.0, never null. AccountModel reads balance, pokerBalance and promotionalBalance through its own
 * getters.
 */
package com.evdavio.apiclient.data.models.account;

import java.io.Serializable;

public class BalanceModel implements Serializable {
    private double balance;
    private double availableBalance;
    private double pokerBalance;
    private double creditLimit;
    private double promotionalBalance;

    public double getAvailableBalance() {
        return availableBalance;
    }

    public double getBalance() {
        return balance;
    }

    public double getCreditLimit() {
        return creditLimit;
    }

    public double getPokerBalance() {
        return pokerBalance;
    }

    public double getPromotionalBalance() {
        return promotionalBalance;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCreditLimit(double creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setPokerBalance(double pokerBalance) {
        this.pokerBalance = pokerBalance;
    }

    public void setPromotionalBalance(double promotionalBalance) {
        this.promotionalBalance = promotionalBalance;
    }
}
