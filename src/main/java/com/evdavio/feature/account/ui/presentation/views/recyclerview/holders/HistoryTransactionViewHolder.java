/*
 * Binds a HistoryTransactionRow to a history row. The date and the description go in the header,
 * and the formatted debit amount goes in the general status. The expand flag is kept on the row
 * item. expandRow picks the extra text by transaction id and shows or hides the body. A click
 * flips the flag and reruns only expandRow.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders;

import android.view.View;
import android.widget.TextView;

import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.HistoryTransactionRow;

import app.format.FormatUtilsKt;

public class HistoryTransactionViewHolder extends HistoryViewHolder<HistoryTransactionRow> implements View.OnClickListener {

    /**
     * Values compared with row.getId(). Only REALISTIC_MOBILE and MICROGAMING_MOBILE change
     * output, through isTransactionCasinoGame. The rest appear only as switch labels.
     */
    private static final int EVOLUTION_MOBILE = 1607;
    private static final int IGT = 1340;
    private static final int MICROGAMING = 1306;
    private static final int MICROGAMING_MOBILE = 1311;
    private static final int MICROGAMING_POKER_RECEIPT = 540;
    private static final int NETENT = 362;
    private static final int NETENTMOBILE = 1365;
    private static final int NYX = 1380;
    private static final int PAYMENT_MADE = 147;
    private static final int PAYMENT_RECEIVED = 148;
    private static final int REALISTIC_MOBILE = 1322;
    private static final int REVERSE_DEPOSIT = 1480;
    private static final int REVERSE_WITHDRAWAL = 1470;
    private final TextView mHistoryTransactionExpandedInfo;

    public HistoryTransactionViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        mHistoryTransactionExpandedInfo = itemView.findViewById(R.id.transactionHistory_expandedInfo);
    }

    private void configureState(HistoryTransactionRow row) {
        // The debit goes through the shared currency formatter with the user's currency code. It
        // does not use the row's own formatCurrency.
        String amount = FormatUtilsKt.formatCurrency(
                row.getDebitDecimal(),
                row.getUserCurrencyIsoCode());
        historyGeneralStatus.setText(amount);
    }

    /**
     * When expanded, the two casino ids show the description and all other ids show the credit
     * card text. When collapsed, the description is set before the body is hidden.
     */
    private void expandRow(HistoryTransactionRow row) {
        if (row.isExpanded()) {
            if (isTransactionCasinoGame(row)) {
                mHistoryTransactionExpandedInfo.setText(row.getDescription());
            } else {
                mHistoryTransactionExpandedInfo.setText(row.getCreditCard());
            }
            showBody();
        } else {
            mHistoryTransactionExpandedInfo.setText(row.getDescription());
            hideBody();
        }
    }

    private boolean isTransactionCasinoGame(HistoryTransactionRow row) {
        return row.getId() == REALISTIC_MOBILE || row.getId() == MICROGAMING_MOBILE;
    }

    private void setDate(HistoryTransactionRow row) {
        historyDayOfMonth.setText(row.getDayOfMonth());
        historyDayOfWeek.setText(row.getDayOfWeek());
    }

    private void setInfo(HistoryTransactionRow row) {
        historyTitle.setText(row.getDescription());
        historySummary.setText(row.getDescription());
    }

    /**
     * The listed cases and default both call configureState, so every id gets the same amount
     * text.
     */
    private void setState(HistoryTransactionRow row) {
        switch (row.getId()) {
            case PAYMENT_RECEIVED:
            case REVERSE_WITHDRAWAL:
            case PAYMENT_MADE:
            case MICROGAMING:
            case NETENT:
            case NETENTMOBILE:
            case REVERSE_DEPOSIT:
            case MICROGAMING_MOBILE:
            case MICROGAMING_POKER_RECEIPT:
            case NYX:
            case EVOLUTION_MOBILE:
            case IGT:
            case REALISTIC_MOBILE:
                configureState(row);
                break;


            default:
                configureState(row);
                break;
        }
    }

    @Override
    public void onBindView(HistoryTransactionRow row) {
        super.onBindView(row);
        setDate(row);
        setInfo(row);
        expandRow(row);
        setState(row);
    }

    /**
     * Only the expanded part is refreshed on click. The date, texts and amount keep their last
     * binding.
     */
    @Override
    public void onClick(View view) {
        boolean isExpanded = !getItem().isExpanded();
        getItem().setExpanded(isExpanded);

        expandRow(getItem());
    }
}
