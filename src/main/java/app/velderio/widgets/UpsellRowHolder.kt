/*
 * Binds a titled section to a horizontally scrolling nested list of its rows. The section keeps
 * this holder as its listener and stores the list's scroll offset, which is saved on recycling and
 * restored on the next bind.
 */
package app.velderio.widgets

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.belvevel.ImageOutcomeRow
import app.belvevel.TitledSection
import app.interactor.InteractorImpl
import app.livedata.extensions.lazyFindView
import app.recycler.Renderable
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseRendererAdapter
import com.evdavio.core.bus.Bus
import app.recycler.BaseViewHolder

class UpsellRowHolder(
    val rootView: View,
    private val bus: Bus,
    private val imageLoader: ImageLoader,
    rendererBuilder: InteractorImpl
) : BaseViewHolder(rootView) {

    private val adapter = BaseRendererAdapter(rendererBuilder)
    private val recyclerViewLazy = lazyFindView<RecyclerView>(R.id.recyclerView)
    private val titleView by lazyFindView<TextView>(R.id.title)

    /**
     * Configures the inner list once per holder with no item animations, fixed size, horizontal
     * layout, no nested scrolling and the shared adapter.
     */
    init {
        getRecyclerView().apply {
            this.itemAnimator = null
            this.setHasFixedSize(true)
            this.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.isNestedScrollingEnabled = false
            this.adapter = this@UpsellRowHolder.adapter
        }
    }

    private fun getRecyclerView(): RecyclerView = recyclerViewLazy.value

    override fun onBindView(renderable: Renderable) {
        val titledSection = renderable as TitledSection

        // A section with no listener has not been bound yet, so its list starts at the first item.
        if (titledSection.listener == null) {
            getRecyclerView()?.scrollToPosition(0)
        }
        titledSection.listener = this // remember the holder bound to this section

        if (titledSection.title.isNotEmpty()) {
            titleView.text = titledSection.title
        }

        // The first row is marked selected only when it is the sole row, which makes it fill the
        // width in UpsellItemHolder; with several rows it is unselected.
        titledSection.rows.firstOrNull()?.let { item -> (item as? ImageOutcomeRow)?.selected = titledSection.rows.size == 1 }

        adapter.setItems(titledSection.rows)
        // Restores the offset saved in onViewRecycled.
        getRecyclerView().scrollBy(titledSection.scrollOffset - getRecyclerView().computeHorizontalScrollOffset(), 0)
    }

    override fun onViewRecycled() {
        val titledSection = item as TitledSection
        // Kept on the section rather than the holder, because a recycled holder may later be bound
        // to a different section.
        titledSection.scrollOffset = getRecyclerView().computeHorizontalScrollOffset()
    }
}
