/*
 * Recycler adapter that keeps its rows in the inherited mutable items list and replaces them in
 * one of two ways. setItems swaps everything and rebinds the whole list, while updateItems
 * computes a DiffUtil diff and dispatches only the changed ranges. Both record the new row count
 * in pageSize.
 */
package com.evdavio.commons.presentation.views.recyclerview.rows

import app.interactor.InteractorImpl
import app.recycler.Renderable
import telronor.adapter.BaseOptionsAdapter
import app.sow.PresenterScope
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil

open class BaseRendererAdapter @PresenterScope constructor(
        items: List<Renderable>,
        builder: InteractorImpl
) : BaseOptionsAdapter(items, builder) {
    var pageSize: Int = 0

    constructor(builder: InteractorImpl) : this(ArrayList(), builder)

    @PresenterScope
    fun setItems(newItems: List<Renderable>) {
        val oldItems = this.items
        oldItems.clear()
        oldItems.addAll(newItems)
        this.notifyDataSetChanged()
        this.pageSize = newItems.size
    }

    open fun updateItems(newItems: List<Renderable>) {
        // The diff must be computed before the clear below, because DiffCallback keeps a reference
        // to this.items rather than a copy. Clearing first would make the old list look identical
        // to the new one.
        val diffUtilCallback = DiffCallback(newItems, this.items)
        val result = DiffUtil.calculateDiff(diffUtilCallback)
        this.items.clear()
        this.items.addAll(newItems)
        this.pageSize = newItems.size

        result.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    class DiffCallback(
            private val newItems: List<Renderable>,
            private val oldItems: List<Renderable>
    ) : DiffUtil.Callback() {

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].hashCode() == newItems[newItemPosition].hashCode()
        }

        /**
         * Rows are matched by renderableId, which for most rows here is their layout id, so two
         * ErrorRows count as the same item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].renderableId == newItems[newItemPosition].renderableId
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }


        override fun getOldListSize(): Int {
            return oldItems.size
        }
    }
}
