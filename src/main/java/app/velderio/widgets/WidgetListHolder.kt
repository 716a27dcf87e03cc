/*
 * Base holder for a RenderableSection shown as a titled card with an inner RecyclerView.
 * Subclasses supply the adapter, which is built over the items list refilled on each bind. While
 * attached, the holder is registered on the bus and the adapter is set. On detach both are
 * removed. While registered, a Placeholder event makes holders bound to a LiveWidgetSection
 * request layout, which is the event FullWidthListHolder posts after pinning its height.
 */
package app.velderio.widgets

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.rows.BusMessageRow
import app.belvevel.CollapsibleItem
import app.belvevel.RenderableSection
import viewholder.BaseViewHolder
import org.greenrobot.eventbus.Subscribe
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.lazyNone
import app.livedata.extensions.updateMargins
import telronor.adapter.BaseOptionsAdapter
import colors.ColorResolver
import app.velderio.model.Placeholder
import com.evdavio.core.bus.Bus

abstract class WidgetListHolder(
    view: View?,
    val bus: Bus,
    linearLayoutManager: LinearLayoutManager
) :
    BaseViewHolder<RenderableSection>(view) {

    val recyclerView by lazyFindView<RecyclerView>(R.id.recyclerView)
    private val titleView by lazyFindView<TextView>(R.id.title)
    /**
     * Nullable because the code handles layouts without these views through safe calls.
     */
    private val iconView: ImageView? by lazyFindView<ImageView>(R.id.icon)
    private val cardView: CardView? by lazyFindView<CardView>(R.id.cardView)
    protected val items = arrayListOf<Any>()

    /**
     * Only half of this value is used, as the card's bottom margin.
     */
    private val layoutMarginRight by lazyNone { context.resources.getDimension(R.dimen.d16).toInt() }

    abstract val adapter: BaseOptionsAdapter
    /**
     * Recomputed on every bind and read by onEvent.
     */
    var hasLiveItems = false

    init {
        recyclerView.apply {
            itemAnimator = null
            isNestedScrollingEnabled = false
            layoutManager = linearLayoutManager
        }
    }

    override fun onBindView(item: RenderableSection) {
        hasLiveItems = item is LiveWidgetSection
        items.clear()
        item.setListener(this)

        // An empty title leaves the view's current text as it is.
        if (item.title.isNotEmpty()) {
            titleView.text = item.title
        }
        // The icon is hidden first. It is shown only when viewType is non-zero and ColorResolver
        // returns a drawable for it.
        iconView?.let {
            it.visibility = View.GONE
            // no icon when the section has no icon resource
            val drawable: Drawable? =
                if (item.viewType != 0) ColorResolver.getDrawable(
                    context,
                    item.viewType
                ) else null
            drawable?.let { _ ->
                it.visibility = View.VISIBLE
                it.setImageDrawable(drawable)
            }
        }

        items.addAll(item.items)
        if (item is CollapsibleItem) {
            // leave room below the card when the list ends with a BusMessageRow, remove it otherwise
            if (item.items.isNotEmpty() && item.items.last() is BusMessageRow) {
                // For example, d16 at 48 px gives a 24 px bottom margin.
                cardView?.updateMargins(bottom = layoutMarginRight / 2)
            } else {
                cardView?.updateMargins(bottom = 0)
            }
        }

        // Also set again in onViewAttachedToWindow, since detaching clears it.
        recyclerView.adapter = adapter
    }

    @Subscribe
    fun onEvent(event: Placeholder) {
        // Only live sections re-lay out. Other sections ignore the event.
        if (hasLiveItems) {
            recyclerView.requestLayout()
        }
    }

    /**
     * Registering here means events arrive only while the holder is on screen. The adapter is
     * restored because detach set it to null.
     */
    final override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        bus.register(this)
        recyclerView.adapter = adapter
    }

    /**
     * Unregistering stops bus delivery to an off-screen holder, and clearing the adapter detaches
     * it from the inner list.
     */
    final override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        bus.unregister(this)
        recyclerView.adapter = null
    }
}
