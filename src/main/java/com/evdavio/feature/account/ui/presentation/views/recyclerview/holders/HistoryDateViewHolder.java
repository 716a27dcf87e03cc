/*
 * Shows a month-and-year heading for the history list. After the base HistoryViewHolder binding
 * runs, the row's Calendar is turned into a Date and formatted by the shared MonthYearFormat
 * instance.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders;

import android.view.View;
import android.widget.TextView;

import com.evdavio.feature.account.R;
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.HistoryDateRow;

import java.util.Calendar;

import app.format.MonthYearFormat;

public class HistoryDateViewHolder extends HistoryViewHolder<HistoryDateRow> {
    private final TextView mTitle;

    public HistoryDateViewHolder(View v) {
        super(v);
        mTitle = v.findViewById(R.id.history_date);
    }

    @Override
    public void onBindView(HistoryDateRow row) {
        super.onBindView(row);
        mTitle.setText(formatDate(row.getDate()));
    }

    /**
     * A null date fails here, since getTime is called on it.
     */
    private String formatDate(Calendar date) {
        return MonthYearFormat.instance.format(date.getTime());
    }
}
