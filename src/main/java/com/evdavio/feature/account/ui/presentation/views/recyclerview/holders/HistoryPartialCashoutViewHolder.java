/*
 * Binds one partial cashout line under an expanded multiple bet. It shows the creation date in the
 * long date-time format and, after a profit label, the credited amount formatted in the row's
 * currency. The section title is shown only on the row flagged as the first partial cashout item,
 * so a run of these rows carries a single heading.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.evdavio.feature.account.R;
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.HistoryPartialCashoutRow;

import java.util.Calendar;

import app.format.FormatUtilsKt;
import app.format.LongDateTimeFormat;

import span.DrawableSpan;

import viewholder.BaseViewHolder;

public class HistoryPartialCashoutViewHolder extends BaseViewHolder<HistoryPartialCashoutRow> {
    private final TextView mTitle;
    private final TextView mDate;
    private final TextView mAmount;

    public HistoryPartialCashoutViewHolder(View v) {
        super(v);
        this.mTitle = v.findViewById(R.id.partial_cashout_title);
        this.mDate = v.findViewById(R.id.partial_cashout_date);
        this.mAmount = v.findViewById(R.id.partial_cashout_amount);
    }

    @Override
    public void onBindView(HistoryPartialCashoutRow row) {
        if (row.isFirstPartialCashoutItem()) {
            this.mTitle.setVisibility(View.VISIBLE);
        } else {
            this.mTitle.setVisibility(View.GONE);
        }

        this.mDate.setText(this.formatDate(row.getPartialCashoutInfo().getCreationDate()));
        this.mAmount.setText(this.getFormattedAmount(row));
    }

    private SpannableString getFormattedAmount(HistoryPartialCashoutRow row) {
        String amountStr = this.getContext().getString(R.string.profit_str) + " " + this.getAmount(row);
        SpannableString spannable = new SpannableString(amountStr);
        // The span runs from the first space to the end of the text, so with a label that has no
        // space it covers the space and the amount but not the label. For label "P" and amount
        // "A", the text is "P A" and the span covers " A". The font is looked up by a raw resource
        // id.
        spannable.setSpan(new DrawableSpan(ResourcesCompat.getFont(this.getContext(), 2131296257)), amountStr.indexOf(' '), amountStr.length(), 0);
        return spannable;
    }

    private String getAmount(HistoryPartialCashoutRow row) {
        return this.getCurrencyFormat(row.getPartialCashoutInfo().getCreditAmount(), row.getCurrency());
    }

    private String getCurrencyFormat(double totalStake, String currencyIsoCode) {
        return FormatUtilsKt.formatCurrency(totalStake, currencyIsoCode);
    }

    private String formatDate(Calendar data) {
        return LongDateTimeFormat.instance.format(data.getTime());
    }
}
