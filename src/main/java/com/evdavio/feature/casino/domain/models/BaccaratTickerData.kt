/*
 * Holds a game id with a map from Int keys to Int values.
 */
package com.evdavio.feature.casino.domain.models

data class BaccaratTickerData(
    val gameId: Long,
    val valuesMap: Map<Int, Int>,
)
