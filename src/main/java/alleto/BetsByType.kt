package alleto

/**
 * Result holder for bets split by type
 */
class BetsByType(
    val singleBets: LinkedHashMap<String, Bet2>,
    val multipleBets: LinkedHashMap<Int, Bet2>
)
