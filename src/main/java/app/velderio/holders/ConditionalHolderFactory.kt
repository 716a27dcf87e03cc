/*
 * Chooses the holder class from the layout id the factory was built with, not from viewType. The
 * countdown layout gets a CountdownViewHolder with format strings, the ticker layout gets a
 * TickerViewHolder, and any other layout gets an EmptyViewHolder. Only the first two receive the
 * Bus.
 */
package app.velderio.holders

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.sports.rows.CountdownViewHolder
import app.sports.rows.TickerViewHolder
import com.evdavio.commons.presentation.views.recyclerview.holders.EmptyViewHolder
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.R

class ConditionalHolderFactory(
    @LayoutRes id: Int,
    private val bus: Bus
) : LayoutItem(id) {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        // layoutId comes from LayoutItem. A factory made with R.layout.row_ticker always returns
        // TickerViewHolder, while one made with an unlisted layout always returns EmptyViewHolder.
        return when (layoutId) {
            R.layout.row_event_countdown -> {
                // The minute and second format strings are read from the holder's context once,
                // when the holder is created, and they are assigned before the holder is returned.
                CountdownViewHolder(getView(viewGroup), bus).apply {
                    minutesFormat = context.getString(R.string.common_countdown_minutes)
                    secondsFormat = context.getString(R.string.common_countdown_seconds)
                }
            }
            R.layout.row_ticker -> {
                TickerViewHolder(getView(viewGroup), bus)
            }
            else -> EmptyViewHolder(getView(viewGroup))
        }
    }
}
