/*
 * Wraps one BaccaratTickerData; plain class, so instances compare by identity.
 */
package casino.ticker

import com.evdavio.feature.casino.domain.models.BaccaratTickerData

class BaccaratTickerHolder(
    val baccaratTickerData: BaccaratTickerData,
)
