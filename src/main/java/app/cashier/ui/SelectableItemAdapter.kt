/*
 * Shows cashier menu items as text rows, colours the selected one red and passes a tapped item to
 * a callback. ListAdapter diffs submitted lists with ItemDiffCallback, which matches rows by
 * section. A change to the selection flag therefore rebinds the existing row instead of replacing
 * it.
 */
package app.cashier.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cashier.options.CashierMenuItem
import app.livedata.extensions.setTextColorRes
import app.ui.layouts.HeaderTextBinding

class SelectableItemAdapter(
    private val onItemSelect: (CashierMenuItem) -> Unit
) : ListAdapter<CashierMenuItem, SelectableItemAdapter.ItemViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            binding = HeaderTextBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemSelect = onItemSelect
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ItemViewHolder(
        internal val binding: HeaderTextBinding,
        private val onItemSelect: (CashierMenuItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once from the inflated layout, so a recycled row that was selected can return to
         * its original colours.
         */
        private val defaultTextColors = binding.text1.textColors

        internal fun bind(item: CashierMenuItem) {
            with(binding) {
                text1.setText(item.textResId)
                if(item.isSelected) {
                    text1.setTextColorRes(R.color.sports_red)
                } else {
                    text1.setTextColor(defaultTextColors)
                }
                // The whole item goes to the callback, not an id, so the caller sees its section
                // and selection state.
                itemView.setOnClickListener { onItemSelect.invoke(item) }
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<CashierMenuItem>() {
        override fun areItemsTheSame(oldItem: CashierMenuItem, newItem: CashierMenuItem): Boolean {
            // Rows are matched by section alone, so each section is expected to appear once in a
            // submitted list.
            return oldItem.section == newItem.section
        }

        override fun areContentsTheSame(oldItem: CashierMenuItem, newItem: CashierMenuItem): Boolean {
            return oldItem == newItem
        }
    }
}
