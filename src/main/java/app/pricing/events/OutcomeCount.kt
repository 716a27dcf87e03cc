/*
 * Open holder pairing an outcome id with a count, open to subclasses.
 */
package app.pricing.events

open class OutcomeCount(val outcomeId: Long, val count: Int)
