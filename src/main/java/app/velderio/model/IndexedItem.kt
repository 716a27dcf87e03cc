/*
 * OutcomeCount subclass that also carries a read-only integer index.
 */
package app.velderio.model

import app.pricing.events.OutcomeCount

class IndexedItem(outcomeId: Long, count: Int, val index: Int) : OutcomeCount(outcomeId, count)
