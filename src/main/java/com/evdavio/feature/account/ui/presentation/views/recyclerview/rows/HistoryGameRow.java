/*
 * A HistoryTransactionRow with nothing added, so game entries share the transaction row's
 * renderable id and getters.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows;

import com.evdavio.apiclient.data.models.account.StatementModel;
import com.evdavio.core.accountmanager.AccountManagerProxy;

public class HistoryGameRow extends HistoryTransactionRow {

    public HistoryGameRow(AccountManagerProxy accountManager, StatementModel statementModel) {
        super(accountManager, statementModel);
    }
}
