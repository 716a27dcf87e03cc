/*
 * Wraps one SimpleTickerData; plain class, so instances compare by identity.
 */
package casino.ticker

import com.evdavio.feature.casino.domain.models.SimpleTickerData

class SimpleTickerHolder(
    val simpleTickerData: SimpleTickerData,
)
