package app.callbacks

import androidx.core.util.Consumer
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.SportsScrollableListViewHolder
import diffing.DiffThread
import items.ProcessableItem
import lifecycle.AppLifecycleObserver
import model.ApplicationState
import model.DiffOutcome
import processing.ItemProcessor
import app.pelladex.ui.PellaDexFragment
import app.overview.rows.SportsListRow
import java.util.concurrent.atomic.AtomicReference

/**
 * Runnable that performs one of several deferred tasks, chosen by [type].
 */
class TaskRunnable(@JvmField val type: Int, @JvmField val target: Any?, @JvmField val applicationState: Any?) : Runnable {
    override fun run() {
        val state = applicationState
        val target = target
        when (type) {
            1 -> {
                val selectionsList = target as PellaDexFragment
                // Clear then addAll replaces the whole list, and the adapter is refreshed in full.
                selectionsList.selections.clear()
                selectionsList.selections.addAll(state as List<Nothing>)
                selectionsList.adapterSelections.notifyDataSetChanged()
            }
            2 -> {
                val appLifecycleObserver = target as AppLifecycleObserver
                ((state as AtomicReference<*>).get() as Consumer<ApplicationState>)
                    .accept(ApplicationState(appLifecycleObserver))
            }
            3 -> {
                val diffThread = target as DiffThread
                val diffUtilDiffResult = diffThread.diffResult
                // Result and pending list are cleared only if the finished outcome is still the
                // current one by identity. A different result stored meanwhile is kept.
                if (diffUtilDiffResult != null && diffUtilDiffResult === state as DiffOutcome?) {
                    diffThread.diffResult = null
                    diffThread.pendingList = null
                }
                val diffUtilCallback = diffThread.callback
                // The callback fires at most once and is cleared whether or not the result
                // matched.
                if (diffUtilCallback != null) {
                    diffUtilCallback.onFinished()
                    diffThread.callback = null
                }
            }
            4 -> {
                val holder = target as SportsScrollableListViewHolder
                val sportsScrollableListViewModel = state as SportsListRow
                holder.onBindView(sportsScrollableListViewModel)
            }
            else -> {
                (target as ItemProcessor).process(state as ProcessableItem)
            }
        }
    }

}
