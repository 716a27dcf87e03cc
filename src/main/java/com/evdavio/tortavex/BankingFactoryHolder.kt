/*
 * Reads TortaVexViewModel.bankingFactory on the first access of factory and caches that instance
 * afterwards.
 */
package com.evdavio.tortavex


class BankingFactoryHolder {
    val factory: Lazy<HistoryFactory> = lazy { TortaVexViewModel.bankingFactory }
}
