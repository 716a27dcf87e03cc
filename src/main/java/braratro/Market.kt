/*
 * A market is simply an ordered list of its outcomes.
 */
package braratro

data class Market(val outcomes:List<Outcome>)
