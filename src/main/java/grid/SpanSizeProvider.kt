package grid

import app.casino.rows3.ItemSizeProvider
import app.search.ui.CasinoSearchFragment2

/**
 * Column spans of the casino search grid: a game takes the share of the row that its row kind gives it.
 */
class SpanSizeProvider(private val fragment: CasinoSearchFragment2) : ItemSizeProvider {
    override fun getSpanSize(spanCount: Int, position: Int): Int =
        fragment.resultsAdapter.adjustSpan(spanCount, position)
}
