/*
 * Adapter base that scales a span by the row kind at a position. It is built on an InteractorImpl
 * that wraps the given row factory.
 */
package rows

import app.casino.rows3.GamesAdapter
import app.interactor.InteractorImpl
import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory
import com.evdavio.commons.presentation.views.recyclerview.rows.OneInRow
import com.evdavio.commons.presentation.views.recyclerview.rows.ThreeInRow
import com.evdavio.commons.presentation.views.recyclerview.rows.TwoInRow

abstract class SpanAwareRowAdapter(commonRowFactory: CommonRowFactory) :
    GamesAdapter(InteractorImpl(commonRowFactory)) {

    /**
     * Two-in and three-in rows divide the span with integer division, so 12 becomes 6 or 4. Other
     * positions and kinds keep it.
     */
    fun adjustSpan(initialSpan: Int, position: Int): Int {
        var span = initialSpan
        if (position in 0 until items.size) {
            items[position].run {
                when (this) {
                    is OneInRow -> {}
                    is TwoInRow -> {
                        span /= 2
                    }
                    is ThreeInRow -> {
                        span /= 3
                    }
                }
            }
        }
        return span
    }
}
