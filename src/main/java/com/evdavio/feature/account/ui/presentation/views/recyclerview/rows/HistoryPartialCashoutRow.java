/*
 * Carries one partial cashout entry together with the settled flag and currency of its bet, all
 * fixed at construction. The total amount and the first and last markers are set afterwards by the
 * building code, and they default to 0.0 and false.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows;

import app.recycler.Renderable;

import com.evdavio.apiclient.data.models.account.StatementPartialCashedOutBetsModel;

public class HistoryPartialCashoutRow implements Renderable {

    private final StatementPartialCashedOutBetsModel mPartialCashoutInfo;
    private final boolean mSettled;
    private final String mCurrency;
    /**
     * A primitive double, so an unset total reads as 0.0, never null.
     */
    private double mTotalAmount;
    /**
     * Both markers default to false, and they are independent: nothing here stops one row from
     * being marked both first and last.
     */
    private boolean mFirstPartialCashoutItem;
    private boolean mLastPartialCashoutItem;

    public HistoryPartialCashoutRow(StatementPartialCashedOutBetsModel partialCashoutBetsModel, boolean settled, String currency) {
        mPartialCashoutInfo = partialCashoutBetsModel;
        mSettled = settled;
        mCurrency = currency;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public StatementPartialCashedOutBetsModel getPartialCashoutInfo() {
        return mPartialCashoutInfo;
    }

    @Override
    public int getRenderableId() {
        return R.id.renderable_history_partial_cashout;
    }

    public double getTotalAmount() {
        return mTotalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        mTotalAmount = totalAmount;
    }

    public boolean isFirstPartialCashoutItem() {
        return mFirstPartialCashoutItem;
    }

    public void setFirstPartialCashoutItem(boolean firstPartialCashoutItem) {
        mFirstPartialCashoutItem = firstPartialCashoutItem;
    }

    public boolean isLastPartialCashoutItem() {
        return mLastPartialCashoutItem;
    }

    public void setLastPartialCashoutItem(boolean lastPartialCashoutItem) {
        mLastPartialCashoutItem = lastPartialCashoutItem;
    }

    public boolean isSettled() {
        return mSettled;
    }
}
