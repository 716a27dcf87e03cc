/*
 * History row for a multiple, read straight from the StatementModel stored in the inherited field:
 * date, meetings, place terms, results, and the each-way and promocash flags. Two lists of child
 * renderables hang off it. Child rows are added through the live list that getChilds returns, and
 * the partial cashout rows are replaced outright by setPartialCashoutItems.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows;

import app.recycler.Renderable;

import com.evdavio.apiclient.data.models.account.StatementMeetingModel;
import com.evdavio.apiclient.data.models.account.StatementModel;
import com.evdavio.core.accountmanager.AccountManagerProxy;

import java.util.ArrayList;
import java.util.List;

import app.format.LongDateTimeSecondsFormat;

public class HistoryMultipleParentRow extends HistoryRow {

    private final List<Renderable> mChilds;
    private List<Renderable> mPartialCashoutItems = new ArrayList<>();

    public HistoryMultipleParentRow(AccountManagerProxy accountManager, StatementModel statementModel) {
        super(accountManager);
        // Final and starts empty. Callers fill it through getChilds(), which returns this same
        // list, not a copy.
        this.mChilds = new ArrayList<>();
        // Set here because the HistoryRow constructor only takes the account manager.
        this.statementModel = statementModel;
    }

    public List<Renderable> getChilds() {
        return mChilds;
    }

    public String getFullDate() {
        return LongDateTimeSecondsFormat.instance.format2(getStatementModel().getDate().getTime());
    }

    public List<StatementMeetingModel> getMeetings() {
        return getStatementModel().getMeetings();
    }

    public List<Renderable> getPartialCashoutItems() {
        return mPartialCashoutItems;
    }

    public String getPlaceTermsList() {
        return getStatementModel().getPlaceTermsList();
    }

    @Override
    public int getRenderableId() {
        return R.id.renderable_history_double_parent_item;
    }

    public List<String> getResultList() {
        return getStatementModel().getResultList();
    }

    public boolean isEachWay() {
        return getStatementModel().isEachWay();
    }

    public boolean isPromocash() {
        return getStatementModel().isPromocash();
    }

    public void setPartialCashoutItems(List<Renderable> mPartialCashoutItems) {
        this.mPartialCashoutItems = mPartialCashoutItems;
    }
}
