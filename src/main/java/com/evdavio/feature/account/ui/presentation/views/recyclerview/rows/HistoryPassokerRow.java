package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows;

import com.evdavio.apiclient.data.models.account.StatementModel;
import com.evdavio.core.accountmanager.AccountManagerProxy;

/**
 * Adds nothing to HistorySimpleRow and uses the simple item renderable id.
 */
public class HistoryPassokerRow extends HistorySimpleRow {

    public HistoryPassokerRow(AccountManagerProxy accountManager, StatementModel statementModel) {
        super(accountManager, statementModel);
    }

}
