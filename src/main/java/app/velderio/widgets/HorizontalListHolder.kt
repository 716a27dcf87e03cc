/*
 * Shows a ListSection as a title over a horizontal list whose renderers come from the
 * InteractorImpl. The inner RecyclerView is configured once in init. Each bind sets the title,
 * replaces the adapter items, then restores the scroll offset that onViewRecycled stored in the
 * same ListSection, so a row that scrolled away keeps its horizontal position when bound again.
 */
package app.velderio.widgets

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.belvevel.ListSection
import app.interactor.InteractorImpl
import app.livedata.extensions.lazyFindView
import app.recycler.Renderable
import viewholder.BaseViewHolder
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseRendererAdapter

class HorizontalListHolder(view: View, rendererBuilder: InteractorImpl) :
    BaseViewHolder<Renderable>(view) {

    val adapter = BaseRendererAdapter(rendererBuilder)
    private val recyclerView by lazyFindView<RecyclerView>(R.id.bockyWidgetHorizontalRecycler)
    private val titleView by lazyFindView<TextView>(R.id.bockyWidgeTitle)

    init {
        recyclerView.apply {
            // No animator and a fixed size mean that replacing the items on every bind neither
            // animates nor resizes the list.
            itemAnimator = null
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            adapter = this@HorizontalListHolder.adapter
        }
    }

    override fun onBindView(rowItem: Renderable) {
        // Any other Renderable throws ClassCastException here, and the row registers this holder
        // as its listener.
        rowItem as ListSection
        rowItem.listener = this

        if (rowItem.title.isNotEmpty()) {
            titleView.text = rowItem.title
        } else {
            titleView.text = ""
        }

        adapter.setItems(rowItem.items)

        // selectedIndex holds a horizontal pixel offset saved in onViewRecycled, not an item
        // index. Scrolling by its difference from the current offset restores the old position.
        val scrollDelta = rowItem.selectedIndex - recyclerView.computeHorizontalScrollOffset()
        // A zero delta skips the call; for example, a saved 0 on a fresh list at offset 0 leaves
        // it as it is.
        if (scrollDelta != 0) {
            recyclerView.scrollBy(scrollDelta, 0)
        }
    }

    /**
     * Writes the current pixel offset into the bound ListSection, which outlives this holder, so
     * that onBindView can restore it later.
     */
    override fun onViewRecycled() {
        with(item as ListSection) {
            selectedIndex = recyclerView.computeHorizontalScrollOffset()
        }
    }
}
