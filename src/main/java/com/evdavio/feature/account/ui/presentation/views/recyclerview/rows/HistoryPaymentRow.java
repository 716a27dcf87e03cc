package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows;

import com.evdavio.apiclient.data.models.account.StatementModel;
import com.evdavio.core.accountmanager.AccountManagerProxy;

/**
 * Adds nothing to HistoryTransactionRow and uses the transaction item renderable id.
 */
public class HistoryPaymentRow extends HistoryTransactionRow {

    public HistoryPaymentRow(AccountManagerProxy accountManager, StatementModel statementModel) {
        super(accountManager, statementModel);
    }

}
