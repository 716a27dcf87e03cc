/*
 * History row for a single-selection statement entry. Most getters walk the statement's meetings
 * to the first event, its first market and that market's first outcome. The getters wrapped in
 * try/catch return an empty string when any link is missing, while getDescription and getOdds let
 * the exception through. The row also holds a replaceable list of partial cashout child rows and
 * exposes the statement's each-way, promocash and settled flags.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows;

import app.recycler.Renderable;

import com.evdavio.apiclient.data.models.account.MeetingsEventModel;
import com.evdavio.apiclient.data.models.account.StatementMarketModel;
import com.evdavio.apiclient.data.models.account.StatementMeetingModel;
import com.evdavio.apiclient.data.models.account.StatementModel;
import com.evdavio.apiclient.data.models.account.StatementOutcomePriceModel;
import com.evdavio.apiclient.data.models.account.StatementsOutcomeModel;
import com.evdavio.core.accountmanager.AccountManagerProxy;

import java.util.ArrayList;
import java.util.List;

import app.format.LongDateTimeSecondsFormat;

/**
 * Renderable row for {@link com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.HistorySimpleViewHolder} <br/>
 */

public class HistorySimpleRow extends HistoryRow {

    /**
     * Starts as an empty list, so callers can iterate it without a null check until
     * setPartialCashoutItems swaps in another list.
     */
    protected List<Renderable> mPartialCashoutItems = new ArrayList<>();

    public HistorySimpleRow(AccountManagerProxy accountManager, StatementModel statementModel) {
        super(accountManager);
        this.statementModel = statementModel;
    }

    /**
     * Replaces HistoryRow's sub-type description with the first meeting's first event description.
     * It throws if the meetings or events list is empty.
     */
    @Override
    public String getDescription() {
        return getMeetings().get(0).getEvents().get(0).getDescription();
    }

    /**
     * Same value as getDescription, but any exception, for example from an empty meetings list,
     * yields an empty string instead.
     */
    public String getEventDescription() {
        try {
            return getMeetings().get(0).getEvents().get(0).getDescription();
        } catch (Exception e) {
            return "";
        }
    }

    public String getFullDate() {
        return LongDateTimeSecondsFormat.instance.format2(getStatementModel().getDate().getTime());
    }

    public String getMarketPeriod() {
        try {
            return getMeetings().get(0).getEvents().get(0).getMarkets().get(0).getPeriod().getDescription();
        } catch (Exception e) {
            return "";
        }
    }

    public String getMeetingDescription() {
        try {
            return getMeetings().get(0).getDescription();
        } catch (Exception e) {
            return "";
        }
    }

    public List<StatementMeetingModel> getMeetings() {
        return getStatementModel().getMeetings();
    }

    public StatementOutcomePriceModel getOdds() {
        // Unguarded: needs at least one meeting, event, market and outcome, or the index lookups
        // throw.
        return getMeetings().get(0).getEvents().get(0).getMarkets().get(0).getOutcomes().get(0).getPrice();
    }

    public List<Renderable> getPartialCashoutItems() {
        return mPartialCashoutItems;
    }

    public String getPlaceTermsList() {
        return getStatementModel().getPlaceTermsList();
    }

    @Override
    public int getRenderableId() {
        return R.id.renderable_history_simple_item;
    }

    public List<String> getResultList() {
        return getStatementModel().getResultList();
    }

    /**
     * The title is the description of the first outcome, or an empty string when any level of the
     * chain is missing.
     */
    public String getTitle() {
        try {
            return getMeetings().get(0).getEvents().get(0).getMarkets().get(0).getOutcomes().get(0).getDescription();
        } catch (Exception e) {
            return "";
        }
    }

    public boolean isEachWay() {
        return getStatementModel().isEachWay();
    }

    public boolean isPromocash() {
        return getStatementModel().isPromocash();
    }

    /**
     * Among the statement-backed row types in this package, only this one exposes the settled
     * flag.
     */
    public boolean isSettled() {
        return getStatementModel().isSettled();
    }

    public void setPartialCashoutItems(List<Renderable> mPartialCashoutItems) {
        this.mPartialCashoutItems = mPartialCashoutItems;
    }

}
