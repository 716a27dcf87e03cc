/*
 * Runs one deferred task chosen by type, casting target and applicationState to the classes that
 * task needs.
 */
package app.callbacks

import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.SportsScrollableListViewHolder
import app.pelladex.ui.PellaDexFragment
import app.overview.rows.SportsListRow

/**
 * Runnable that performs one of several deferred tasks, chosen by [type].
 */
class TaskRunnable(@JvmField val type: Int, @JvmField val target: Any?, @JvmField val applicationState: Any?) : Runnable {
    override fun run() {
        val state = applicationState
        val target = target
        // Only types 1 and 4 are handled; any other value throws IllegalStateException when run,
        // not when constructed.
        when (type) {
            1 -> {
                val selectionsList = target as PellaDexFragment
                // Clearing before addAll replaces the selections wholesale, and
                // notifyDataSetChanged then redraws the whole adapter since no item ranges are
                // reported.
                selectionsList.selections.clear()
                selectionsList.selections.addAll(state as List<Nothing>)
                selectionsList.adapterSelections.notifyDataSetChanged()
            }
            4 -> {
                // target must be the holder and state a SportsListRow, otherwise the cast throws
                // ClassCastException.
                val holder = target as SportsScrollableListViewHolder
                val sportsScrollableListViewModel = state as SportsListRow
                holder.onBindView(sportsScrollableListViewModel)
            }
            else -> throw IllegalStateException("unknown kind")
        }
    }

}
