/*
 * Shows placed single bets in a RecyclerView list. The list diffs against the supplied callback
 * when a new list is submitted. Each row inflates the single-bet layout and is bound through
 * PlacedBetsSingleViewHolder.
 */
package app.jalvedor.view

import databinding.ItemPlacedBetsSingleBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import obnetro.PlacedSingleBetItem
import com.evdavio.feature.jalvedor.ui.recyclerview.holders.PlacedBetsSingleViewHolder

class PlacedBetsSingleAdapter (diffCallback: DiffUtil.ItemCallback<PlacedSingleBetItem>) :
    ListAdapter<PlacedSingleBetItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Assumes every holder came from onCreateViewHolder below; any other holder type throws
     * ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlacedBetsSingleViewHolder).onBindView(getItem(position))
    }

    /**
     * viewType is ignored, so every row uses the same layout and holder class. View binding's bind
     * checks that the inflated layout's required views exist before the holder is built.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(
            R.layout.item_placed_bets_single,
            parent,
            false
        )
        val binding = ItemPlacedBetsSingleBinding.bind(inflate)

        val adapter = PlacedBetsSingleViewHolder(binding.root)
        return adapter
    }
}
