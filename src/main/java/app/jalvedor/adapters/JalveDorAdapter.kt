/*
 * Maps three layout ids to their holders: the bets-placed summary layout to
 * PlacedBetsSummaryViewHolder, the strikethrough layout to JalvedorStrikethroughViewHolder and the
 * title layout to JalvedorBetsPlacedViewHolder. None of these holders receives a bus.
 */
package app.jalvedor.adapters

import adapter.LayoutItem
import app.jalvedor.view.JalvedorBetsPlacedViewHolder
import app.jalvedor.view.JalvedorStrikethroughViewHolder
import app.jalvedor.view.PlacedBetsSummaryViewHolder
import app.recycler.Renderable
import viewholder.BaseViewHolder
import com.evdavio.feature.jalvedor.ui.recyclerview.holders.PlacedBetsSingleViewHolder
import android.view.ViewGroup

class JalveDorAdapter(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        return when (viewType) {
            R.layout.item_jalvedor_1_bets_placed_summary -> {
                PlacedBetsSummaryViewHolder(getView(viewGroup))
            }
            R.layout.item_jalvedor_betstobeplaced_2_strikethrough -> {
                JalvedorStrikethroughViewHolder(getView(viewGroup))
            }
            R.layout.item_jalvedor_betstobeplaced_1_title -> {
                JalvedorBetsPlacedViewHolder(getView(viewGroup))
            }
            else -> {
                PlacedBetsSingleViewHolder(getView(viewGroup))
            }
        }
    }
}
