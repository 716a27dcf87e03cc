package app.listeners3

import android.view.View
import app.adapters.rows.OutcomeListRow
import app.sports.rows.FullListViewHolder
import app.velderio.model.RenderableList

/**
 * Click listener that runs the action chosen by [kind] on [target]; target must be the type that
 * branch casts to.
 */
class ActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // A market's "full list" button: the row's outcomes go out as a RenderableList, which
            // the navigation manager shows in the full list dialog.
            2 -> {
                val holder = target as FullListViewHolder
                val row = holder.item as OutcomeListRow
                holder.bus.post(RenderableList(row.outcomes.filterNotNull(), 0, row.timestamp))
            }
        }
    }
}
