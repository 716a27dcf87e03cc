/*
 * Drives a collapsible event header that can fetch its children on demand. A tap on a header whose
 * children must be loaded but are still empty calls loadChildren, which marks the row as loading,
 * swaps the arrow for progress and posts a sticky ChildrenLoadEvent. Other taps go to the base
 * header handling, and expansion posts an EventSection with the row's children and position. The
 * row's isLoading flag is the shared state: it blocks taps until a later bind clears it, once
 * children are present or no longer needed.
 */
package app.sports.rows

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.adapters.rows.EventCollapsibleHeaderRow
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.velderio.model.ChildrenLoadEvent
import app.velderio.model.EventSection
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseCollapsibleHeaderRow
import com.evdavio.core.bus.Bus

class CollapsibleRowViewHolder(itemView: View, bus: Bus) :
    CollapsibleHeaderViewHolder2<BaseCollapsibleHeaderRow>(itemView, bus), View.OnClickListener {
    val retryButtonView by lazyFindView<ImageView>(R.id.fn_)
    val loadingProgressView by lazyFindView<ProgressBar>(R.id.fnj)
    val childrenContainerView by lazyFindView<FrameLayout>(R.id.fnm)
    val childrenListView by lazyFindView<View>(R.id.fna)

    init {
        itemView.setOnClickListener(this)
        arrowView = itemView.findViewById(R.id.fnd)
        progressBar = itemView.findViewById(R.id.fnl)
        headerBackground = itemView.findViewById(R.id.fnb)
    }

    override fun expandChildren(renderable: BaseCollapsibleHeaderRow) {
        val row = renderable as EventCollapsibleHeaderRow
        bus.postSticky(
            EventSection(
                row.fragmentId,
                row.renderableChildren,
                adapterPosition,
                row.events.toList(),
                row.headerTag,
            ),
        )
    }

    fun loadChildren() {
        (item as EventCollapsibleHeaderRow).isLoading = true
        hideArrowShowProgress()
        bus.postSticky(
            ChildrenLoadEvent(
                adapterPosition,
                (item as EventCollapsibleHeaderRow).fragmentId,
                (item as EventCollapsibleHeaderRow).uri.orEmpty(),
            ),
        )
    }

    override fun onBindView(renderable: BaseCollapsibleHeaderRow) {
        val row = renderable as EventCollapsibleHeaderRow
        val titleView = itemView.findViewById<TextView>(R.id.fno)
        titleView.text = row.title
        if (row.isExpanded) {
            childrenContainerView.makeVisible()
            // The retry listener is rebuilt on each bind, so it holds the current row and this
            // holder.
            retryButtonView.setOnClickListener(ActionClickListener(0, row, this))
            retryButtonView.makeVisible()
            loadingProgressView.makeGone()
        } else {
            childrenContainerView.makeGone()
        }

        val children = row.renderableChildren
        // Loading ends when no load is needed, when the children list is absent, or when it
        // already has entries. Only a row that needs children and has an empty list keeps its
        // flag.
        if (!row.needsToLoadChildren || children == null || !children.isEmpty()) {
            row.isLoading = false
        }

        bindExpandState(row)
        if (row.isExpanded) {
            arrowView?.setImageResource(R.drawable.f41)
            childrenListView.makeGone()
            applyCollapsedBackground(null)
            showArrowHideProgress()
            return
        }

        arrowView?.setImageResource(R.drawable.f40)
        childrenListView.makeVisible()
        applyExpandedBackground(null)
        // A row that is still loading keeps progress in place of the arrow and skips showing the
        // retry button.
        if (row.isLoading) {
            hideArrowShowProgress()
            return
        }
        showArrowHideProgress()
        retryButtonView.makeVisible()
        loadingProgressView.makeGone()
    }

    override fun onClick(view: View) {
        if ((item as EventCollapsibleHeaderRow).isLoading) {
            return
        }
        val row = item as EventCollapsibleHeaderRow
        if (row.needsToLoadChildren && row.renderableChildren?.isEmpty() == true) {
            loadChildren()
            return
        }
        onHeaderClick(item)
    }
}
