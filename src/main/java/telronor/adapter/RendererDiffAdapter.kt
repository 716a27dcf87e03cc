/*
 * Refreshes the list of a BaseOptionsAdapter. It computes a DiffUtil diff on the default
 * dispatcher, then replaces the list it shares with the base adapter and dispatches the changes on
 * the scope's main dispatcher. A new refresh cancels one still running, so only the newest list is
 * applied.
 */
package telronor.adapter

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import app.interactor.InteractorImpl
import app.recycler.TextContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RendererDiffAdapter(
    private val renderables: ArrayList<TextContent>,
    builder: InteractorImpl,
    private val scope: LifecycleCoroutineScope
) :
    BaseOptionsAdapter(renderables, builder) {

    /**
     * Looks for a main dispatcher in the scope's context because the list mutation and
     * dispatchUpdatesTo run on that dispatcher once withContext returns.
     */
    init {
        require(scope.coroutineContext.fold(false) { found, element ->
            found || element is MainCoroutineDispatcher
        }) { "RendererDiffAdapter: Scope have to use MainCoroutineDispatcher, current is ${scope.coroutineContext}" }
    }

    private var refreshJob: Job? = null

    fun refresh(newRenderables: List<TextContent>) {
        // Cancelling stops an older diff from being applied over a newer list.
        refreshJob?.takeIf { it.isActive }?.cancel()
        refreshJob = scope.launch {
            val diffResult = withContext(Dispatchers.Default) {
                DiffUtil.calculateDiff(RendererDiffCallback(renderables, newRenderables))
            }
            // The callback reads this same list, so it may only be replaced after the diff
            // finishes.
            renderables.clear()
            renderables.addAll(newRenderables)
            diffResult.dispatchUpdatesTo(this@RendererDiffAdapter)
        }
    }

    class RendererDiffCallback(
        private val currentRenderableList: ArrayList<TextContent>,
        private val newRenderableList: List<TextContent>
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            currentRenderableList[oldItemPosition].renderableId == newRenderableList[newItemPosition].renderableId

        override fun getOldListSize(): Int = currentRenderableList.size

        override fun getNewListSize(): Int = newRenderableList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            currentRenderableList.size == newRenderableList.size &&
                currentRenderableList[oldItemPosition].getText() == newRenderableList[newItemPosition].getText()
    }
}
