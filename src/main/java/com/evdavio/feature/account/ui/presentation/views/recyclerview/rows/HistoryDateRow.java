/*
 * Holds the Calendar for a date header in the history list. Unlike the item rows, its renderable
 * id is the renderer_history_date layout resource. getDate hands back the same mutable Calendar,
 * not a copy.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows;

import app.recycler.Renderable;

import java.util.Calendar;

/**
 * Renderable row for {@link com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.HistoryDateViewHolder} <br/>
 */

public class HistoryDateRow implements Renderable {

    private final Calendar mCalendar;

    public HistoryDateRow(Calendar calendar) {
        this.mCalendar = calendar;
    }

    public Calendar getDate() {
        return mCalendar;
    }

    @Override
    public int getRenderableId() {
        return R.layout.renderer_history_date;
    }

}
