/*
 * Shows a FeaturedBetsSection as an inner RecyclerView holding the header, then the bets, then the
 * footer. A collapsed section is capped at the display width minus d90, and its height is pinned
 * to the measured content height. It then posts a sticky Placeholder so live WidgetListHolder
 * instances request layout again. An expanded section uses match-parent width and wrap-content
 * height.
 */
package app.velderio.widgets

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.belvevel.FeaturedBetsSection
import viewholder.BaseViewHolder
import app.interactor.InteractorImpl
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.lazyNone
import telronor.adapter.BaseOptionsAdapter
import app.recycler.Renderable
import app.velderio.model.Placeholder
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus

class FullWidthListHolder(
    view: View,
    private val bus: Bus,
    private val imageLoader: ImageLoader,
    rendererBuilder: InteractorImpl
) :
    BaseViewHolder<Renderable>(view) {

    val recyclerView by lazyFindView<RecyclerView>(R.id.fullWidthRecyclerView)
    /**
     * Handed to the adapter at construction and refilled in place on each bind, never replaced.
     */
    private val items = arrayListOf<Any>()
    private val adapter = BaseOptionsAdapter(items, rendererBuilder)
    /**
     * Computed on first use only. For example, a 1080 px display with d90 at 270 px gives 810.
     */
    private val maxWidth by lazyNone {
        ((context as Activity).windowManager.defaultDisplay.width - context.resources.getDimension(
            R.dimen.d90
        )).toInt()
    }

    init {
        recyclerView.apply {
            // No item animations, and nested scrolling is off, so the enclosing list handles
            // scrolling.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
        }
    }

    override fun onBindView(item: Renderable) {
        val section = item as FeaturedBetsSection
        recyclerView.layoutParams.width = if (section.expanded) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            maxWidth
        }

        items.clear()
        items.add(section.header)
        items.addAll(section.bets)
        items.add(section.footer)
        recyclerView.adapter = adapter

        if (!section.expanded) {
            recyclerView.apply {
                // Exact width with unspecified height makes measuredHeight the full height of all
                // rows, which then becomes the fixed layout height.
                measure(
                    View.MeasureSpec.makeMeasureSpec(recyclerView.layoutParams.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                layoutParams.height = measuredHeight
                forceLayout()

                // lets the enclosing lists lay out again after the new height is set
                val m = Placeholder()
                bus.postSticky(m)
            }
        } else {
            // Resets any height pinned during an earlier collapsed bind of this recycled holder.
            recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
