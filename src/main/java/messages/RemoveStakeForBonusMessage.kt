package messages

import com.evdavio.feature.jalvedor.domain.data.models.SingleBet

/** The slip's first single and whether its stake comes off for a bonus bet. */
class RemoveStakeForBonusMessage(val singleBet: SingleBet?, val removeStakeForBonusBet: Boolean)
