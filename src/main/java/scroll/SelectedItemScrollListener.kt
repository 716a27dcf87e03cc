/*
 * Marks the first completely visible item of a GamesAdapter list as fully visible and clears the
 * flag on the item marked before. selectedPosition remembers the last marked position between
 * scroll callbacks, so each change of the leading item causes at most two setItemFullyVisible
 * calls.
 */
package scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.casino.rows3.GamesAdapter

class SelectedItemScrollListener(
    private val adapter: GamesAdapter
) : RecyclerView.OnScrollListener() {

    private var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Forgets a position past the end of the list, for example after items were removed.
        if (selectedPosition > adapter.itemCount - 1) {
            selectedPosition = RecyclerView.NO_POSITION
        }

        // Throws if the layout manager is not a LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val comeIntoViewView = layoutManager.findViewByPosition(
            layoutManager.findFirstCompletelyVisibleItemPosition()
        )
        val toView = comeIntoViewView?.run {
            layoutManager.getPosition(this)
        } ?: RecyclerView.NO_POSITION

        // case when nothing selected or comeIntoViewPosition same as selected
        if (toView == selectedPosition) {
            return
        }

        // case there is different select between comeIntoView and selected
        if (toView == RecyclerView.NO_POSITION) {
            adapter.setItemFullyVisible(selectedPosition, false)
        } else {
            // reset previous selected
            adapter.setItemFullyVisible(selectedPosition, false)
            // set new selected
            adapter.setItemFullyVisible(toView, true)
        }

        selectedPosition = toView
    }
}
