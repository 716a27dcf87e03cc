/*
 * Binds a HistorySimpleRow to a bet-history row. It fills the date, title, summary, subtitle,
 * stake, odds and place-terms texts, and picks the status texts from the row's first result.
 * Expand state lives on the row item, so a rebind restores it through expandRow, which calls the
 * base showBody and hideBody. A click flips that flag. When the row has partial cashout items, the
 * click also posts a sticky bus event carrying the adapter position.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.evdavio.core.bus.Bus;
import com.evdavio.feature.account.domain.events.AccountErrorEvent;
import com.evdavio.feature.account.domain.events.AccountWarningEvent;
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.HistorySimpleRow;

import app.format.FormatUtilsKt;
import app.core.factory.Logger2;

public class HistorySimpleViewHolder extends HistoryViewHolder<HistorySimpleRow> implements View.OnClickListener {

    private final TextView mHistorySubTitle;
    private final TextView mHistoryEventDescription;
    private final TextView mHistoryFullDate;
    private final TextView mHistoryStake;
    private final TextView mHistoryOdds;
    private final TextView mHistoryDetailedStatus;
    private final TextView mHistoryPlaceTerms;
    /**
     * One shared bus instance, taken once per holder and used only by onClick.
     */
    private final Bus bus = Bus.Companion.getInstance();

    public HistorySimpleViewHolder(final View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        mHistorySubTitle = itemView.findViewById(R.id.betHistory_row_betSubTitle);
        mHistoryEventDescription = itemView.findViewById(R.id.betHistory_row_betDescription);
        mHistoryFullDate = itemView.findViewById(R.id.betHistory_row_betFullDate);
        mHistoryStake = itemView.findViewById(R.id.betHistory_row_betStake);
        mHistoryOdds = itemView.findViewById(R.id.betHistory_row_betOdds);
        mHistoryDetailedStatus = itemView.findViewById(R.id.betHistory_row_betDetailedStatus);
        mHistoryPlaceTerms = itemView.findViewById(R.id.betHistory_row_betPlaceTerms);
    }

    /**
     * Builds the padded-percentage label, a space, then the status, and highlights from that first
     * space onward. Any failure is logged and a fixed fallback string is shown.
     */
    private SpannableString getDetailedStatus(String status) {
        try {
            String initialText = getContext().getString(R.string.myaccount_betdetailpage_padded_percentage) + " " + status;
            return getStringHighlighted(initialText);
        } catch (Exception e) {
            Logger2.instance.error(e, "Cannot get place terms");
            return new SpannableString("Pipas");
        }
    }

    /**
     * The base getOdds already returns "" on failure. That empty text has no space, so
     * getStringHighlighted also returns empty, and the catch here seldom runs.
     */
    private SpannableString getOdds(HistorySimpleRow row) {
        try {
            return getStringHighlighted(getOdds(row.getOdds()));
        } catch (Exception e) {
            Logger2.error(e);
            return new SpannableString("");
        }
    }

    private SpannableString getPlaceTerms(HistorySimpleRow row) {
        try {
            String initialText = getContext().getString(R.string.myaccount_betdetailpage_terms) + " " + row.getPlaceTermsList();
            return getStringHighlighted(initialText);
        } catch (Exception e) {
            Logger2.instance.error(e, "Cannot get place terms");
            return new SpannableString("");
        }
    }

    /**
     * The stake line is the label, a space, and the formatted debit. For an each-way bet with a
     * debit of 10, it then adds "(" + the formatted 5.0 + the terms label + ")", with no space
     * before the bracket. When the debit is null, the each-way part is skipped. A promocash bet
     * gets " (" + the promocash label + ")" on the end.
     */
    private SpannableString getStake(HistorySimpleRow row) {
        String stakeValue = getContext().getString(R.string.myaccount_betdetailpage_betStake) + " " + row.formatCurrency(row.getDebitDecimal());
        if (row.getDebitDecimal() != null && row.isEachWay()) {
            stakeValue += new StringBuilder("(")
                    .append(FormatUtilsKt.formatCurrency(row.getDebitDecimal().doubleValue() / 2, row.getUserCurrencyIsoCode()))
                    .append(getContext().getString(R.string.myaccount_betdetailpage_terms))
                    .append(")")
                    .toString();
        }
        if (row.isPromocash())
            stakeValue += " (" + getContext().getString(R.string.myaccount_betdetailpage_promocash) + ")";

        return getStringHighlighted(stakeValue);
    }

    /**
     * With a meeting description, the subtitle template is filled as (meeting, market period).
     * Without one, only the market period is shown, and it may be null.
     */
    private String getSubtitle(HistorySimpleRow row) {
        String meetDescription = row.getMeetingDescription();
        String marketDescription = row.getMarketPeriod();
        return meetDescription != null
                ? String.format(getContext().getString(R.string.betreceipt_sub_title),
                meetDescription,
                marketDescription)
                : marketDescription;
    }

    /**
     * The description defaults to "", and any exception while reading it is swallowed. The summary
     * therefore always has two arguments for its format string.
     */
    private String getSummary(HistorySimpleRow row) {
        String stake = row.formatCurrency(row.getDebitDecimal());
        String bName = "";
        try {
            if (row.getDescription() != null) {
                bName = row.getDescription();
            }
        } catch (final Exception e) {
        }
        return String.format(getContext().getString(R.string.myaccount_betslistpage_bethistory_row_betSummary), stake, bName);
    }

    /**
     * Needs a non-null credit. A credit of exactly 0 shows the status word; any other credit shows
     * the formatted amount. The detailed status is hidden only when partial cashout items exist
     * and the row is expanded.
     */
    private void configureCashoutState(HistorySimpleRow row, String status) {
        if (row.getCreditDecimal().doubleValue() == 0) {
            historyGeneralStatus.setText(status);
        } else {
            historyGeneralStatus.setText(row.formatCurrency(row.getCreditDecimal()));
        }

        if (!row.getPartialCashoutItems().isEmpty() && row.isExpanded()) {
            mHistoryDetailedStatus.setVisibility(View.GONE);
        } else {
            mHistoryDetailedStatus.setVisibility(View.VISIBLE);
            mHistoryDetailedStatus.setText(getDetailedStatus(status));
        }
    }

    /**
     * A null value makes the general status fall back to the status word. The detailed status
     * always shows the status, with the given visibility. Every caller in this class passes
     * View.VISIBLE.
     */
    private void configureState(String status, int visibility, String value) {
        if (value == null) {
            historyGeneralStatus.setText(status);
        } else {
            historyGeneralStatus.setText(value);
        }
        mHistoryDetailedStatus.setText(getDetailedStatus(status));
        mHistoryDetailedStatus.setVisibility(visibility);
    }

    private void expandRow(HistorySimpleRow row) {
        if (row.isExpanded()) {
            showItemOfRow(row);
        } else {
            hideBody();
        }
    }

    private void setCashoutState(HistorySimpleRow row) {
        if (row.isSettled()) {
            configureCashoutState(row, getContext().getResources().getString(R.string.settled));
        } else {
            configureCashoutState(row, getContext().getResources().getString(R.string.inplay_betreceiptpage_open));
        }
    }

    /**
     * Only the first result decides the state. An empty list throws, and a null entry makes the
     * string switch throw. Any value not listed leaves both status views as they were.
     */
    private void setState(HistorySimpleRow row) {
        String status = row.getResultList().get(0);
        switch (status) {
            case WON:
                configureState(getContext().getResources().getString(R.string.won), View.VISIBLE, row.formatCurrency(row.getCreditDecimal()));
                break;
            case LOST:
            // LOST and NOT_DECIDED share a path. A settled row shows the lost label with the
            // credit. An unsettled row shows the open label and no amount.
            case NOT_DECIDED:
                if (row.isSettled()) {
                    configureState(getContext().getResources().getString(R.string.myaccount_betlistpage_lost), View.VISIBLE, row.formatCurrency(row.getCreditDecimal()));
                } else {
                    configureState(getContext().getResources().getString(R.string.inplay_betreceiptpage_open), View.VISIBLE, null);
                }
                break;
            case CASHED_OUT:
                setCashoutState(row);
                break;
            case PLACED:
                configureState(getContext().getResources().getString(R.string.inplay_betreceiptpage_placed), View.VISIBLE, row.formatCurrency(row.getCreditDecimal()));
                break;
            case VOID:
                configureState(getContext().getResources().getString(R.string.inplay_betreceiptpage_void), View.VISIBLE, null);
                break;
            default:
                break;
        }
    }

    /**
     * Place terms are visible only for each-way rows, and only while the body is shown through
     * this method.
     */
    private void showItemOfRow(final HistorySimpleRow row) {
        if (row.isEachWay()) {
            mHistoryPlaceTerms.setVisibility(View.VISIBLE);
        } else {
            mHistoryPlaceTerms.setVisibility(View.GONE);
        }
        showBody();
    }

    @Override
    public void onBindView(HistorySimpleRow row) {
        super.onBindView(row);

        historyDayOfMonth.setText(row.getDayOfMonth());
        historyDayOfWeek.setText(row.getDayOfWeek());
        historyTitle.setText(row.getTitle());
        historySummary.setText(getSummary(row));
        mHistorySubTitle.setText(getSubtitle(row));
        mHistoryEventDescription.setText(row.getEventDescription());
        mHistoryFullDate.setText(row.getFullDate());
        mHistoryStake.setText(getStake(row));
        mHistoryOdds.setText(getOdds(row));
        // Non-each-way rows keep whatever place-terms text they had. showItemOfRow hides that view
        // for them.
        if (row.isEachWay()) {
            mHistoryPlaceTerms.setText(getPlaceTerms(row));
        }

        setState(row);
        expandRow(row);
    }

    @Override
    public void onClick(View view) {
        // The flag is flipped on the bound item itself, so a later onBindView restores the same
        // state.
        boolean isExpanded = !getItem().isExpanded();
        getItem().setExpanded(isExpanded);

        if (getItem().isExpanded() && !getItem().getPartialCashoutItems().isEmpty()) {
            // Expanding with partial cashout items posts AccountErrorEvent (position, null, items)
            // before the body is shown. Collapsing with items posts AccountWarningEvent. With no
            // items, the click only shows or hides the body.
            bus.postSticky(new AccountErrorEvent(getAdapterPosition(), null, getItem().getPartialCashoutItems()));
            showItemOfRow(getItem());
        } else if (getItem().isExpanded() && getItem().getPartialCashoutItems().isEmpty()) {
            showItemOfRow(getItem());
        } else if (!getItem().isExpanded() && !getItem().getPartialCashoutItems().isEmpty()) {
            bus.postSticky(new AccountWarningEvent(getAdapterPosition(), null, getItem().getPartialCashoutItems()));
            hideBody();
        } else if (!getItem().isExpanded()) {
            hideBody();
        }
    }
}
