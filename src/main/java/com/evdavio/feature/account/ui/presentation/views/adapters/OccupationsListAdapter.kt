/*
 * Lists occupations through a DiffUtil-backed ListAdapter. The first, last and middle rows get
 * different layouts, and a lone item gets a single-item layout. The filter property carries the
 * search text to every view holder for highlighting. Changing it resubmits a copy of the current
 * list and marks all rows changed so they rebind with the new highlight.
 */
package com.evdavio.feature.account.ui.presentation.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import account.details.OccupationDetails

class OccupationsListAdapter(private val selector: (OccupationDetails) -> Unit) :
    ListAdapter<OccupationDetails, OccupationViewHolder>(OccupationDiffCallback()) {

    var filter: String? = null
        set(value) {
            if(field != value) {
                field = value
                submitList(currentList.toList())
                notifyItemRangeChanged(0, currentList.size)
            }
        }

    override fun getItemViewType(position: Int): Int {
        // With one item, position 0 is both first and last, so it gets its own SINGLE layout. For
        // example, three items give HEADER, DEFAULT, FOOTER.
        return if (itemCount == 1) {
            SINGLE
        } else when (position) {
            0 -> HEADER
            itemCount - 1 -> FOOTER
            else -> DEFAULT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OccupationViewHolder =
        OccupationViewHolder(
            LayoutInflater.from(parent.context).inflate(
                when (viewType) {
                    HEADER -> R.layout.header_item
                    FOOTER -> R.layout.footer_item
                    SINGLE -> R.layout.single_item
                    else -> R.layout.default_item
                },
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: OccupationViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it, selector, filter) }
    }

    companion object {
        private const val HEADER = 0
        private const val DEFAULT = 1
        private const val FOOTER = 2
        private const val SINGLE = 3
    }

}
