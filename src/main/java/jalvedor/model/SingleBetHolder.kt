/*
 * Wraps a single bet that may be null, so its absence can still travel as a value.
 */
package jalvedor.model

import com.evdavio.feature.jalvedor.domain.data.models.SingleBet

class SingleBetHolder(val singleBet: SingleBet?)
