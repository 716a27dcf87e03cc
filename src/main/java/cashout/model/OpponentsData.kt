/*
 * Two sides, A and B, each given as a name string and a numeric id.
 */
package cashout.model

data class OpponentsData(
    val opponentA: String,
    val opponentB: String,
    val opponentAId: Long,
    val opponentBId: Long
)
