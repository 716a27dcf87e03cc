/*
 * Builds and updates the ordered row list of an in-play event page, held in model.renderables, and
 * tells renderableListRefreshListener which rows changed. Coupon rows come from a chain of coupon
 * handlers headed by singleMarketChain. insertCouponRenderable and the expand, collapse and
 * refresh methods add or find a coupon header row and bind the coupon's rows through
 * bindCouponRow. The row count that bindCouponRow returns is stored in the header's position, so
 * those rows can be removed later. expandedCouponIds records which expandable coupons are open and
 * is handed to the content adapter when applySorting rebuilds the whole list from contentItems.
 * model, renderableListRefreshListener and featureFlag are lateinit and must be set before any
 * method that reads them; only manageWidgets checks model first.
 */
package com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable

import app.pelladex.rows2.CouponHeaderBaseRow
import app.pelladex.rows2.EmptyCouponHeaderRow
import app.pelladex.rows2.SpecialCouponHeaderRow
import app.pelladex.rows2.ToggleCouponHeaderRow
import app.adapters.rows.EventCollapsibleHeaderRow as MeetingCollapsibleHeaderRow
import app.betting.addSeparator
import app.betting.hasPricedVisibleOutcome
import app.core.factory.Logger2
import timber.log.Timber as ErrorLog
import app.inplay.coupon.CouponHeaderRefresher
import upsell.rows.UpsellHeaderRenderable
import app.recycler.Renderable
import coupon.rows.BraraTroCouponHandler
import coupon.rows.PellaDexCouponHandler
import coupon.rows.ColumnLabelledNx2CouponHandler
import coupon.rows.MovingLinesCouponHandler
import coupon.rows.OneColumnLimitedHandler
import coupon.rows.OutcomeLabelledNx2Handler
import coupon.rows.ScorecastCouponRenderer
import coupon.rows.SingleMarketCouponRenderer
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponGroupModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.apiclient.data.models.sports.ContentItemModel
import com.evdavio.apiclient.data.models.sports.FilterSelectableModel
import com.evdavio.apiclient.data.models.sports.MarketsScoreboards
import com.evdavio.apiclient.data.models.sports.PayloadObsaDexModel
import com.evdavio.commons.domain.state.AppState
import com.evdavio.commons.presentation.views.recyclerview.rows.FilterScrollableListRow
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.velderio.domain.data.models.SortingModel
import com.evdavio.feature.velderio.domain.data.models.inplay.InPlayEventModel
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons.CorrectScoreCouponChainElement
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons.DefaultCouponChainElement
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons.PlayerMarketsLimitedCouponNx3ChainElement
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.coupons.PriceItUpCouponChainElement
import com.evdavio.feature.velderio.ui.views.adapters.ContentRenderableAdapter
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow
import javax.inject.Inject

/**
 * The twelve chain parameters are kept in the fields below and linked into one chain by
 * CouponChainBinder; six of them are also keyed by name in couponChainMap.
 */
class EventLevelRenderableCollaborator @Inject internal constructor(
    defaultCouponChainElem: DefaultCouponChainElement,
    singleMarketCouponChainElem: SingleMarketCouponRenderer,
    oneColumnLimitedCouponChainElem: OneColumnLimitedHandler,
    columnLabelledCouponChainElem: ColumnLabelledNx2CouponHandler,
    movingLinesCouponChainElem: MovingLinesCouponHandler,
    priceItUpCouponChainElem: PriceItUpCouponChainElement,
    scorecastCouponChainElem: ScorecastCouponRenderer,
    playerMarketsCouponChainElem: OutcomeLabelledNx2Handler,
    nx3playerMarketsCouponChainElem: PlayerMarketsLimitedCouponNx3ChainElement,
    correctScoreCouponChainElem: CorrectScoreCouponChainElement,
    braraTroCouponChainElement: BraraTroCouponHandler,
    pellaDexCouponChainElement: PellaDexCouponHandler,
    val contentRenderableAdapter: ContentRenderableAdapter,
    private val logger: Logger2,
    private val appState: AppState,
) {
    /**
     * Receives showRenderables, notifyListChanged and the item-range notifications after changes
     * to model.renderables.
     */
    lateinit var renderableListRefreshListener: EventLevelPresenter
    lateinit var model: InPlayEventModel
    lateinit var featureFlag: FeatureFlag

    /**
     * Ids of open expandable coupons; insertCouponRenderable binds rows only for these. Ids
     * compare exactly here, while findCouponById ignores case.
     */
    val expandedCouponIds = HashSet<String>()

    private val defaultChain : DefaultCouponChainElement = defaultCouponChainElem
    private val singleMarketChain : SingleMarketCouponRenderer = singleMarketCouponChainElem
    private val oneColumnLimitedChain : OneColumnLimitedHandler = oneColumnLimitedCouponChainElem
    private val columnLabelledChain : ColumnLabelledNx2CouponHandler = columnLabelledCouponChainElem
    private val movingLinesChain : MovingLinesCouponHandler = movingLinesCouponChainElem
    val priceItUpChain : PriceItUpCouponChainElement = priceItUpCouponChainElem
    val scorecastChain : ScorecastCouponRenderer = scorecastCouponChainElem
    private val playerMarketsChain : OutcomeLabelledNx2Handler = playerMarketsCouponChainElem
    private val playerMarketsNx3Chain : PlayerMarketsLimitedCouponNx3ChainElement = nx3playerMarketsCouponChainElem
    private val correctScoreChain : CorrectScoreCouponChainElement = correctScoreCouponChainElem
    private val braraTroChain : BraraTroCouponHandler = braraTroCouponChainElement
    private val pellaDexChain : PellaDexCouponHandler = pellaDexCouponChainElement

    /**
     * The page content that applySorting rebuilds the rows from, and where findObsaDexPayload
     * looks for the obsadex item.
     */
    var contentItems = ArrayList<ContentItemModel>()
    var sorting: SortingModel = SortingModel()
    /**
     * Index into the filter row's list, read by isAllFilterSelected.
     */
    var selectedFilterIndex = 0
    /** Whether the event is in play, as its scoreboard said at the last render. */
    var inPlay = false
    /** Passed on to the filter row that the presenter builds at the top of the list. */
    var filterScrollOffset = 0

    /**
     * The cast lets the String set go where a HashSet<Any> is asked for; a cast gives the same set
     * object, so the adapter sees this set itself. filterIsInstance drops any built item that is
     * not a Renderable.
     */
    @Suppress("UNCHECKED_CAST")
    fun applySorting(sorting: SortingModel) {
        this.sorting = sorting

        model.renderables.clear()
        model.renderables.addAll(
            contentRenderableAdapter.buildRenderables(
                contentList = contentItems,
                measuredWidth = this.selectedFilterIndex,
                sortingModel = this.sorting,
                expandedCoupons = expandedCouponIds as HashSet<Any>,
                hasSortingChanged = true).filterIsInstance<Renderable>(),
        )

        // The trailing rows are appended after the rebuild so they end the list; updateMarkets
        // then runs over the new rows with an empty map, before onReset.
        appendTrailingRow()
        contentRenderableAdapter
            .updateMarkets(model.renderables, response = emptyMap())
        contentRenderableAdapter
            .onReset()
    }

    /**
     * Must stay below the chain fields: Kotlin runs property initializers in declaration order,
     * and the binder's init reads those fields, which would still be null if this came first.
     */
    val CouponChainWiring = CouponChainBinder()

    inner class CouponChainBinder {

        // Links the coupon chain elements in handling order
        init {
            // singleMarketChain is the head that bindCouponRow calls, and defaultChain is last,
            // with no next set here.
            singleMarketChain.setNext(pellaDexChain)
            pellaDexChain.setNext(oneColumnLimitedChain)
            oneColumnLimitedChain.setNext(columnLabelledChain)
            columnLabelledChain.setNext(movingLinesChain)
            movingLinesChain.setNext(priceItUpChain)
            priceItUpChain.setNext(scorecastChain)
            scorecastChain.setNext(playerMarketsChain)
            playerMarketsChain.setNext(playerMarketsNx3Chain)
            playerMarketsNx3Chain.setNext(correctScoreChain)
            correctScoreChain.setNext(braraTroChain)
            braraTroChain.setNext(defaultChain)
        }

        // Binds the coupon's rows under headerRow at ind and returns what renderCoupon returns,
        // which every caller stores as the header's position, the number of rows under it. In
        // American format it may first swap HOME/AWAY order in the coupon's markets and headers.
        fun bindCouponRow(
            ind: Int,
            headerRow: EventLevelCouponHeaderRow,
            event: EventLevelCouponModel
        ): Int {
            val featureAmericanFormat = "AD_10586_AMERICAN_FORMAT"
            val americanFormat =
                FeatureFlag.instance.isEnabled(featureAmericanFormat)
                    && appState.useAmericanFormat

            // The reordering needs all three: the feature flag, the user's app setting and the
            // event's own americanFormat flag.
            if(americanFormat && model.eventLevelModel.americanFormat) {

                // Coupons ordered by price, in any letter case, keep their order.
                if(!event.outcomeOrder.equals("price", ignoreCase = true)) {
                    // count is the market's index, advanced even for null markets, and picks the
                    // header list at the same index in outcomeHeaders; a missing header adds
                    // nothing to list.
                    var count = 0
                    val headers = arrayOf("HOME", "AWAY")
                    val list = ArrayList<List<String>>()
                    event.markets?.forEach {
                        val upperList = it?.getOutcomes()?.map { it.keyDimension?.uppercase() }
                        // A market whose outcome keys include both HOME and AWAY, with HOME first,
                        // has its outcomes reversed in place. Its header list is reversed and blank
                        // labels are dropped, so ["1","","2"] becomes ["2","1"].
                        if(upperList?.containsAll(headers.toList()) == true
                            && upperList.indexOf("HOME") < upperList.indexOf("AWAY")) {
                            val outcomes = it?.getOutcomes()
                            outcomes?.reverse()
                            event.outcomeHeaders?.getOrNull(count)?.asReversed()
                                ?.filterNot { it.isBlank() }?.let { list.add(it) }
                        } else {
                            event.outcomeHeaders?.getOrNull(count)?.let { list.add(it) }
                        }
                        count++
                    }
                    // outcomeHeaders is replaced by the rebuilt list on every call that reaches
                    // this branch.
                    event.outcomeHeaders = list
                }
            }

            // The chain gets the live model.renderables list together with the header's index,
            // plus ready and featureFlag as they stand.
            return singleMarketChain.renderCoupon(
                ready,
                ind,
                headerRow,
                event,
                model.renderables,
                renderableListRefreshListener,
                featureFlag,
            )
        }
    }

    /**
     * Read by createCouponRenderable as each new header's rowCount; the local couponIndex in
     * insertCouponRenderable shadows it and never changes it.
     */
    var couponIndex = 0
    private val coableEnabled = true
    /**
     * Passed unchanged to every renderCoupon call.
     */
    var ready = false
    /**
     * Keys are lower-case coupon names; the values are the same handler objects linked in the
     * chain.
     */
    val couponChainMap = mapOf(
        Pair("braratro", braraTroCouponChainElement),
        Pair("correctscore", correctScoreCouponChainElem),
        Pair("onecolumnlimited", oneColumnLimitedCouponChainElem),
        Pair("outcomelabelednx2", playerMarketsCouponChainElem),
        Pair("columnlabelednx2", columnLabelledCouponChainElem),
        Pair("outcomelabelednx3", nx3playerMarketsCouponChainElem)
    )

    /** The coupons whose rows show more and less (all of couponChainMap's handlers). */
    val expandableCouponHandlers get() = couponChainMap

    private val singleChainMap = mapOf(
        Pair("columnlabelednx2", columnLabelledCouponChainElem)
    )

    /** The rows were rebuilt from the page content: the page shows them, coupon headers included. */
    fun refreshCouponHeaders() {
        renderableListRefreshListener.showRenderables(model.renderables)
    }

    /**
     * The upsell row is added only when the list has rows; addSeparator is called either way.
     */
    fun appendTrailingRow() {
        if (model.renderables.isNotEmpty()) {
            model.renderables.add(UpsellHeaderRenderable())
        }
        addSeparator(model.renderables)
    }

    /**
     * Returns the header's row count plus one for the header: an expanded coupon whose chain binds
     * 4 rows gives 5, a collapsed expandable coupon gives 1. On IndexOutOfBoundsException it logs
     * and returns the count reached so far, 0 if adding the header failed.
     */
    fun insertCouponRenderable(
        index: Int,
        model: EventLevelCouponModel,
    ): Int {
        var couponIndex = 0
        try {
            if (model.isExpandable) {
                val headerRow = createCouponRenderable(model)
                this.model.renderables.add(index, headerRow)

                // expanded2 comes from the coupon's showSearch, set in createCouponRenderable;
                // only then does the header get a CouponHeaderRefresher.
                if(headerRow.expanded2) {
                    headerRow.textListener = CouponHeaderRefresher(this, model, headerRow)
                }

                // A collapsed expandable coupon gets no rows bound, so position 0 records that
                // nothing sits under its header.
                if (!expandedCouponIds.contains(model.couponId)) {
                    headerRow.expanded = false
                    headerRow.position = 0
                } else {
                    headerRow.expanded = true
                    couponIndex =
                        CouponChainWiring.bindCouponRow(index, headerRow, model)
                    headerRow.position = couponIndex
                }

            } else {
                // Non-expandable coupons are always bound open. Names are compared lower-cased, so
                // any letter case of a name in COUPONS_WITHOUT_HEADER gets the empty header row.
                val headerRow =
                    if (model.couponName.lowercase() in COUPONS_WITHOUT_HEADER) {
                        EmptyCouponHeaderRow(model)
                    } else {
                        ToggleCouponHeaderRow(model).apply {
                            this.expanded = true
                        }
                    }

                this.model.renderables.add(index, headerRow)

                // Only CouponHeaderBaseRow headers take a textListener.
                if(headerRow is CouponHeaderBaseRow) {
                    if(headerRow.expanded2) {
                        headerRow.textListener = CouponHeaderRefresher(this, model, headerRow)
                    }
                }

                couponIndex = CouponChainWiring.bindCouponRow(index, headerRow, model)
                headerRow.position = couponIndex
            }
            couponIndex++

        } catch (e: IndexOutOfBoundsException) {
            ErrorLog.e(e)
        }
        return couponIndex
    }

    private fun createCouponRenderable(model: EventLevelCouponModel): SpecialCouponHeaderRow {
        val headerRow = SpecialCouponHeaderRow(model)
        // True when any market is coable, with null markets counting as not; false when markets is
        // null.
        headerRow.hidden = model.markets?.any { it?.isCoable ?: false } == true && coableEnabled
        model.couponName.equals("braratro", ignoreCase = true)
        // Reads the class field couponIndex, not the local one in insertCouponRenderable.
        headerRow.rowCount = couponIndex
        headerRow.expanded2 = model.showSearch
        return headerRow
    }

    /**
     * Exact id match; -1 when no header row has the id.
     */
    fun indexOfCouponHeader(id: String) =
        model.renderables.indexOfFirst {
            it is EventLevelCouponHeaderRow && it.coupon.couponId == id
        }

    /**
     * Case-insensitive and limited to SpecialCouponHeaderRow rows; -1 when absent.
     */
    fun indexOfCouponRow(id: String) =
        model.renderables.indexOfFirst {
            it is SpecialCouponHeaderRow && it.coupon.couponId.equals(id, ignoreCase = true)
        }

    /**
     * Case-insensitive; null when the event has no coupon list or no match.
     */
    fun findCouponById(id: String): EventLevelCouponModel? {
        return model.eventLevelModel.coupons?.find {
            it.couponId.equals(id, ignoreCase = true)
        }
    }

    fun indexOfFilterRow(): Int {
        val index =
            model.renderables.indexOfFirst {
                it is FilterScrollableListRow
            }

        // Falls back to 0 when there is no filter row, so callers get row 0 and must check its
        // type, as findFilterRow does with its as? cast.
        return if (index==-1) 0 else index
    }

    /**
     * Null when the list is empty or row 0 is not a filter row.
     */
    fun findFilterRow(): FilterScrollableListRow? =
        model.renderables.getOrNull(indexOfFilterRow()) as? FilterScrollableListRow

    fun getHeaderRowAt(index: Int): EventLevelCouponHeaderRow? {
        // Throws IndexOutOfBoundsException for an index outside the list; gives null for a row
        // that is not a coupon header.
        val row =
            model.renderables[index] as? EventLevelCouponHeaderRow
        return row
    }

    /**
     * First content item of type obsadex; null if there is none or its payload is of another type.
     */
    fun findObsaDexPayload(): PayloadObsaDexModel? =
        (contentItems.firstOrNull { it.type == "obsadex" }
            ?.payload as? PayloadObsaDexModel)

    companion object {
        // Stored lower-cased to match the lower-cased coupon names checked in
        // insertCouponRenderable.
        val COUPONS_WITHOUT_HEADER = arrayOf("BelveVel".lowercase())

        fun toSelectableGroups(groups: List<EventLevelCouponGroupModel>?) = arrayListOf<FilterSelectableModel>().apply {
            // Groups with couponCount 0 or less are left out; a null list gives an empty one.
            groups?.filter { it.couponCount > 0 }
                ?.forEach {
                    add(FilterSelectableModel(it))
                }
        }

        fun findRowByCouponId(couponId: String, renderables: List<Renderable>): Pair<SpecialCouponHeaderRow, Int>? {

            // Exact id match on the first SpecialCouponHeaderRow; null when no such row exists.
            val row = (renderables)
                .filterIsInstance<SpecialCouponHeaderRow>()
                .find { it.coupon.couponId == couponId }
                ?: return null

            val index = renderables.indexOf(row)
            return if (index == -1) null else row to index
        }

        fun hasRenderableContent(model: EventLevelCouponModel?): Boolean {
            // && binds before ||, so a coupon with non-empty componentGroups always counts.
            // Otherwise it needs a non-null model and not all three of: isRemoveHidden not false
            // (null properties count), no priced visible outcome, no piuGroup. Example: null
            // properties, no priced outcome, no piuGroup and no component groups give false; the
            // same coupon with isRemoveHidden false gives true.
            return model != null
                && (
                (model.properties?.isRemoveHidden != false)
                    && (!model.markets.hasPricedVisibleOutcome())
                    && (model.piuGroup == null)
                    ).not()
                || (model?.componentGroups?.isNotEmpty() == true)
        }
    }

    /**
     * Puts the page's widgets at the top of the list in place of the ones shown before (renderEvent
     * adds them first) and reports the rows that went and came. Before the first render they are
     * only kept in the model, for renderEvent.
     */
    fun manageWidgets(widgets: List<Renderable>) {
        // Before model is set, the widgets are dropped, not stored.
        if (!::model.isInitialized) return
        val renderables = model.renderables
        val oldCount = model.widgets.size
        model.widgets.clear()
        model.widgets.addAll(widgets)
        // With no rows yet, the widgets are only stored, for renderEvent to add.
        if (renderables.isEmpty()) return
        // Assumes the old widgets are the first oldCount rows. With 2 old widgets and 3 new, rows
        // 0 and 1 are removed and reported, then the 3 new go in at 0 and rows 0 to 2 are reported
        // changed.
        repeat(minOf(oldCount, renderables.size)) { renderables.removeAt(0) }
        if (oldCount > 0) renderableListRefreshListener.notifyItemsRemoved(0, oldCount)
        renderables.addAll(0, widgets)
        if (widgets.isNotEmpty()) renderableListRefreshListener.notifyItemsChanged(0, widgets.size)
    }

    fun isAllFilterSelected() : Boolean {
        // True only when a filter row exists, has an entry at selectedFilterIndex, and that
        // entry's uri is "-9999".
        return findFilterRow()?.list?.getOrNull(selectedFilterIndex)?.uri == "-9999"
    }

    fun logDebug(text: String) {
        logger.log("EventLevelCollaborator " + text)
    }

    /**
     * size must be the header's row count, the value held in its position.
     */
    fun collapseCoupon(
        start: Int,
        size: Int,
        couponId: String
    ) {
        // Clear the coupon from the expanded set
        expandedCouponIds.remove(couponId)
        // removeCouponRows leaves the header itself in place, so it is still at start when read
        // below.
        removeCouponRows(start, size)
        val row = model.renderables[start] as? SpecialCouponHeaderRow
        row?.position = 0

        renderableListRefreshListener.notifyItemChanged(start)
        logDebug("manageCollapseHeaderMessage ${model.renderables.size}; $start")
        // Reported as removed from the row below the header onward.
        renderableListRefreshListener.notifyItemsRemoved(start + 1, size)
    }

    /**
     * The opposite of collapseCoupon: the coupon goes into the expanded set and its rows are bound
     * again under the header at start, whose position then holds their count.
     */
    fun expandCoupon(couponId: String, start: Int) {
        // Added before the checks below, so the id stays in the set even when no header or coupon
        // is found.
        expandedCouponIds.add(couponId)
        val row = model.renderables.getOrNull(start) as? EventLevelCouponHeaderRow ?: return
        val coupon = findCouponById(couponId) ?: return
        row.expanded = true
        // The return becomes position, which a later collapse uses as the number of rows to
        // remove.
        val size = CouponChainWiring.bindCouponRow(start, row, coupon)
        row.position = size
        renderableListRefreshListener.notifyItemChanged(start)
        logDebug("manageExpandHeaderMessage ${model.renderables.size}; $start")
        if (size > 0) renderableListRefreshListener.notifyItemsChanged(start + 1, size)
    }

    /** A header click without lazy market loading: an expanded coupon collapses, a collapsed one expands. */
    fun toggleCoupon(position: Int) {
        // Returns without change when the row is not a coupon header; an index outside the list
        // throws.
        val row = getHeaderRowAt(position) ?: return
        if (row.isExpanded()) {
            // The count is read from position before collapse(true) and given to collapseCoupon,
            // which removes that many rows.
            val size = row.position
            row.collapse(true)
            collapseCoupon(position, size, row.coupon.couponId)
        } else {
            expandCoupon(row.coupon.couponId, position)
        }
    }

    fun expandMeetingHeader(
        start: Int,
    ) {
        // A row at start that is not a meeting header throws ClassCastException.
        val meetingRow = model.renderables[start] as MeetingCollapsibleHeaderRow

        // Child rows go in right after the header; null children add nothing and send no
        // notification.
        val size = meetingRow.childRows?.size ?: 0
        model.renderables.addAll(start + 1, meetingRow.childRows ?: emptyList())
        if (size>0) {
            logDebug("manageVelderioExpandHeaderMessage ${model.renderables.size}; ${start + 1}; $size")
            renderableListRefreshListener.notifyItemsChanged(start + 1, size)
        }
    }

    fun removeCouponRows(start: Int, size: Int) {
        // Removes only when all size rows below the header exist: with 10 rows and the header at
        // 6, size 3 removes rows 7 to 9 (6 + 3 < 10), while size 4 removes nothing. Each removeAt
        // shifts the next row up, so the same index is used each time.
        if (start + size < model.renderables.size) {
            for (idx in 0 until size) {
                model.renderables.removeAt(start + 1)
            }
        }
    }

    /**
     * Replaces the header's coupon and markets in place and rebinds its rows; returns without
     * change when no header has the coupon's exact id.
     */
    fun refreshCouponRow(coupon: EventLevelCouponModel) {

        // Find the coupon header position using only its ID
        val couponHeaderIndex = indexOfCouponHeader(coupon.couponId)
        if (couponHeaderIndex == -1) return
        val headerRow = getHeaderRowAt(couponHeaderIndex) ?: return

        // Replace the coupon and clear its rows from the list
        headerRow.coupon = coupon
        headerRow.markets = coupon.markets
        // Old rows are removed using the old position before rebinding, so new rows do not pile
        // onto old ones.
        if (headerRow.isExpanded()) {
            removeCouponRows(couponHeaderIndex, headerRow.position)
        }

        // Refresh the coupon
        if (headerRow.coupon.isExpandable) {
            if (headerRow.isExpanded()) {
                val position = CouponChainWiring.bindCouponRow(
                    couponHeaderIndex,
                    headerRow,
                    headerRow.coupon,
                )
                headerRow.position = position
            } else {
                // A collapsed expandable coupon keeps no rows, which position 0 records.
                headerRow.collapse(false)
                headerRow.position = 0
            }
        } else {
            // Non-expandable coupons are always rebound.
            headerRow.position = CouponChainWiring.bindCouponRow(
                couponHeaderIndex,
                headerRow,
                headerRow.coupon,
            )
        }

        // The whole list is reported changed, not single row ranges.
        renderableListRefreshListener.notifyListChanged()
    }

    fun updateMarketsScoreboards(marketsResponse: Map<*, *>) {
        // The markets use case answers with markets and scoreboards keyed by event id.
        @Suppress("UNCHECKED_CAST")
        val response = marketsResponse as Map<Long, MarketsScoreboards>
        // When the obsadex payload reports a change, the list is rebuilt with the current sorting
        // first; with no payload this is false.
        val isUpdated = findObsaDexPayload()?.updateMarketsInformation(response)?: false
        if(isUpdated){
            applySorting(sorting)
        }
        // Update the markets scoreboards
        contentRenderableAdapter
            .updateMarkets(model.renderables,
                findObsaDexPayload()?.marketsByEvent ?: response)

        renderableListRefreshListener.showRenderables(model.renderables)
    }

}
