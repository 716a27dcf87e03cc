/*
 * Rebuilds a row of selection cards on every bind, one inflated view for each entry in
 * selectionList. The entry at selectedIndex gets the highlight colour and background, while the
 * others get the unselected style. Each card gets a SelectionClickListener carrying the row, its
 * index and this holder.
 */
package app.velderio.selection

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.pelladex.rows.PellaDexSelectionsRow
import app.binding6.DoubleLinearBinding
import colors.ColorResolver
import app.recycler.BaseViewHolder
import app.recycler.Renderable

class SelectionListViewHolder(view: View) : BaseViewHolder(view) {
    val binding = DoubleLinearBinding.bind(view)

    override fun onBindView(renderable: Renderable) {
        renderable as PellaDexSelectionsRow
        with(LayoutInflater.from(context)) {
            with(binding.contentLayout) {
                // Removing the old children first stops each rebind from appending a second copy
                // of the cards.
                removeAllViews()
                renderable.selectionList.forEachIndexed { index, selection ->
                    inflate(R.layout.completion_selection_item, this, false).run {
                        val titleView = findViewById<TextView>(R.id.title_view)
                        val borderView = findViewById<CardView>(R.id.selection_card)

                        titleView.text = selection.title
                        // At most one card is marked selected. An index outside the list, such as
                        // -1, leaves every card unselected.
                        val isSelected = index == renderable.selectedIndex
                        this.isSelected = isSelected
                        titleView.isSelected = isSelected

                        let {
                            if (isSelected) {
                                titleView.setTextColor(ColorResolver.getColor(this@SelectionListViewHolder.context, R.color.highlightTextColor))
                                borderView.setBackgroundResource(R.drawable.selection_item_background)
                            } else {
                                titleView.setTextColor(ColorResolver.getColor(this@SelectionListViewHolder.context, R.color.selectionItemTextColor))
                                borderView.setBackgroundResource(R.drawable.selection_item_background_unselected)
                            }
                        }
                        // The listener captures the index by value, so each card reports its own
                        // position.
                        setOnClickListener(SelectionClickListener(renderable, index, this@SelectionListViewHolder))
                        addView(this)
                    }
                }
            }
        }
    }
}
