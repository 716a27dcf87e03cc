/*
 * Holds a market's outcomes; toString prints the name Market rather than Market2.
 */
package app.market.ui

import androidx.compose.runtime.Stable
import java.util.AbstractList

@Stable
data class Market2(
    val outcomes: AbstractList<Outcome2>,
) {
    override fun toString(): String = "Market(outcomes=$outcomes)"
}
