/*
 * Fills a RecyclerView with placeholder rows for a shimmer loading state, configured once from XML
 * attributes in init. The attributes set the row layout, the number of rows, whether rows animate,
 * and whether the list is a grid, a vertical list or a horizontal list. Each row is a
 * RenderableItem built from the row layout and the animate flag, and BaseOptionsAdapter renders it
 * through DefaultRendererFactory.
 */
package com.evdavio.core.view.shimmer.views

import telronor.adapter.BaseOptionsAdapter
import app.interactor.InteractorImpl
import app.renderable.RenderableItem
import ui.renderers.DefaultRendererFactory
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * General list for showing shimmer loading
 */
class ShimmerListView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val items = arrayListOf<RenderableItem>()
    private val rowLayoutId: Int
    private val animate: Boolean

    init {
        var toggleButtonLayoutId = 0
        var count = 5
        var isList = true
        var isGrid = false
        var animated = false

        // The defaults match the local starting values, so a view with no attributes gets a
        // vertical list of five rows, row layout 0 and no animation. Calling recycle in finally
        // releases the TypedArray even if a read throws.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ShimmerListView, 0, 0)
        try {
            isList = a.getBoolean(R.styleable.ShimmerListView_isList, true)
            toggleButtonLayoutId = a.getResourceId(R.styleable.ShimmerListView_shimmerRow, 0)
            isGrid = a.getBoolean(R.styleable.ShimmerListView_isGrid, false)
            count = a.getInt(R.styleable.ShimmerListView_count, 5)
            animated = a.getBoolean(R.styleable.ShimmerListView_animate, false)
        } finally {
            a.recycle()
        }
        rowLayoutId = toggleButtonLayoutId
        animate = animated
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.shimmer_list_view, this, true)
        val rv = findViewById<RecyclerView>(R.id.recyclerView)
        // Grid takes precedence; otherwise isList selects a vertical rather than horizontal list
        val layoutManager = if (isGrid) {
            // Six columns with no span size lookup means each item spans one column, so the
            // default five rows all fit on a single grid row.
            val list = GridLayoutManager(context, 6)
            rv.layoutManager = list
            rv.setHasFixedSize(true)
            list
        } else {
            LinearLayoutManager(
                context,
                if (isList) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL,
                false
            )
        }

        rv.layoutManager = layoutManager
        rv.setHasFixedSize(true)
        // Because of the clear, the loop is the only source of rows, so count alone sets how many
        // placeholders appear. A count of 0 or less gives none, since `0 until count` is then
        // empty.
        items.clear()
        for (i in 0 until count) {
            items.add(RenderableItem(rowLayoutId, animate))
        }
        // The items list is fixed once init ends; nothing here adds to or removes from it later.
        rv.adapter = BaseOptionsAdapter(items, InteractorImpl(DefaultRendererFactory()))
    }

    companion object
}
