/*
 * Shows a list of plain warning strings, one footer text row each. ListAdapter diffs submitted
 * lists with StringDiffCallback, and bind only sets the text, so rows carry no click handling or
 * other state.
 */
package app.cashier.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.layouts.FooterTextBinding

class WarningAdapter : ListAdapter<String, WarningAdapter.WarningViewHolder>(StringDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarningViewHolder {
        return WarningViewHolder(
            binding = FooterTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: WarningViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class WarningViewHolder(
        internal val binding: FooterTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        internal fun bind(warn: String) {
            with(binding) {
                // Setting the text on each bind overwrites whatever a recycled row showed before.
                subtitleView.setText(warn)
            }
        }
    }
}
