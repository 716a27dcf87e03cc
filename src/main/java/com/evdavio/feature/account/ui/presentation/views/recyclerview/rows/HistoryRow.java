/*
 * Common base for history rows backed by a statement. It holds the account manager, the statement
 * model that subclasses assign in their constructors, a currency and an expansion flag. Display
 * values are derived from these: the day strings are formatted from the statement's date, and
 * amounts come from the credit and debit decimals.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows;

import app.recycler.Renderable;

import com.evdavio.apiclient.data.models.account.StatementModel;
import com.evdavio.core.accountmanager.AccountManagerProxy;

import app.format.DayOfMonthFormat;
import app.format.FormatUtilsKt;
import app.format.WeekdayShortFormat;

/**
 * Base renderable row for account history items <br/>
 */
public abstract class HistoryRow implements Renderable {

    protected AccountManagerProxy accountManager;
    protected StatementModel statementModel;
    protected String currency;
    private boolean expanded = false;

    public HistoryRow(AccountManagerProxy accountManager) {
        this.accountManager = accountManager;
    }

    public String formatCurrency(Double value) {
        return FormatUtilsKt.formatCurrency(value, currency);
    }

    public AccountManagerProxy getAccountManager() {
        return accountManager;
    }

    public Double getCreditDecimal() {
        // A null decimal yields 0.0 rather than null, but the credit object itself must be
        // non-null. For example, a decimal of 12.50 returns 12.5, and a missing one returns 0.0.
        // getDebitDecimal follows the same rule.
        return (getStatementModel().getCredit().getDecimal() != null) ? getStatementModel().getCredit().getDecimal().doubleValue() : 0;
    }

    public String getDayOfMonth() {
        // Both day getters format the same statement date and differ only in the formatter used.
        return DayOfMonthFormat.instance.format2(getStatementModel().getDate().getTime());
    }

    public String getDayOfWeek() {
        return WeekdayShortFormat.instance.format2(getStatementModel().getDate().getTime());
    }

    public Double getDebitDecimal() {
        return (getStatementModel().getDebit().getDecimal() != null) ? getStatementModel().getDebit().getDecimal().doubleValue() : 0;
    }

    public String getDescription() {
        return getStatementModel().getSubType().getDescription();
    }

    public StatementModel getStatementModel() {
        return statementModel;
    }

    public String getUserCurrencyIsoCode() {
        // Goes through the account manager on every call; nothing is cached in the row.
        return accountManager.getCurrentState().getUser().getCurrencyIsoCode();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public abstract int getRenderableId();

}
