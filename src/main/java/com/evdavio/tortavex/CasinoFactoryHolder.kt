/*
 * Reads TortaVexViewModel.casinoFactory on the first access of factory and caches that instance
 * afterwards.
 */
package com.evdavio.tortavex


class CasinoFactoryHolder {
    val factory: Lazy<HistoryFactory> = lazy { TortaVexViewModel.casinoFactory }
}
