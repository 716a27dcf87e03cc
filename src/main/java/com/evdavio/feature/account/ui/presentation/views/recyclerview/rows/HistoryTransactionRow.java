/*
 * History row for transaction-style statements, built around a StatementModel. getCreditCard
 * returns the statement's own description and getId returns the sub-type id; everything else comes
 * from HistoryRow.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows;

import com.evdavio.apiclient.data.models.account.StatementModel;
import com.evdavio.core.accountmanager.AccountManagerProxy;

public class HistoryTransactionRow extends HistoryRow {

    public HistoryTransactionRow(AccountManagerProxy accountManager, StatementModel statementModel) {
        super(accountManager);
        this.statementModel = statementModel;
    }

    public String getCreditCard() {
        return getStatementModel().getDescription();
    }

    public int getId() {
        return getStatementModel().getSubType().getId();
    }

    @Override
    public int getRenderableId() {
        return R.id.renderable_history_transaction_item;
    }
}
