/*
 * OutcomeCount that adds a header tag and count2; count and outcomeId go to the superclass.
 */
package app.velderio.model

import app.pricing.events.OutcomeCount

class SectionHeader(val headerTag: String, count: Int, val count2: Int, outcomeId: Long) : OutcomeCount(outcomeId, count)
