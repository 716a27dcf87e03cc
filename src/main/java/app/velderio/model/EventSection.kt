/*
 * OutcomeCount subclass that adds optional renderable rows, event ids and a header tag.
 */
package app.velderio.model

import app.pricing.events.OutcomeCount
import app.recycler.Renderable

class EventSection(outcomeId: Long, val rows: List<Renderable>?, count: Int, val events: List<Long>, val headerTag: String) : OutcomeCount(outcomeId, count)
