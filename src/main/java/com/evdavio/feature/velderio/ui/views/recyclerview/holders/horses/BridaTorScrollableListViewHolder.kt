/*
 * Shows a row's list as a horizontally scrolling RecyclerView of DetailsRow items and restores its
 * scroll position each time it is bound. The scroll listener is handed the holder, and
 * savedPosition and savedOffset are the values onBindView passes to the layout manager.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.horses

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.horse.ListRow
import app.horse.DetailsRow
import com.evdavio.apiclient.data.models.sports.ScrollableElementModel
import app.interactor.InteractorImpl
import app.livedata.extensions.lazyFindView
import telronor.adapter.BaseOptionsAdapter
import app.rows.ui.BridaTorScrollListener
import com.evdavio.feature.velderio.R
import viewholder.BaseViewHolder
import java.util.ArrayList

class BridaTorScrollableListViewHolder(
    itemView: View,
    rendererBuilder: InteractorImpl
) : BaseViewHolder<ListRow>(itemView) {

    /**
     * The position and pixel offset restored on each bind; both start at 0, so a first bind shows
     * the start of the list.
     */
    var savedPosition: Int = 0
    var savedOffset: Int = 0
    lateinit var payload: Any
    private val recycler by lazyFindView<RecyclerView>(R.id.recycler_view)
    val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
    private val items: ArrayList<Any> = ArrayList()
    val spacingPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        5.0F,
        context.resources.displayMetrics
    ).toInt()
    lateinit var adapter: BaseOptionsAdapter

    init {
        layoutManager.orientation = RecyclerView.HORIZONTAL
        recycler.layoutManager = layoutManager
        recycler.addOnScrollListener(BridaTorScrollListener(this))
        adapter = BaseOptionsAdapter(items, rendererBuilder)
        recycler.adapter = adapter
    }

    override fun onBindView(renderable: ListRow) {
        items.clear()
        // Only ScrollableElementModel entries become items and anything else in the list is
        // dropped; an empty list leaves the adapter with no items.
        renderable.list.filterIsInstance<ScrollableElementModel>().forEach {
            items.add(DetailsRow(it.title, it.subtitle, it.uri, it.imageUri))
        }
        adapter.notifyDataSetChanged()

        // Runs after notifyDataSetChanged so that the restore applies to the refilled list.
        layoutManager.scrollToPositionWithOffset(savedPosition, savedOffset)
    }

    companion object
}
