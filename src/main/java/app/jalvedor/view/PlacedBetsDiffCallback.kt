/*
 * Tells the selections list adapter how to compare placed single bets, judging both identity and
 * contents by equality alone.
 */
package app.jalvedor.view

import androidx.recyclerview.widget.DiffUtil
import obnetro.PlacedSingleBetItem

class PlacedBetsDiffCallback internal constructor() :
    DiffUtil.ItemCallback<PlacedSingleBetItem>() {

    override fun areContentsTheSame(oldItem: PlacedSingleBetItem, newItem: PlacedSingleBetItem): Boolean =
        oldItem.equals(newItem)

    /**
     * Because identity also uses equality, an item whose contents change is treated as one removed
     * and a different one inserted, not as an update.
     */
    override fun areItemsTheSame(oldItem: PlacedSingleBetItem, newItem: PlacedSingleBetItem): Boolean =
        oldItem == newItem
}
