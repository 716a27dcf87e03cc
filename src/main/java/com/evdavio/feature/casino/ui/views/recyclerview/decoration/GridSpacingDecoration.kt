/*
 * Gives the items of a GridLayoutManager or LinearLayoutManager list even gaps, separate gaps at
 * the list's start and end, and extra gaps beside full-span items. For each child, getItemOffsets
 * reads orientation, span count, span size and span index, then resets horizontal margins. It then
 * fills outRect in stages, and each stage overwrites single sides of the one before: half spacing,
 * an even split for single-span items, edgeStart/edgeEnd, and finally spanSpacing next to
 * full-span rows. Rows are found by summing getSpanSize over neighbouring positions. Other layout
 * managers give span count 0 and get no offsets.
 */
package com.evdavio.feature.casino.ui.views.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.livedata.extensions.updateMargins

class GridSpacingDecoration(
    private val verticalSpacing: Int = 0,
    private val horizontalSpacing: Int = 0,
    private val spanSpacing: Int = 0,
    private val edgeStart: Int = 0,
    private val edgeEnd: Int = 0,
    private val edgeOffset: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * Integer halves, so an odd spacing loses a pixel: 5 gives 2 per side, and neighbours end up 4
     * apart.
     */
    private val halfVerticalSpacing = verticalSpacing / 2
    private val halfHorizontalSpacing = horizontalSpacing / 2

    private val includeEdge = true

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val layoutManager = parent.layoutManager
        // Managers that are not linear are treated as vertical. GridLayoutManager is a
        // LinearLayoutManager subclass, so its own orientation is used.
        val orientation = (layoutManager as? LinearLayoutManager?)?.orientation ?: RecyclerView.VERTICAL
        // The GridLayoutManager branch must come before the LinearLayoutManager one, because a
        // grid also matches the linear type.
        val spanCount = when (layoutManager) {
            is GridLayoutManager -> layoutManager.spanCount
            is LinearLayoutManager -> 1
            else -> 0
        }
        val numItems = state.itemCount

        /* position */
        val position = parent.getChildLayoutPosition(view)

        /* getSpanSize */
        val spanSize = getSpanSize(parent, position)

        /* getSpanIndex */
        val spanIndex = when (layoutManager) {
            is GridLayoutManager -> layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
            is LinearLayoutManager -> 0
            else -> -1
        }

        // Bails out on anything it cannot place, such as position -1 (RecyclerView.NO_POSITION)
        // for a view that is no longer bound.
        if (
            (orientation != RecyclerView.VERTICAL && orientation != RecyclerView.HORIZONTAL) || spanCount < 1 ||
            numItems < 0 || position < 0 || spanSize < 1 || spanIndex < 0
        ) return

        //region set margins

        /* views tagged to ignore margin changes keep their margins */
        if (view.tag as? String != "ignore_margin_changes_casino") {

        /* single-span items get no horizontal margins, full-span items are pulled out by the edge offset */
            if (spanSize == 1) {
                view.updateMargins(left = 0, right = 0)
            } else if (spanSize == spanCount) {
                // Negative margins widen full-span items by edgeOffset on each side; 16 gives -16.
                // Items wider than one span but narrower than spanCount keep their margins.
                view.updateMargins(left = -edgeOffset, right = -edgeOffset)
            }
        }

        /* full-span items get no offsets */
        if (includeEdge && spanSize == spanCount) return

        /* space */
        outRect.run {
            top = halfVerticalSpacing
            bottom = halfVerticalSpacing

            left = halfHorizontalSpacing
            right = halfHorizontalSpacing
        }

        /* single span size */
        if (spanSize == 1) {
            val space = (if (orientation == LinearLayoutManager.VERTICAL) horizontalSpacing else verticalSpacing)

            // Splits the cross-axis gap evenly. With spanCount 3 and spacing 12, span indexes 0, 1
            // and 2 get left/right of 12/4, 8/8 and 4/12. Every inner gap then sums to 12, and
            // both outer edges get 12.
            val spacingFirst = space * spanIndex / spanCount
            val spacingSecond = space * (spanIndex + 1) / spanCount

            if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.left = space - spacingFirst
                outRect.right = spacingSecond
            } else {
                outRect.top = space - spacingFirst
                outRect.bottom = spacingSecond
            }
        }
        //endregion set margins

        //region item margins

        /* first row item */
        val isFirstRow = if (orientation == LinearLayoutManager.VERTICAL) {
            when {
                position == 0 -> true
                position >= spanCount -> false
                else ->
                    (0..position).fold(0) { acc, index ->
                        acc + getSpanSize(parent, index)
                    } <= spanCount
            }
        } else {
            spanIndex == 0
        }

        /* last row item */
        val isLastRow = if (orientation == LinearLayoutManager.VERTICAL) {
            when {
                position == numItems - 1 -> true
                position < numItems - spanCount -> false
                else ->
                    (position until numItems).fold(0) { acc, index ->
                        acc + getSpanSize(parent, index)
                    } <= spanCount - spanIndex
            }
        } else {
            if (spanIndex + spanSize == spanCount) true else false
        }

        /* first column item */
        val isFirstColumn = if (orientation == LinearLayoutManager.VERTICAL) {
            spanIndex == 0
        } else {
            when {
                position == 0 -> true
                position >= spanCount -> false
                else ->
                    (0..position).fold(0) { acc, index ->
                        acc + getSpanSize(parent, index)
                    } <= spanCount
            }
        }

        /* last column item */
        val isLastColumn = if (orientation == LinearLayoutManager.VERTICAL) {
            if (spanIndex + spanSize == spanCount) true else false
        } else {
            when {
                position == numItems - 1 -> true
                position < numItems - spanCount -> false
                else ->
                    (position until numItems).fold(0) { acc, index ->
                        acc + getSpanSize(parent, index)
                    } <= spanCount - spanIndex
            }
        }

        /* bounds. only bounds, irrespective of span sizes */
        val topEdgeItem = if (isFirstRow && orientation == LinearLayoutManager.VERTICAL) true else false

        val bottomEdgeItem = if (isLastRow && orientation == LinearLayoutManager.VERTICAL) true else false

        val startFeedItem = if (isFirstColumn && orientation == LinearLayoutManager.HORIZONTAL) true else false

        val endFeedItem = if (isLastColumn && orientation == LinearLayoutManager.HORIZONTAL) true else false

        val isEdgeItem = topEdgeItem || startFeedItem
        val isFeedItem = bottomEdgeItem || endFeedItem

        val isEdgeHorizontal = isEdgeItem && orientation == LinearLayoutManager.VERTICAL
        val isEdgeVertical = isEdgeItem && orientation == LinearLayoutManager.HORIZONTAL

        val isFeedHorizontal = isFeedItem && orientation == LinearLayoutManager.VERTICAL
        val isFeedVertical = isFeedItem && orientation == LinearLayoutManager.HORIZONTAL

        if (isEdgeHorizontal) {
            outRect.top = edgeStart
        } else if (isEdgeVertical) {
            outRect.left = edgeStart
        }

        if (isFeedHorizontal) {
            outRect.bottom = edgeEnd
        } else if (isFeedVertical) {
            outRect.right = edgeEnd
        }

        /* when the span size is full then spanSpacing must be skipped */
        if (spanSize == spanCount) return

        /* index of the item before the current row, or -1 */
        fun getSiblingIndex(): Int {
            // Walks back from this item, subtracting span sizes from spanIndex + spanSize until
            // the row start, and returns the index before it. With spanCount 3, sizes [3, 1, 1, 1]
            // and position 2 at spanIndex 1, the count 2 reaches 0 at position 1, so it returns 0.
            var siblingIndex: Int = position

            var intersectionsFlag = getSpanSize(parent, position) + spanIndex

            while (siblingIndex >= 0 && intersectionsFlag > 0) {
                intersectionsFlag -= getSpanSize(parent, siblingIndex)

                if (intersectionsFlag > 0) siblingIndex--
                else return siblingIndex - 1
            }

            return -1
        }

        /* index of the item after the current row, or numItems */
        fun getNextSiblingIndex(): Int {
            // Counts down the spans left in the row, starting from spanCount - spanIndex. An item
            // too wide to fit starts the next row and is returned. With spanCount 3, sizes [1, 1,
            // 1, 3] and position 1, the count 2 reaches 0 at position 2, so it returns 3.
            var siblingIndex: Int = position

            var intersectionsFlag = spanCount - spanIndex

            while (siblingIndex < numItems && intersectionsFlag > 0) {
                if (getSpanSize(parent, siblingIndex) > intersectionsFlag) return siblingIndex
                intersectionsFlag -= getSpanSize(parent, siblingIndex)

                if (intersectionsFlag > 0) siblingIndex++
                else return siblingIndex + 1
            }

            return numItems
        }

        // Edge items skip the search, so edgeStart or edgeEnd stays on that side.
        val previousSpannedPosition = if (!isEdgeItem) getSiblingIndex() else -1
        val nextSpannedPosition = if (!isFeedItem) getNextSiblingIndex() else numItems

        /* rows next to a full-span item get the extra span spacing */
        val hasSpannedBefore = previousSpannedPosition >= 0 &&
                getSpanSize(parent, previousSpannedPosition) == spanCount

        val hasSpannedNext = nextSpannedPosition < numItems &&
                getSpanSize(parent, nextSpannedPosition) == spanCount
        val extraSpacing = spanSpacing

        // spanSpacing replaces the top (left in horizontal lists) or bottom (right) value set
        // earlier. In the examples above, it lands beside the full-span item at 0 or 3.
        if (hasSpannedBefore)
        if (orientation == LinearLayoutManager.VERTICAL) outRect.top = extraSpacing
        else outRect.left = extraSpacing

        if (hasSpannedNext)
        if (orientation == LinearLayoutManager.VERTICAL) outRect.bottom = extraSpacing
        else outRect.right = extraSpacing
        //endregion item margins
    }

    companion object {
        /**
         * Returns the grid's lookup span size, 1 for linear lists and 0 otherwise; the 0 makes
         * getItemOffsets return early.
         */
        fun getSpanSize(parent: RecyclerView, position: Int) = when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> layoutManager.spanSizeLookup.getSpanSize(position)
            is LinearLayoutManager -> 1
            else -> 0
        }
    }
}
