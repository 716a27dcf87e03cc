package events

import com.evdavio.feature.jalvedor.domain.data.models.SingleBet

/** Posted on the bus when the first selection is put on an empty bet slip. */
class SingleBetSelectedMessage(val singleBet: SingleBet)
