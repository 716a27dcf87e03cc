/*
 * Presents one StatementMeetingModel as a child entry of a multiple in the history list. The
 * descriptive getters all read the first event, its first market and that market's first outcome.
 * Debit, place terms and state are set separately by the code that builds the row, so until then
 * they stay null; expansion starts as false.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows;

import app.recycler.Renderable;

import com.evdavio.apiclient.data.models.account.MeetingsEventModel;
import com.evdavio.apiclient.data.models.account.StatementMarketModel;
import com.evdavio.apiclient.data.models.account.StatementMeetingModel;
import com.evdavio.apiclient.data.models.account.StatementOutcomePriceModel;
import com.evdavio.apiclient.data.models.account.StatementsOutcomeModel;

public class HistoryMultipleChildRow implements Renderable {

    private final StatementMeetingModel mStatementMeetingModel;
    private Double mDebit;
    private String mPlaceTerms = null;
    private String mState;
    private boolean mIsExpanded = false;

    public HistoryMultipleChildRow(StatementMeetingModel statementMeetingModel) {
        this.mStatementMeetingModel = statementMeetingModel;
    }

    public Double getDebit() {
        return mDebit;
    }

    public void setDebit(Double mDebit) {
        this.mDebit = mDebit;
    }

    public String getEventDescription() {
        // Requires at least one event. An empty list throws, unlike the market getters below,
        // which fall back to an empty string.
        return getStatementMeeting().getEvents().get(0).getDescription();
    }

    public String getMarketDescription() {
        try {
            // Any exception along the chain, such as an empty list or a null element, is caught
            // and returned as an empty string.
            return getStatementMeeting().getEvents().get(0).getMarkets().get(0).getDescription();
        } catch (Exception e) {
            return "";
        }
    }

    public String getMarketPeriodDescription() {
        try {
            return getStatementMeeting().getEvents().get(0).getMarkets().get(0).getPeriod().getDescription();
        } catch (Exception e) {
            return "";
        }
    }

    public StatementOutcomePriceModel getOdds() {
        // Unguarded: needs at least one event, market and outcome, or the index lookups throw.
        // getOutcomeDescription has the same requirement.
        return getStatementMeeting().getEvents().get(0).getMarkets().get(0).getOutcomes().get(0).getPrice();
    }

    public String getOutcomeDescription() {
        return getStatementMeeting().getEvents().get(0).getMarkets().get(0).getOutcomes().get(0).getDescription();
    }

    public String getPlaceTerms() {
        return mPlaceTerms;
    }

    public void setPlaceTerms(String mPlaceTerms) {
        this.mPlaceTerms = mPlaceTerms;
    }

    @Override
    public int getRenderableId() {
        return R.id.renderable_history_double_child_item;
    }

    public String getState() {
        return mState;
    }

    public void setState(String mState) {
        this.mState = mState;
    }

    public StatementMeetingModel getStatementMeeting() {
        return mStatementMeetingModel;
    }

    public boolean isExpanded() {
        return mIsExpanded;
    }

    public void setExpanded(boolean mIsExpanded) {
        this.mIsExpanded = mIsExpanded;
    }

}
