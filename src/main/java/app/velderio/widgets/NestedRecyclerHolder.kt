/*
 * Shows a PellaDexCard as one vertical inner list made of its header, then its bets, then its
 * footer rows, through a BaseRendererAdapter built from the InteractorImpl. The list is full width
 * when the card is expanded and otherwise a narrower computed width.
 */
package app.velderio.widgets

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.belvevel.PellaDexCard
import app.interactor.InteractorImpl
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.lazyNone
import app.recycler.Renderable
import viewholder.BaseViewHolder
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseRendererAdapter

class NestedRecyclerHolder(view: View, rendererBuilder: InteractorImpl) :
    BaseViewHolder<Renderable>(view) {

    val adapter = BaseRendererAdapter(rendererBuilder)
    private val recyclerView by lazyFindView<RecyclerView>(R.id.bockyBetsRecyclerView)

    /**
     * Screen width minus the root view's left and right margins minus a fifth of the screen,
     * computed on first use; for example, 1080 px with 16+16 margins gives 1080 - 32 - 216 = 832
     * px.
     */
    private val recyclerWidth by lazyNone {
        context.screenWidth - (view.marginLeft + view.marginRight) - context.screenWidth / 5
    }

    init {
        recyclerView.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = this@NestedRecyclerHolder.adapter
        }
    }

    override fun onBindView(rowItem: Renderable) {
        rowItem as PellaDexCard
        // Set on every bind, because a recycled holder may last have shown the other expanded
        // state.
        recyclerView.layoutParams.width = if (rowItem.isExpanded) MATCH_PARENT
        else recyclerWidth.toInt()
        // The order of adding sets the display order: header first, then bets, then footer.
        val stuff = ArrayList<Any?>()
        stuff.add(rowItem.header)
        stuff.addAll(rowItem.bets)
        stuff.addAll(rowItem.footer)
        @Suppress("UNCHECKED_CAST")
        adapter.setItems(stuff as List<Renderable>)
    }

}
