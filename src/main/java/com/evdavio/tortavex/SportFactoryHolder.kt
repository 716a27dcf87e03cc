/*
 * Reads TortaVexViewModel.sportFactory on the first access of factory and caches that instance
 * afterwards.
 */
package com.evdavio.tortavex


class SportFactoryHolder {
    val factory: Lazy<HistoryFactory> = lazy { TortaVexViewModel.sportFactory }
}
