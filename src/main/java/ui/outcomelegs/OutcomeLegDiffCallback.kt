/*
 * DiffUtil pairs old and new outcome-leg items by their index and redraws a pair only when equals
 * reports a difference.
 */
package ui.outcomelegs

import androidx.recyclerview.widget.DiffUtil
import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.OutcomeLegItem

class OutcomeLegDiffCallback<ITEM_T : OutcomeLegItem> : DiffUtil.ItemCallback<ITEM_T>() {

    override fun areItemsTheSame(oldItem: ITEM_T, newItem: ITEM_T): Boolean {
        return oldItem.index == newItem.index
    }

    override fun areContentsTheSame(oldItem: ITEM_T, newItem: ITEM_T): Boolean {
        return oldItem == newItem
    }
}
