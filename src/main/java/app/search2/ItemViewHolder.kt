/*
 * Holds the inflated CardTextBinding for one search result row.
 */
package app.search2

import androidx.recyclerview.widget.RecyclerView
import app.ui.home.CardTextBinding

class ItemViewHolder(val binding: CardTextBinding) : RecyclerView.ViewHolder(binding.root)
