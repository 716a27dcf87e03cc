/*
 * Shows partial cash outs in a RecyclerView. submitList hands a new list to an AsyncListDiffer,
 * which diffs it against the current one with DIFF_CALLBACK and then updates this adapter. Count
 * and binding read the differ's current list, and rows are inflated from TwoTextBinding and bound
 * by StakeViewHolder with currencyIsoCode.
 */
package com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.rendering

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.cashout.PartialCashedOut
import evtavio.binding.TwoTextBinding
import app.ui.callbacks.BindingViewHolder
import app.ui.callbacks.StakeViewHolder

class PartialCashedOutsAdapter(var currencyIsoCode: String = "") :
    RecyclerView.Adapter<BindingViewHolder<PartialCashedOut, *>>() {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PartialCashedOut>() {
            override fun areItemsTheSame(
                oldItem: PartialCashedOut,
                newItem: PartialCashedOut
            ): Boolean {
                // Rows are matched by id, so two entries sharing an id count as the same row.
                return oldItem.id == newItem.id
            }

            // Relies on PartialCashedOut's equals; a changed row with the same id is rebound in
            // place rather than removed and reinserted.
            override fun areContentsTheSame(
                oldItem: PartialCashedOut,
                newItem: PartialCashedOut
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    /**
     * AsyncListDiffer ignores a resubmitted instance of the current list, so changes must arrive
     * as a new list.
     */
    fun submitList(list: List<PartialCashedOut>) = differ.submitList(list)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<PartialCashedOut, *>, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<PartialCashedOut, *> {
        val binding = TwoTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The currency code is read when a holder is created, so changing currencyIsoCode later
        // leaves existing holders unchanged.
        return StakeViewHolder(binding, currencyIsoCode)
    }
}
