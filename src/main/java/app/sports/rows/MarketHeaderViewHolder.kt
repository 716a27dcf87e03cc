/*
 * Binds a market header and decides on each tap whether to request its content or to toggle it. A
 * header with expandState 0 and no outcomes counts as unloaded. A tap on it sets isLoading, shows
 * progress and posts a sticky HeaderRequestEvent with its position, fragment, header id and uri.
 * The next bind clears isLoading once either value has changed, and taps are ignored while the
 * flag is set. Subclasses can extend the class, but onClick is final.
 */
package app.sports.rows

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.updateVisibility
import app.velderio.model.HeaderRequestEvent
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseCollapsibleHeaderRow
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketCollapsibleHeaderRow

open class MarketHeaderViewHolder<T : MarketCollapsibleHeaderRow>(view: View, bus: Bus) :
    CollapsibleHeaderViewHolder2<T>(view, bus), View.OnClickListener {
    private val titleView by lazyFindView<TextView>(R.id.a04)
    private val trendingIconView by lazyFindView<ImageView>(R.id.a03)
    private val favoriteIconView by lazyFindView<ImageView>(R.id.a0_)

    init {
        view.setOnClickListener(this)
        arrowView = view.findViewById(R.id.a01)
        progressBar = view.findViewById(R.id.f10)
        headerBackground = view.findViewById(R.id.f0_)
    }

    override fun onBindView(renderable: T) {
        // Example: a loading row that gains one outcome, so size is 1, stops loading here. A row
        // still at state 0 with no outcomes keeps showing progress.
        if (renderable.isLoading && (renderable.expandState != 0 || renderable.outcomesByKey.size() != 0)) {
            renderable.isLoading = false
        }

        // A null title becomes empty, so a row with only the subtitle "X" shows " - X".
        val labelBuilder = StringBuilder(renderable.title ?: "")
        if (renderable.subtitle.isNotEmpty()) {
            labelBuilder.append(" - ").append(renderable.subtitle)
        }
        titleView.text = labelBuilder

        favoriteIconView.updateVisibility(renderable.isSticky, false)
        trendingIconView.updateVisibility(renderable.isVisible, false)
        if (renderable.isExpanded) {
            arrowView?.setImageResource(R.drawable.f41)
            showArrowHideProgress()
            applyCollapsedBackground(renderable)
        } else {
            arrowView?.setImageResource(R.drawable.f40)
            if (renderable.isLoading) hideArrowShowProgress() else showArrowHideProgress()
            applyExpandedBackground(renderable)
        }
        bindExpandState(renderable)
    }

    final override fun onClick(view: View) {
        if ((item as BaseCollapsibleHeaderRow).isLoading) return
        val row = item as MarketCollapsibleHeaderRow
        // Nothing loaded yet: request the content instead of toggling the header.
        if (row.expandState == 0 && row.outcomesByKey.size() == 0) {
            row.isLoading = true
            hideArrowShowProgress()
            bus.postSticky(
                HeaderRequestEvent(adapterPosition, row.fragmentId, row.headerId, row.uri.orEmpty())
            )
        } else {
            onHeaderClick(row as T)
        }
    }
}
