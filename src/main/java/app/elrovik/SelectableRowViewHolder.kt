/*
 * Shows a coupon items row as a horizontal list with a title counter of the form "selected of
 * total". Range clicks come in over the bus only while the holder is attached. They move the row's
 * current index and the selected flags of the items, refresh the two changed positions and repost
 * the selection as a sticky SelectRange event.
 */
package app.elrovik

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding6.ListWithTitleBinding
import app.pelladex.rows2.CouponItemsRow
import app.pelladex.rows2.PriceItUpRange
import app.interactor.InteractorImpl
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.PiuEventRowHolder
import org.greenrobot.eventbus.Subscribe
import events.RangeClickEvent
import app.core.factory.Logger2
import com.evdavio.commons.presentation.views.recyclerview.decorators.MarginItemDecoration
import com.evdavio.core.bus.Bus
import telronor.adapter.BaseOptionsAdapter

class SelectableRowViewHolder(
    val rendererBuilder: InteractorImpl,
    itemView: View,
    val bus: Bus,
) : BaseViewHolder<Renderable>(itemView) {
    val binding: ListWithTitleBinding

    /**
     * Replaced on every bind and kept so that onEvent can notify item changes.
     */
    var adapter: BaseOptionsAdapter? = null

    init {
        binding = ListWithTitleBinding.bind(itemView)
        binding.recyclerView.addItemDecoration(MarginItemDecoration(verticalMargin = itemView.resources.getDimensionPixelSize(R.dimen.dimen_8dp)))
    }

    /**
     * The counter reads numberOfItemsPerIndex values in the map's iteration order. An index past
     * the end logs an error and shows 0, for example index 3 with three entries.
     */
    fun updateCounter(row: CouponItemsRow, index: Int) {
        val numbersOfItems = row.numberOfItemsPerIndex.values.toIntArray()
        binding.titleView.text = context.getString(
            R.string.coupon_variant_selected,
            if (index < numbersOfItems.size) {
                numbersOfItems[index]
            } else {
                Logger2.error("Invalid index $index in size of ${row.numberOfItemsPerIndex.size} numbers per items")
                0
            },
            row.totalItems,
        )
    }

    override fun onBindView(item: Renderable) {
        val row: CouponItemsRow = item as CouponItemsRow
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
            setHasFixedSize(true)
            // A new adapter and layout manager are created on every bind, so the list always
            // reflects the current row items.
            adapter = BaseOptionsAdapter(
                list = row.items ?: emptyList<Any>(),
                interactor = rendererBuilder,
            ).also { this@SelectableRowViewHolder.adapter = it }
        }
        updateCounter(row, row.currentIndex)
    }

    /** Receiving only for ourselves */
    @Subscribe
    fun onEvent(event: RangeClickEvent) {
        val row = item as CouponItemsRow
        // Events that repeat the current index, or that carry another row's timestamp, are
        // ignored, and this is what limits handling to this row.
        if (row.currentIndex == event.index || row.timestamp != event.timestamp) return
        val items = row.items ?: emptyList()
        Logger2.debug("Set selected item")
        val newIndex = event.index
        // An index out of range leaves the selection untouched, but the sticky SelectRange below
        // is still posted with that index.
        if (!items.isNullOrEmpty() && items.size > newIndex) {
            (items.getOrNull(row.currentIndex) as? PriceItUpRange)?.selected = false
            adapter?.notifyItemChanged(row.currentIndex)
            row.currentIndex = newIndex
            updateCounter(row, newIndex)
            (items.getOrNull(row.currentIndex) as? PriceItUpRange)?.selected = true
            adapter?.notifyItemChanged(row.currentIndex)
        }
        bus.postSticky(PiuEventRowHolder.SelectRange(newIndex, event.timestamp))
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        // Registering only while attached keeps detached, recycled holders from reacting to
        // clicks.
        bus.register(this)
    }

    override fun onViewDetachedFromWindow() {
        bus.unregister(this)
        super.onViewDetachedFromWindow()
    }
}
