/*
 * Wraps a primitive long array of outcome ids, stored as passed in.
 */
package jalvedor.model

class OutcomeIds(val outcomeIds: LongArray)
