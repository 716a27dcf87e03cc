/*
 * Shows an EventsSection as a vertical nested list of its events followed by its footer. The list
 * and its BaseRendererAdapter are set up once at construction. Each bind sets the list width,
 * matching the parent when the section is expanded and a fixed 400dp otherwise, then replaces the
 * adapter items.
 */
package app.velderio.widgets

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseRendererAdapter
import app.belvevel.EventsSection
import app.interactor.InteractorImpl
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.lazyNone
import viewholder.BaseViewHolder
import app.recycler.Renderable

class MultiRowViewHolder(
    view: View,
    rendererBuilder: InteractorImpl,
) : BaseViewHolder<Renderable>(view) {

    private val recyclerView: RecyclerView by lazyFindView(R.id.nested_rv)
    /**
     * Converts 400dp to pixels on first use only; at a display density of 2.0 this gives 800.
     */
    private val defaultWidth: Int by lazyNone { (400 * context.resources.displayMetrics.density).toInt() }

    val adapter = BaseRendererAdapter(rendererBuilder)

    init {
        with(recyclerView) {
            // Removing the item animator means item changes apply without animation.
            setItemAnimator(null)
            setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
            isNestedScrollingEnabled = false
        }
        recyclerView.adapter = adapter
    }

    override fun onBindView(item: Renderable) {
        with(item as EventsSection) {
            recyclerView.layoutParams.width = if (expanded) MATCH_PARENT else defaultWidth

            // A new list is built, so the section's events list is not modified when the footer is
            // appended.
            val cloned = mutableListOf<Renderable>().apply {
                addAll(events)
                add(footer)
            }
            adapter.setItems(cloned)
        }
    }
}
