package market

import androidx.compose.runtime.Stable
import app.market.ui.Market2

/**
 * The outcome cells shown to the right of an event's opponents: one group of outcomes per market,
 * laid out in columns ([Orientation.Vertical]) or rows ([Orientation.Horizontal]).
 */
@Stable
data class OutcomesTemplate(
    val markets: List<Market2>,
    val orientation: Orientation,
) {
    enum class Orientation { Vertical, Horizontal }
}
