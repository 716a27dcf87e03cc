package jalvedor.model

import com.evdavio.feature.jalvedor.domain.data.models.Bet

class BetInfo(val bet: Bet) {
    /**
     * betId and sportId are captured at construction and do not follow later changes to bet.
     */
    val betId: Long = bet.id

    init {
        // The single flag is read but not kept.
        bet.isSingle
    }

    val sportId: Long = bet.sportId
    var position: Int = 0
}
