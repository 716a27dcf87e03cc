package com.evdavio.tortavex

import app.di4.HistoryProvider

class BankingFactoryHolder {
    /**
     * The banking factory is read from the provider on first access.
     */
    val factory: Lazy<HistoryFactory> = lazy { HistoryProvider.bankingFactory.value }
}
