/*
 * Binds the summary row of a multiple bet in the history list and lets the user expand or collapse
 * its legs. onBindView fills date, title, stake and a summary of the amount and of each meeting's
 * first event. It then picks a status from the row's credit and result list, and shows or hides
 * the body according to the expanded flag kept on the row. A tap flips that flag and posts an
 * event on the global Bus carrying the adapter position, the leg rows and the partial cashout
 * rows.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.evdavio.apiclient.data.models.account.MeetingsEventModel;
import com.evdavio.apiclient.data.models.account.StatementMeetingModel;
import com.evdavio.core.bus.Bus;
import com.evdavio.feature.account.R;
import com.evdavio.feature.account.domain.events.AccountErrorEvent;
import com.evdavio.feature.account.domain.events.AccountWarningEvent;
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.HistoryMultipleParentRow;

import java.util.Iterator;

import app.core.factory.Logger2;

public class HistoryMultipleParentViewHolder extends HistoryViewHolder<HistoryMultipleParentRow> implements View.OnClickListener {
    private final Bus bus;
    private final TextView mHistoryFullDate;
    private final TextView mHistoryStake;
    private final TextView mHistoryPlaceTerms;
    private final TextView mHistoryDetailedStatus;

    public HistoryMultipleParentViewHolder(View v) {
        super(v);
        // Takes the process-wide Bus singleton instead of receiving one through the constructor.
        this.bus = Bus.Companion.getInstance();
        this.itemView.setOnClickListener(this);
        this.mHistoryFullDate = v.findViewById(R.id.history_full_date);
        this.mHistoryStake = v.findViewById(R.id.history_stake);
        this.mHistoryPlaceTerms = v.findViewById(R.id.history_place_terms);
        this.mHistoryDetailedStatus = v.findViewById(R.id.history_detailed_status);
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped on the row model first, so the check below sees the new state.
        // Because the flag lives on the row, a later rebind through expandRow restores the same
        // expanded or collapsed look on a recycled holder.
        this.getItem().setExpanded(!this.getItem().isExpanded());
        if (this.getItem().isExpanded()) {
            this.bus.post(new AccountErrorEvent(this.getAdapterPosition(), this.getItem().getChilds(), this.getItem().getPartialCashoutItems()));
            this.showItemOfRow(this.getItem());
        } else {
            this.bus.post(new AccountWarningEvent(this.getAdapterPosition(), this.getItem().getChilds(), this.getItem().getPartialCashoutItems()));
            this.hideBody();
        }
    }

    @Override
    public void onBindView(HistoryMultipleParentRow row) {
        super.onBindView(row);
        this.setInfo(row);
        this.setState(row);
        this.expandRow(row);
    }

    private void setInfo(HistoryMultipleParentRow row) {
        super.historyDayOfMonth.setText(row.getDayOfMonth());
        super.historyDayOfWeek.setText(row.getDayOfWeek());
        super.historyTitle.setText(row.getDescription());
        super.historySummary.setText(this.getSummary(row));
        this.mHistoryFullDate.setText(row.getFullDate());
        this.mHistoryStake.setText(this.getStake(row));
    }

    private void expandRow(HistoryMultipleParentRow row) {
        if (row.isExpanded()) {
            this.showItemOfRow(row);
        } else {
            this.hideBody();
        }
    }

    private void showItemOfRow(HistoryMultipleParentRow row) {
        // Place terms appear only for each-way bets; the GONE branch clears terms left over from a
        // previously bound row.
        if (row.isEachWay()) {
            this.mHistoryPlaceTerms.setText(this.getPlaceTerms(row));
            this.mHistoryPlaceTerms.setVisibility(View.VISIBLE);
        } else {
            this.mHistoryPlaceTerms.setVisibility(View.GONE);
        }

        this.showBody();
    }

    private SpannableString getStake(HistoryMultipleParentRow row) {
        try {
            // The text is the stake label, a space and the debit formatted by the row, with the
            // promocash label in brackets added for promocash bets. Any exception is logged and an
            // empty span is returned, so binding continues.
            String stake = this.getContext().getString(R.string.stake_hc) + " " + row.formatCurrency(row.getDebitDecimal());
            if (row.isPromocash()) {
                stake += " (" + this.getContext().getString(R.string.history_promocash) + ")";
            }

            return this.getStringHighlighted(stake);
        } catch (Exception e) {
            Logger2.logException(e);
            return new SpannableString("");
        }
    }

    private SpannableString getPlaceTerms(HistoryMultipleParentRow row) {
        try {
            String placeTerms = row.getPlaceTermsList();
            // Only the part before the first comma is kept, so "A,B" gives "A"; the null check
            // keeps contains from being called on null.
            if (placeTerms != null && placeTerms.contains(",")) {
                placeTerms = placeTerms.substring(0, placeTerms.indexOf(','));
            }

            return this.getStringHighlighted(this.getContext().getString(R.string.place_terms) + " " + placeTerms);
        } catch (Exception e) {
            Logger2.appLogger.logError(e, "Cannot get place terms", new Object[0]);
            return new SpannableString("");
        }
    }

    private String getSummary(HistoryMultipleParentRow row) {
        // Begins with the formatted debit, then adds ", " plus the description of each meeting's
        // first event, skipping null or empty ones. With two meetings whose first events are X and
        // Y, the result is "<debit>, X, Y". A meeting with no events throws inside the try, is
        // logged and is skipped.
        StringBuilder description = new StringBuilder();
        description.append(row.formatCurrency(row.getDebitDecimal()));
        Iterator iterator = row.getMeetings().iterator();

        while (iterator.hasNext()) {
            StatementMeetingModel m = (StatementMeetingModel) iterator.next();

            try {
                if (null != m.getEvents().get(0).getDescription() && !m.getEvents().get(0).getDescription().isEmpty()) {
                    description.append(", ").append(m.getEvents().get(0).getDescription());
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }

        return description.toString();
    }

    private void setState(HistoryMultipleParentRow row) {
        // Branches are checked in this order. A positive credit counts as a win even when the
        // results hold "Cashed out" or "Lost", and "Cashed out" beats "Lost": credit 0 with
        // results ["Lost", "Cashed out"] ends in setStateCashOut. Anything else, including an
        // empty result list, is shown as open.
        if (row.getCreditDecimal() > 0) {
            this.setStateWin(row);
        } else if (row.getResultList().contains("Cashed out")) {
            this.setStateCashOut(row);
        } else if (row.getResultList().contains("Lost")) {
            this.setStateLost(row);
        } else {
            this.setStateOpen(row);
        }

    }

    private void setStateOpen(HistoryMultipleParentRow row) {
        String status = this.getContext().getResources().getString(R.string.general_not_decided);

        this.mHistoryDetailedStatus.setText(this.setHowManyItemUnsettled(row));
        this.historyGeneralStatus.setText(status);
    }

    private void setStateWin(HistoryMultipleParentRow row) {
        this.mHistoryDetailedStatus.setText(this.setHowManyItemUnsettled(row));
        if (row.getCreditDecimal() != null) {
            this.historyGeneralStatus.setText(row.formatCurrency(row.getCreditDecimal()));
        }

    }

    private void setStateLost(HistoryMultipleParentRow row) {
        this.mHistoryDetailedStatus.setText(this.setHowManyItemUnsettled(row));
        // The general status is written only for a credit of exactly 0.0; otherwise that view
        // keeps the text it already had.
        if (row.getCreditDecimal() != null && row.getCreditDecimal() == 0.0) {
            this.historyGeneralStatus.setText(row.formatCurrency(row.getCreditDecimal()));
        }

    }

    private void setStateCashOut(HistoryMultipleParentRow row) {
        this.mHistoryDetailedStatus.setText(this.setHowManyItemUnsettled(row));
        this.historyGeneralStatus.setText(row.formatCurrency(row.getCreditDecimal()));
    }

    private String setHowManyItemUnsettled(HistoryMultipleParentRow row) {
        // Counts results equal to "Not decided" and fills undecided_info with that count and the
        // total, both as strings. Results ["Won", "Not decided", "Not decided"] give "2" and "3".
        int unsettledCounter = 0;

        for (String result : row.getResultList()) {
            if ("Not decided".equals(result)) {
                ++unsettledCounter;
            }
        }

        return String.format(this.getContext().getString(R.string.undecided_info), Integer.toString(unsettledCounter), Integer.toString(row.getResultList().size()));
    }
}
