/*
 * Holds markets alongside market and outcome counts, which are stored as passed rather than
 * computed from the list.
 */
package com.evdavio.feature.velderio.core.domain.model.obsadex

import braratro.Market as Market2
import braratro.Outcome as Outcome2

data class Outcomes(
    val markets: List<Market2>,
    val marketCount: Int,
    val outcomeCount: Int,
) {
    companion object {
        /**
         * Builds a one-market list whose only outcome is labelled "See more markets".
         */
        fun seeMoreMarkets() = listOf(
            Market2(
                listOf(
                    Outcome2(
                        "See more markets",
                        "",
                        emptyList(),
                    )
                )
            )
        )
    }
}
