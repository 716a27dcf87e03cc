/*
 * Wraps a HashSet of unknown element type, storing the given set reference itself.
 */
package messages

import java.util.HashSet

class OutcomeIdSet(val outcomeIds: HashSet<*>)
