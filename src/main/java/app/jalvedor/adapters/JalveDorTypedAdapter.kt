/*
 * Picks one of four holders by layout id: the estimated returns, total, detail and odds info
 * layouts each have their own branch, and none of these holders is given a bus. Each branch passes
 * the view from getView straight to the holder's constructor.
 */
package app.jalvedor.adapters

import adapter.LayoutItem
import app.jalvedor.view.JalvedorDetailViewHolder
import app.jalvedor.view.JalvedorOddsInfoViewHolder
import app.jalvedor.view.JalvedorReturnsViewHolder
import app.jalvedor.view.JalvedorTotalViewHolder
import app.recycler.Renderable
import viewholder.BaseViewHolder
import android.view.ViewGroup

class JalveDorTypedAdapter(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        return when (viewType) {
            R.layout.item_jalvedor_betstobeplaced_4_estimatedreturns -> {
                JalvedorReturnsViewHolder(getView(viewGroup))
            }
            R.layout.item_jalvedor_betstobeplaced_6_total -> {
                JalvedorTotalViewHolder(getView(viewGroup))
            }
            // This branch builds the same holder as the else branch, so deleting it would not
            // change the result; a layout that needs a different holder must get its own branch.
            R.layout.item_jalvedor_betstobeplaced_5_detail -> {
                JalvedorDetailViewHolder(getView(viewGroup))
            }
            R.layout.item_jalvedor_betstobeplaced_3_oddsinfo -> {
                JalvedorOddsInfoViewHolder(getView(viewGroup))
            }
            else -> {
                // Unknown ids fall back to JalvedorDetailViewHolder, the same holder as the detail
                // layout, so nothing throws here.
                JalvedorDetailViewHolder(getView(viewGroup))
            }
        }
    }
}
