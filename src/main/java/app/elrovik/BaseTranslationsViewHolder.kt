/*
 * Keeps a collapsible header's no-results title in step with translation state. Each attach starts
 * collecting TranslationsFlows under the view tree's lifecycle owner and rebinds the item, and
 * each detach cancels that collection. Null states are skipped.
 */
package app.elrovik

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.compat.collectWithLifecycle as collect
import app.recycler.Renderable
import app.search.helpers.TranslationsFlows
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.eventlevel.CollapsibleHeaderViewHolder
import kotlinx.coroutines.Job
import viewholder.BaseViewHolder

abstract class BaseTranslationsViewHolder<R : Renderable>(view: View) : BaseViewHolder<R>(view) {

    /** The collection started at the last attach; it is cancelled when the row is detached. */
    private var translationsJob: Job? = null

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        // The cast throws unless the holder is a CollapsibleHeaderViewHolder. With no lifecycle
        // owner no collection starts and the job is null.
        translationsJob = itemView.findViewTreeLifecycleOwner()?.collect(TranslationsFlows.translationsStateFlow) {
            it ?: return@collect
            (this as CollapsibleHeaderViewHolder<*>).binding.apply {
                searchLayout.noResultsView.firstText.text = it.velderioNoResultsTitle
            }
        }

        onBindView(item)
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        translationsJob?.cancel()
    }
}
