/*
 * Holds one overview row: two opponent descriptions and the outcome template drawn beside them.
 */
package app.braratro.ui

import market.OutcomesTemplate

data class EventState(
    val id: Long,
    val opponentADesc: String,
    val opponentBDesc: String,
    val outcomesTemplate: OutcomesTemplate
)
