/*
 * Renderer adapter that keeps fully-visible flags on rows implementing FullyVisibleAware.
 * setItemFullyVisible stores a flag in a row's value and emits it on the subject, and updateItems
 * moves old flag objects onto new rows before the base class swaps the list.
 */
package app.casino.rows3

import androidx.recyclerview.widget.RecyclerView

import com.evdavio.commons.presentation.views.recyclerview.rows.BaseRendererAdapter

import app.interactor.InteractorImpl
import app.recycler.Renderable

open class GamesAdapter constructor(interactor: InteractorImpl) :
    BaseRendererAdapter(interactor) {

    fun setItemFullyVisible(index: Int, fullyVisible: Boolean) {
        // NO_POSITION and indices at or past the end are ignored, as are rows without the flag.
        if (index != RecyclerView.NO_POSITION && index < items.size) {
            val item = items[index]
            if (item is FullyVisibleAware) {
                item.fullyVisible?.let { stateful ->
                    stateful.value = fullyVisible
                    stateful.subject.onNext(fullyVisible)
                }
            }
        }
    }

    override fun updateItems(newItems: List<Renderable>) {
        // Carry the visibility state of the current rows over to the new rows at the same positions
        for (i in newItems.orEmpty().indices) {
            // New rows past the old list's end keep their own fresh flag; with 3 old and 5 new
            // rows only indices 0 to 2 are carried.
            if(i >= items.size) break

            val oldItem = items[i]
            if (oldItem is FullyVisibleAware) {
                val fullyVisible = oldItem.fullyVisible
                if (fullyVisible != null) {
                    val newCopy = newItems?.get(i)
                    if (newCopy is FullyVisibleAware) {
                        // The same StatefulValue object moves over, so anything subscribed to its
                        // subject keeps receiving updates.
                        newCopy.fullyVisible = fullyVisible
                    }
                }
            }
        }

        super.updateItems(newItems)
    }
}
