/*
 * Pairs a displayed number string with its highlight state, multiplier text and NumbersKind.
 */
package app.casino2

import app.state2.StatefulValue

data class CasinoNumberModel(
        val number: String,
        val highlight: StatefulValue<Boolean>,
        val multiplier: String,
        val gameType: NumbersKind
)
