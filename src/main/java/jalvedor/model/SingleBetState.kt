/*
 * Pairs a possibly null single bet with a flag saying whether it changed.
 */
package jalvedor.model

import com.evdavio.feature.jalvedor.domain.data.models.SingleBet

class SingleBetState(val singleBet: SingleBet?, val changed: Boolean)
