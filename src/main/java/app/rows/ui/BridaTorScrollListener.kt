/*
 * Stores the holder's savedPosition and savedOffset on every scroll callback: the first visible
 * item's position and that item's left edge less spacingPx.
 */
package app.rows.ui

import androidx.recyclerview.widget.RecyclerView
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.horses.BridaTorScrollableListViewHolder

class BridaTorScrollListener(
        private val holder: BridaTorScrollableListViewHolder
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        with(holder) {
            savedPosition = layoutManager.findFirstVisibleItemPosition()
            // If the first visible item has no attached view, savedPosition still updates but
            // savedOffset keeps its earlier value; e.g. a left of 40 with spacing 16 stores 24.
            layoutManager.findViewByPosition(
                            layoutManager.findFirstVisibleItemPosition()
                    )
                    ?.let { savedOffset = it.left - spacingPx }
        }
    }
}
