package alleto

/** A re-offered stake amount (what the bet slip is offered instead of the stake sent). */
typealias Bet2 = Double

/**
 * Result holder for bets split by type
 */
class BetsByType(
    val singleBets: LinkedHashMap<String, Bet2>,
    val multipleBets: LinkedHashMap<Int, Bet2>
) {
    /** Singles keyed by stake id, multiples by bet type id (as JalvedorErrorMapper groups them). */
    constructor(singles: Map<Long, Double>, multis: Map<Long, Double>) : this(
        LinkedHashMap<String, Bet2>(singles.mapKeys { it.key.toString() }),
        LinkedHashMap<Int, Bet2>(multis.mapKeys { it.key.toInt() }),
    )

    /** Every re-offered amount, keyed by stake id (singles) or bet type id (multiples). */
    val stakes: Map<Long, Double>
        get() = singleBets.mapKeys { it.key.toLong() } + multipleBets.mapKeys { it.key.toLong() }
}
