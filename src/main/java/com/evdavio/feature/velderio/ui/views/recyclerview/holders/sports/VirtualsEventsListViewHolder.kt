/*
 * Shows an OddsListRow as a nested horizontal list. Each bind turns the row's entries into
 * EventRow items in a shared list read by a BaseOptionsAdapter, notifies the adapter, and restores
 * the saved scroll position. A scroll listener records the first visible position and its offset,
 * so the list returns to that spot after any rebind. The saved position belongs to the holder
 * rather than the row, so it also applies when the holder is recycled for another row. The
 * adapter, its BetRowFactory and its InteractorImpl are built once per holder from the bus and
 * image loader passed in.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.sports

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.rows.EventRow
import app.adapters.rows.OddsListRow
import app.interactor.InteractorImpl
import app.recycler.Renderable
import app.recycler.BaseViewHolder
import app.rows.BetRowFactory
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.R
import telronor.adapter.BaseOptionsAdapter

class VirtualsEventsListViewHolder(
    itemView: View,
    bus: Bus,
    imageLoader: ImageLoader
) : BaseViewHolder(itemView) {

    private val recyclerView: RecyclerView
    private var firstVisiblePosition = 0
    private var firstVisibleOffset = 0
    /**
     * The adapter reads this same list instance. onBindView changes it in place, so it must not be
     * replaced, and every change needs notifyDataSetChanged.
     */
    private val items: ArrayList<Any>
    private val itemSpacing: Int
    val layoutManager: LinearLayoutManager
    private val adapter: BaseOptionsAdapter

    init {
        recyclerView = itemView.findViewById(R.id.recyclerView)
        items = ArrayList()
        // This is 5dp as pixels, truncated: at density 2.625 it is 13.
        itemSpacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            5f,
            context.resources.displayMetrics
        ).toInt()
        layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(RecyclerView.HORIZONTAL)
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val position = layoutManager.findFirstVisibleItemPosition()
                // When the list is empty, the first visible position is NO_POSITION and no view is
                // found, so the saved values are kept.
                val firstVisibleView = layoutManager.findViewByPosition(position) ?: return
                firstVisiblePosition = position
                // The offset is the view's left edge minus the spacing: a view at left 20 with
                // spacing 13 gives 7, which is later passed to scrollToPositionWithOffset.
                firstVisibleOffset =
                    firstVisibleView.left - itemSpacing
            }
        })

        val factory = BetRowFactory(bus, imageLoader)
        val interactor = InteractorImpl(factory)
        adapter = BaseOptionsAdapter(items, interactor)
        recyclerView.adapter = adapter
    }

    override fun onBindView(renderable: Renderable) {
        val obj = renderable as OddsListRow
        // Each entry in obj.list becomes one EventRow tagged with the row's marketId, in the same
        // order.
        items.clear()
        obj.list.forEach { item ->
            items.add(
                EventRow(
                    obj.marketId,
                    item.title,
                    item.subtitle,
                    item.active,
                    item.eventId
                )
            )
        }
        adapter.notifyDataSetChanged()
        // This restores the position recorded by the scroll listener. On the first bind both
        // values are 0, so the list starts at the beginning.
        layoutManager.scrollToPositionWithOffset(firstVisiblePosition, firstVisibleOffset)
        recyclerView.tag = "events list"
    }

    companion object
}
