/*
 * Immutable pair of string identifiers, an id and a bet reference, compared by value.
 */
package cashout.model

data class BetIdentifiers(
    val id: String,
    val betReference: String,
)
