/*
 * Diffs string lists, treating equal strings as both the same item and the same content.
 */
package app.cashier.ui

import androidx.recyclerview.widget.DiffUtil

class StringDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem
}
