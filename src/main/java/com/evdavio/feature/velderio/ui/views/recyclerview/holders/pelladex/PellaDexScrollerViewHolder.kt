/*
 * Binds a horizontal, snapping list of text options for a grouped-selections row, with a "-" entry
 * inserted among the row's selections. onBindView builds the extended item list and its adapter
 * and turns the row's stored index into a position in that list. A one-time pre-draw measurement
 * finds the list's center and side padding and caches them in row.minSelections and
 * row.maxSelections, so later binds reuse them. initializeScroller applies the padding, marks the
 * stored position without notifying and posts a ScrollRunnable. When a scroll snaps to a new item,
 * selectPosition moves the selected flag and reports the position as an index in the original
 * selections, or -1 for "-".
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.pelladex

import viewholder.BaseViewHolder
import app.core.factory.Logger2 as AppLogger
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import app.pelladex.rows.PellaDexGroupedSelectionsRow
import app.pelladex.rows.PellaDexTextItem
import app.binding6.FrameRecyclerBinding
import app.interactor.InteractorImpl
import app.livedata.extensions.setMargins
import app.rows.FeedRowFactory
import app.velderio.selection.ScrollRunnable
import com.evdavio.components.horizontalScrollable.SnapScrollListener
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexSelectionsListBaseRow
import telronor.adapter.BaseOptionsAdapter

class PellaDexScrollerViewHolder(view: View) : BaseViewHolder<PellaDexGroupedSelectionsRow>(view) {
    val binding = FrameRecyclerBinding.bind(view)

    /**
     * Set in every onBindView; onViewAttachedToWindow reads it, so a bind must happen first.
     */
    lateinit var adapter: BaseOptionsAdapter

    class ScrollSelectionListener(
        private val row: PellaDexGroupedSelectionsRow,
        private val holder: PellaDexScrollerViewHolder,
        private val items: List<PellaDexTextItem>
    ) : SnapScrollListener.SnapCallback {
        override fun onScrollStarted() {
        }

        /**
         * Snapping back onto the already selected position is ignored, so the row's action fires
         * only on a real change.
         */
        override fun onSnapped(realSelectedItem: Int) {
            if (row.selectedCount != realSelectedItem) {
                AppLogger.log("Selected Item at position: $realSelectedItem ")

                holder.selectPosition(row, items, realSelectedItem, false)
            }
        }
    }

    /**
     * Requires row.selectedCount to be a valid index into items; positions at or beyond items.size
     * and empty lists change nothing.
     */
    private fun selectPosition(
        row: PellaDexGroupedSelectionsRow,
        items: List<PellaDexTextItem>,
        position: Int,
        silent: Boolean
    ) {
        if (items.isNotEmpty()) {
            if (items.size > position) {
                // The old flag is cleared before the new one is set, so reselecting the same
                // position still leaves that item selected.
                items[row.selectedCount].selected = false
                adapter.notifyItemChanged(row.selectedCount)

                // update item with the selected indicator
                items[position].selected = true
                adapter.notifyItemChanged(position)
                row.selectedCount = position

                // get the pivot position to remove offset
                var pivot = items.indexOfFirst { item -> item.dismissable }

                if (position < pivot) {
                    pivot = position
                } else if (position == pivot) {
                    pivot = -1
                } else if (position > pivot) {
                    pivot = position - 1
                }

                row.selectedIndex = pivot

                // initializeScroller passes silent = true, so restoring the stored selection
                // during setup does not call the row's action.
                if (!silent) {
                    row.selectedAction.invoke(pivot)
                }
            }
        }
    }

    private fun initializeScroller(
        row: PellaDexGroupedSelectionsRow,
        center: Int,
        padding: Int,
        items: List<PellaDexTextItem>,
        selectedPosition: Int
    ) {
        binding.listView.setPadding(padding, 0, padding, 0)

        AppLogger.log("initialize with padding: $padding and center: $center")

        // The snap listener is built around the measured center and reports snapped positions
        // through ScrollSelectionListener.
        val snapScrollListener = SnapScrollListener(center)
        snapScrollListener.callback = ScrollSelectionListener(row, this, items)

        selectPosition(row, items, selectedPosition, true)

        // Posting to the main looper delays the ScrollRunnable until the work already running on
        // the main thread has finished.
        Handler(
            Looper.getMainLooper()
        ).post(ScrollRunnable(
            this,
            selectedPosition,
            snapScrollListener
        ))
    }

    // Brings the tapped item into view
    private fun scrollToPosition(position: Int) {
        binding.listView.smoothScrollToPosition(position)
    }

    /** Measures the list once to find its center and the side padding */
    private val preDrawListener: ViewTreeObserver.OnPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // A minSelections value of 0 means this row has not been measured yet; the row
                // keeps the center in minSelections and the padding in maxSelections.
                if (item.minSelections == 0) {
                    val left = binding.listView.left
                    val right = binding.listView.right
                    // Example: left 0 and right 1080 give a center of 540; if dimens_15dp resolves
                    // to 45 px, integer division makes the padding 540 - 22 = 518.
                    val currentItemCenter = (left + right) / 2
                    AppLogger.log("Actual current is center: $currentItemCenter")
                    item.minSelections = currentItemCenter
                    val padding =
                        currentItemCenter - (context.resources.getDimension(R.dimen.dimens_15dp)
                            .toInt() / 2)

                    item.maxSelections = padding

                    initializeScroller(
                        row = item,
                        center = currentItemCenter,
                        padding = padding,
                        items = item.selectionItems,
                        selectedPosition = item.selectedCount
                    )
                }
                // The listener removes itself after the first pre-draw, even when no measurement
                // was needed, and returning true lets that frame draw.
                binding.listView.viewTreeObserver.removeOnPreDrawListener(
                    this
                )
                return true
            }
        }


    override fun onBindView(row: PellaDexGroupedSelectionsRow) {
        // Only expandable rows get the 40dp top margin; any other row has its top margin reset to
        // 0.
        binding.root.setMargins(
            top = if (row.expandable) context.resources.getDimension(
                R.dimen.dimens_40dp
            ).toInt() else 0
        )

        val linearLayoutManager = LinearLayoutManager(context).apply {
            this.orientation = LinearLayoutManager.HORIZONTAL
        }

        binding.listView.layoutManager = linearLayoutManager
        binding.listView.setHasFixedSize(true)

        val availableItems = row.selections
        val selectionItems = availableItems.toMutableList()

        // "-" goes before the first title that has no "-"; for "1-0", "2-1", "X" it lands at index
        // 2, and if every title contains "-" it is appended at the end.
        val dashPosition = selectionItems.indexOfFirst { item ->
            !item.title.contains("-")
        }.let { if (it == -1) selectionItems.size else it }

        selectionItems.add(
            dashPosition,
            SelectionDomainModel(
                title = "-"
            )
        )

        // Select the "-" item when nothing was chosen yet
        if (row.selectedIndex == PellaDexSelectionsListBaseRow.DEFAULT_SELECTED_INDEX) {
            row.selectedCount = dashPosition
        } else {
            row.selectedIndex = selectionItems.indexOf(availableItems[row.selectedIndex])
            row.selectedCount = row.selectedIndex
        }

        // Tapping an item scrolls the list to it, and only the "-" item is dismissable, which
        // makes it the pivot for selectPosition.
        val selections = selectionItems.map { selection ->
            PellaDexTextItem(
                text = selection.title,
                actionWhenClick = this::scrollToPosition,
                dismissable = selection.title == "-"
            )
        }

        row.selectionItems = selections

        val optionsAdapterBaseFactory = FeedRowFactory()

        adapter = BaseOptionsAdapter(
            list = selections,
            interactor = InteractorImpl(optionsAdapterBaseFactory)
        )

        binding.listView.adapter = adapter

        AppLogger.log("Current Center ${row.minSelections}")

        // The first bind waits for a layout pass to measure the list, while later binds reuse the
        // center and padding cached on the row.
        if (row.minSelections == 0) {
            binding.listView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        } else {
            initializeScroller(
                row = row,
                center = row.minSelections,
                padding = row.maxSelections,
                items = row.selectionItems,
                selectedPosition = row.selectedCount
            )
        }
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        // The adapter is reattached because detaching clears it, and the list jumps straight to
        // the selected position without animating.
        binding.listView.adapter = adapter
        binding.listView.scrollToPosition(item.selectedCount)
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        binding.listView.adapter = null
    }
}
