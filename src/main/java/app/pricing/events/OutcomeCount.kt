package app.pricing.events

/**
 * Pairs an outcome id with its count; neither value can change after construction.
 */
class OutcomeCount(val outcomeId: Long, val count: Int)
