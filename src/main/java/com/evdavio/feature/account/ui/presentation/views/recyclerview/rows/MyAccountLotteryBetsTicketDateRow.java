/*
 * Holds the Calendar for a lottery bets date header. Like HistoryDateRow, its renderable id is a
 * layout resource, here account_header_lottery_bets_placed_month.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows;

import app.recycler.Renderable;

import java.util.Calendar;

public class MyAccountLotteryBetsTicketDateRow implements Renderable {

    private final Calendar date;

    public MyAccountLotteryBetsTicketDateRow(Calendar date) {
        this.date = date;
    }

    public Calendar getDate() {
        return date;
    }

    @Override
    public int getRenderableId() {
        return R.layout.account_header_lottery_bets_placed_month;
    }
}
