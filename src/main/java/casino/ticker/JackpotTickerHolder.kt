/*
 * Pairs JackpotTickerData with an optional label; instances compare by identity.
 */
package casino.ticker

import com.evdavio.feature.casino.domain.models.JackpotTickerData

class JackpotTickerHolder(
    val data: JackpotTickerData,
    val label: String?,
)
