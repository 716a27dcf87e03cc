package app.jalvedor.events

import com.evdavio.feature.jalvedor.domain.data.models.SingleBet

/**
 * A plain class, not a data class, so equality is by reference. It is not a JalvedorAction.
 */
class BetSelection(val bet: SingleBet)
