package com.evdavio.tortavex

import app.listeners2.ServiceProvider

class SportFactoryHolder {
    /**
     * The sport factory is read from the provider on first access.
     */
    val factory: Lazy<HistoryFactory> = lazy { ServiceProvider.sportFactory.value }
}
