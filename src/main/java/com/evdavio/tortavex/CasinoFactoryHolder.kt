package com.evdavio.tortavex

import app.di4.HistorySourceProvider

class CasinoFactoryHolder {
    /**
     * The casino factory is read from the provider on first access.
     */
    val factory: Lazy<HistoryFactory> = lazy { HistorySourceProvider.casinoFactory.value }
}
