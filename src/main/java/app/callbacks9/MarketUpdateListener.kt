/*
 * Listener receiving arrays of updated market ids and single outcomes bundles.
 */
package app.callbacks9

import app.cta3.OutcomesAction

interface MarketUpdateListener {

    fun onMarketsUpdated(marketIds: LongArray)

    fun onMarketEvent(event: OutcomesAction.OutcomesBundle)

}
