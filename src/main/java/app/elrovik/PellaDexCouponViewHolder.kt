/*
 * Shows one coupon as a nested list: on bind it builds a header row from the coupon and fills an
 * inner adapter with the rows from buildItems. While the view is attached it is registered on the
 * bus. Collapse, expand and show-more messages whose id matches the header's coupon id make it
 * rebuild the rows. buildItems filters grid rows by the header's filter text and caps them at the
 * outcome limit with show-more or show-less rows. It also reports the row count to the header and
 * puts the header after the rows. onBindView must run before any event or buildItems call, since
 * both read header and item.
 */
package app.elrovik

import org.greenrobot.eventbus.Subscribe
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.rows.BusMessageRow
import app.pelladex.rows2.PellaDexCouponRow
import app.pelladex.rows2.PellaDexDropdownRow
import app.pelladex.rows2.PellaDexGridRow
import app.pelladex.rows2.SpecialCouponHeaderRow
import app.binding6.ListWithTitleBinding
import app.interactor.InteractorImpl
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.ui.PellaDexCouponGridRowModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.ui.PellaDexCouponPriceModel
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseRendererAdapter
import com.evdavio.core.bus.Bus
import coupon.model.MultiCoupon
import coupon.model.SingleCoupon

class PellaDexCouponViewHolder(rendererBuilder: InteractorImpl, itemView: View, val bus: Bus) :
    BaseViewHolder(itemView) {

    /**
     * Set only in onBindView, so an event arriving before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var header: SpecialCouponHeaderRow

    val adapter = BaseRendererAdapter(rendererBuilder)

    init {
        ListWithTitleBinding.bind(itemView).recycler.apply {
            adapter = this@PellaDexCouponViewHolder.adapter
            // With no item animator, list replacements from buildItems show at once, without
            // change animations.
            itemAnimator = null
            layoutManager =
                LinearLayoutManager(itemView.context)
        }
    }

    override fun onBindView(item: Renderable) {
        val userCoupon = item as PellaDexCouponRow
        setItem(userCoupon)
        val model = EventLevelCouponModel(
            couponId = userCoupon.coupon.componentKey,
            headers = listOf(userCoupon.coupon.componentTitle),
            isExpandable = true,
            isOpenByDefault = userCoupon.coupon.isExpanded,
            showSearch = userCoupon.coupon.showSearch,
            outcomeLimit = userCoupon.coupon.outcomeLimit
        )

        header = SpecialCouponHeaderRow(model).apply {
            expanded2 = coupon.showSearch
            expanded = coupon.isOpenByDefault
            filterText = userCoupon.coupon.searchQuery ?: ""
            filterText = userCoupon.coupon.searchQuery ?: ""
            // The listener gets this holder and the row, so text typed in the header can reach
            // back to this coupon.
            textListener = ComponentQueryListener(this@PellaDexCouponViewHolder, userCoupon)
        }
        adapter.updateItems(buildItems(userCoupon.coupon.isMoreShown))
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        bus.registerSticky(this)
    }

    @Suppress("unused")
    @Subscribe
    fun onEvent(message: SingleCoupon) {
        // A collapse message: rows are rebuilt with isMoreShown null, which still allows the
        // show-more cut-off.
        if (message.couponId == header.coupon.couponId) {
            header.expanded = false
            adapter.updateItems(buildItems(null))
        }
    }

    @Subscribe
    fun onEvent(message: MultiCoupon) {
        if (message.couponId == header.coupon.couponId) {
            header.expanded = true
            adapter.updateItems(buildItems(null))
        }
    }

    @Subscribe
    fun onEvent(message: ShowFullPellaDexCouponRowsMessage) {
        if (message.componentKey == header.coupon.couponId) {
            adapter.updateItems(buildItems(message.isMore))
        }
    }

    /**
     * Unregistering on detach pairs with the registration on attach, so a detached holder gets no
     * coupon events.
     */
    override fun onViewDetachedFromWindow() {
        bus.unregister(this)
        super.onViewDetachedFromWindow()
    }

    /**
     * Builds the inner list from the bound row and the current header; isMoreShown null or true
     * allows truncation at the limit, and false shows all rows plus a show-less row.
     */
    fun buildItems(isMoreShown: Boolean?): List<Renderable> {
        val headerList: List<Renderable> = listOf(header)
        val rows = item as PellaDexCouponRow
        val coupon = rows.coupon
        val header = this.header
        val items = mutableListOf<Renderable>()
        var hasDropdowns = false
        val dropdown = coupon.dropdown
        if (dropdown != null) {
            items.add(PellaDexDropdownRow(dropdown))
            hasDropdowns = true
        }
        val filterText = header.filterText
        val pair: List<PellaDexCouponGridRowModel> = coupon.gridRows
            .filter { it.yLabel?.let { yLabel -> yLabel.contains(filterText) } ?: false || filterText.isEmpty() }

        // After filtering, only the first remaining row's prices get isHeader = true, and all other
        // rows get false.
        val filteredPairs: List<PellaDexCouponGridRowModel> = if (filterText.isNotEmpty()) {
            pair.mapIndexed { index: Int, it: PellaDexCouponGridRowModel ->
                it.copy(prices = it.prices.map { it1: PellaDexCouponPriceModel -> it1.copy(isHeader = index == 0) })
            }
        } else pair

        val gridRows = mutableListOf<Renderable>()
        for ((index, row) in filteredPairs.withIndex()) {
            // True once index reaches a positive limit: with limit 3, rows 0 to 2 are added, then
            // one show-more row and the loop stops. A limit of 0 never truncates.
            if (coupon.outcomeLimit in 1..index && isMoreShown != false) {
                gridRows.add(
                    BusMessageRow(
                        R.string.show_more_pelladex_options,
                        ShowFullPellaDexCouponRowsMessage(coupon.componentKey, false)
                    )
                )
                break
            } else {
                gridRows.add(
                    PellaDexGridRow(
                        row,
                        row.sportId,
                        row.eventId
                    ).apply {
                        // With 4 rows, a limit of 0 or 5 marks the fourth row selected, while a
                        // limit of 4 marks none.
                        selected = index == filteredPairs.size - 1 && (coupon.outcomeLimit == 0 || coupon.outcomeLimit > filteredPairs.size)
                        firstElement = index == 0 && !hasDropdowns && !coupon.showSearch
                    }
                )
            }
        }
        if (gridRows.isNotEmpty()) {
            items.addAll(gridRows)
        }

        // The count includes a show-more row when truncation happened, so 3 rows plus the button
        // gives 4.
        header.position2 = gridRows.size
        header.rowListener?.updateCount(gridRows.size)
        if (gridRows.isEmpty()) {
            // With no grid rows the dropdown row is dropped too, leaving only the header.
            items.clear()
        }
        // Example: limit 2 and 5 matching rows with isMoreShown false adds all 5 rows and then a
        // show-less row.
        if (isMoreShown == false && gridRows.size > coupon.outcomeLimit) {
            items.add(
                BusMessageRow(
                    R.string.show_limited_pelladex_options,
                    ShowFullPellaDexCouponRowsMessage(coupon.componentKey, true)
                )
            )
        }
        // A collapsed header yields a list holding only the header row.
        val returnList = if (header.expanded) items else emptyList()
        return (returnList ) + headerList
    }

}
