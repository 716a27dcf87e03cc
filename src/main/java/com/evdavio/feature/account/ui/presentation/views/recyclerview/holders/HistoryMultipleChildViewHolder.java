/*
 * Binds one leg inside an expanded multiple bet in the history list. onBindView runs the base
 * binding first. setInfo then fills title, market, event, odds and optional place terms, and
 * setState maps the leg's result text to a localized status. Missing outcome or event text is
 * shown as empty rather than stopping the bind.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders;

import android.view.View;
import android.widget.TextView;

import com.evdavio.feature.account.R;
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.HistoryMultipleChildRow;

public class HistoryMultipleChildViewHolder extends HistoryViewHolder<HistoryMultipleChildRow> {
    private final TextView mHistoryTitle;
    private final TextView mHistorySubTitle;
    private final TextView mHistoryPlaceTerms;
    private final TextView mHistoryDescription;
    private final TextView mHistoryOdds;
    private final TextView mHistoryDetailedStatus;

    public HistoryMultipleChildViewHolder(View v) {
        super(v);
        mHistoryTitle = v.findViewById(R.id.history_title);
        mHistorySubTitle = v.findViewById(R.id.history_sub_title);
        mHistoryPlaceTerms = v.findViewById(R.id.history_place_terms);
        mHistoryDescription = v.findViewById(R.id.history_description);
        mHistoryOdds = v.findViewById(R.id.history_odds);
        mHistoryDetailedStatus = v.findViewById(R.id.history_detailed_status);
    }

    @Override
    public void onBindView(HistoryMultipleChildRow row) {
        super.onBindView(row);
        setInfo(row);
        setState(row);
    }

    private void setState(HistoryMultipleChildRow row) {
        // Starts empty so that a state outside the six listed leaves the status blank instead of
        // keeping text from the row this holder showed before. A null state throws, since
        // switching on a null String does.
        String status = "";
        switch (row.getState()) {
            case "Won":
                status = getContext().getResources().getString(R.string.general_won);
                break;
            case "Lost":
                status = getContext().getResources().getString(R.string.general_lost);
                break;
            case "Void":
                status = getContext().getResources().getString(R.string.general_void);
                break;
            case "Not decided":
                status = getContext().getResources().getString(R.string.general_not_decided);
                break;
            case "Cashed out":
                status = getContext().getResources().getString(R.string.general_cashed_out);
                break;
            case "Placed":
                status = getContext().getResources().getString(R.string.general_placed);
                break;
        }
        mHistoryDetailedStatus.setText(status);
    }

    private void setInfo(HistoryMultipleChildRow row) {
        this.mHistoryTitle.setText(getTitle(row));
        this.mHistorySubTitle.setText(getSubTitle(row));
        this.mHistoryDescription.setText(getDescription(row));
        this.mHistoryOdds.setText(getStringHighlighted(getOdds(row.getOdds())));

        // Both visibility branches are set because the view is reused; without the GONE branch, a
        // leg with no place terms would show the previous leg's terms.
        if (row.getPlaceTerms() != null) {
            this.mHistoryPlaceTerms.setText(getPlaceTerms(row.getPlaceTerms()));
            this.mHistoryPlaceTerms.setVisibility(View.VISIBLE);
        } else {
            this.mHistoryPlaceTerms.setVisibility(View.GONE);
        }
    }

    private String getTitle(HistoryMultipleChildRow row) {
        // Any exception from the row getter yields an empty title, so one broken leg does not stop
        // the list from binding.
        try {
            return row.getOutcomeDescription();
        } catch (Exception e) {
            return "";
        }
    }

    private String getDescription(HistoryMultipleChildRow row) {
        try {
            return row.getEventDescription();
        } catch (Exception e) {
            return "";
        }
    }

    private String getSubTitle(HistoryMultipleChildRow row) {
        // Fills the history_details_multiple_market format with the market description first and
        // the market period description second.
        return this.getContext().getString(R.string.history_details_multiple_market, new Object[]{row.getMarketDescription(), row.getMarketPeriodDescription()});
    }


    /**
     * Keeps only the text before the first comma, so "A,B,C" becomes "A"; text without a comma is
     * returned whole.
     */
    private String getPlaceTerms(String term) {
        return term.contains(",") ? term.substring(0, term.indexOf(',')) : term;
    }
}
