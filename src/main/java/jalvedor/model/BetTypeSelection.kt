/*
 * Pairs a bet type string with a win bet type id string, both set once at construction.
 */
package jalvedor.model

class BetTypeSelection(val type: String, val winBetTypeId: String)
