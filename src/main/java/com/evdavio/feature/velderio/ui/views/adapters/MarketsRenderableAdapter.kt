/*
 * Turns a page's group payloads into recycler rows, appending them to the shared rows list in the
 * order it meets them. addGroupRows walks the groups and hands collapsible groups to
 * addCollapsibleGroup and standard or invisible ones to addStandardGroup. The companion builds
 * each collapsible header and picks its view mode. Outcome rows are built through
 * OutcomesRenderableAdapter helpers, and that adapter's flags are copied into each row. Container
 * payloads go to the events adapter's rows and filters to the filters adapter, so groups,
 * showInformation and timeFormEnabled must be set before addGroupRows runs.
 */
package com.evdavio.feature.velderio.ui.views.adapters

import app.render.PriceItUpMarketMapper
import app.recycler.Renderable
import app.enums.ItemLocation
import app.adapters.render.OutcomeRows
import app.adapters.rows.DescriptionRow
import app.adapters.rows.CollapsibleStatusHeaderRow
import app.adapters.rows.EsportPayloadRow
import app.adapters.rows.EventListRow
import app.adapters.rows.FilterState
import app.adapters.rows.OddsListRow
import app.adapters.rows.OutcomeRow
import app.adapters.rows.OutcomeSelection
import app.adapters.rows.SelectablePayloadRow
import app.overview.rows.EventDataTemplate
import app.overview.rows.ItemGroupRow
import app.horse.RatingsHeaderRow
import app.horse.TitleRow
import androidx.collection.SparseArrayCompat
import com.evdavio.apiclient.data.models.inplay.overview.MarketModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketOutcomeModel
import com.evdavio.apiclient.data.models.sports.EventDescriptionModel
import com.evdavio.apiclient.data.models.sports.GroupsModel
import com.evdavio.apiclient.data.models.sports.HorseOutcomeLtoModel
import com.evdavio.apiclient.data.models.sports.BridaTorOutcomeModel
import com.evdavio.apiclient.data.models.sports.InformationTooltipModel
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.apiclient.data.models.sports.PayloadFilterModel
import com.evdavio.apiclient.data.models.sports.PayloadGroupsModel
import com.evdavio.apiclient.data.models.sports.PayloadHorseOutcomesModel
import com.evdavio.apiclient.data.models.sports.PayloadBridaTorHorseRatingDescriptionModel
import com.evdavio.apiclient.data.models.sports.PayloadBridaTorMarketDescriptionModel
import com.evdavio.apiclient.data.models.sports.PayloadHorseSingleLtoModel
import com.evdavio.apiclient.data.models.sports.PayloadHorseTimeFormModel
import com.evdavio.apiclient.data.models.sports.PayloadMultipleFilterModel
import com.evdavio.apiclient.data.models.sports.PayloadOutcomesModel
import com.evdavio.apiclient.data.models.sports.ViewModel
import com.evdavio.commons.presentation.views.recyclerview.rows.EmptyItemRow
import com.evdavio.commons.presentation.views.recyclerview.rows.OpenBetsFragmentRow
import com.evdavio.commons.presentation.views.recyclerview.rows.RoundedCornerRow
import app.virtuals.ActiveEventModel as VirtualsScheduleContainerModel
import com.evdavio.feature.velderio.ui.views.adapters.OutcomesRenderableAdapter.Companion.addOutcomeRow
import com.evdavio.feature.velderio.ui.views.adapters.OutcomesRenderableAdapter.Companion.getOutcomeRow
import com.evdavio.feature.velderio.ui.views.adapters.OutcomesRenderableAdapter.Companion.markFirstAndLastVisible
import com.evdavio.feature.velderio.ui.views.adapters.OutcomesRenderableAdapter.Companion.toMarketOutcomeRow
import com.evdavio.feature.velderio.ui.views.adapters.OutcomesRenderableAdapter.Companion.toOutcomeRow
import com.evdavio.feature.velderio.ui.views.adapters.OutcomesRenderableAdapter.Companion.toTitledOutcomes
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketCollapsibleHeaderRow
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketOutcomeRow
import java.util.TreeSet

/**
 * Holds the target rows list and three collaborating adapters; every add method appends at the
 * end, so the order of calls is the order on screen.
 */
class MarketsRenderableAdapter(
    val rows: ArrayList<Renderable>,
    val eventsRenderAdapter: OutcomeRows,
    val outcomesRenderAdapter: OutcomesRenderableAdapter,
    val filtersRenderAdapter: FiltersRenderableAdapter
) {
    /**
     * When true, information tooltip payloads become outcome rows and the ratings header gets the
     * flag; when false, tooltip payloads are skipped.
     */
    var showInformation = false

    /** The page's timeform switch, kept by the outcomes adapter (isLiveRow) whose flag the outcome rows read. */
    var timeFormEnabled: Boolean
        get() = outcomesRenderAdapter.isLiveRow
        set(value) { outcomesRenderAdapter.isLiveRow = value }

    private val outcomesHandled = TreeSet<Pair<Long, String>>()
    val rowLinker = PriceItUpMarketMapper()
    /**
     * Input for addGroupRows; null entries in it are skipped.
     */
    var groups: List<GroupsModel> = mutableListOf()

    /**
     * Groups are handled in list order; a group with a null type or any other type adds nothing.
     * note and uri reach only standard groups, lastUpdate only collapsible ones, and expiresAt
     * reaches both (as sequence in addStandardGroup).
     */
    fun addGroupRows(
        fragmentId: Long,
        sportId: Long,
        note: String?,
        expiresAt: Long,
        lastUpdate: Long,
        uri: String
    ) {
        groups.filterNotNull().forEach { group ->
            group.type?.let { groupType ->
                when (groupType) {
                    "collapsible" -> {
                        if (group.payload.isOpenBets) {
                            // Appending at rows.size is the same as a plain add; an open-bets
                            // group becomes this single row and its payload rows are not rendered.
                            rows.add(rows.size, OpenBetsFragmentRow())
                        } else {
                            // rows.size becomes the index parameter, which ends up as sortOrder on
                            // every outcome row of the group; e.g. with 7 rows already present,
                            // each of them gets sortOrder 7.
                            addCollapsibleGroup(group.payload, rows.size, fragmentId, sportId, expiresAt, lastUpdate)
                        }
                    }

                    "invisible",
                    "standard" -> {
                        addStandardGroup(group.payload, fragmentId, sportId, note, expiresAt, uri)
                    }
                }
            }
        }
    }

    /**
     * Appends the header and, only when it is expanded, a column title row plus the rows of the
     * active view mode. After each append numberOfChildren is raised by the number of rows added
     * under the header. expandState 3 gets only the header and title row here.
     */
    fun addCollapsibleGroup(
        payload: PayloadGroupsModel,
        index: Int,
        fragmentId: Long,
        sportId: Long,
        expiresAt: Long,
        lastUpdate: Long
    ) {
        val mch = createMarketCollapsibleHeaderRow(payload, fragmentId, sportId)
        rows.add(mch)

        if (mch.isExpanded) {
            val titles = arrayListOf<FilterState>()
            // One filter state per market column, with only the first selected; e.g. two columns
            // give [first selected, second not].
            payload.marketColumns.forEachIndexed { index, column ->
                titles.add(
                    FilterState().apply {
                        this.name = column.shortDesc
                        selected = (index == 0)
                    }
                )
            }

            // outcomeKeys holds the same FilterState objects as the title row, so a selection
            // changed through one is seen through the other.
            mch.outcomeKeys = ArrayList<Any>(titles)

            // With no columns there is no title row, and numberOfChildren is not set here.
            if (titles.isNotEmpty()) {
                val headerRow = EventListRow(fragmentId, titles)
                mch.headerRow = headerRow
                mch.numberOfChildren = 1
                rows.add(headerRow)
            }

            // default odds view
            if (mch.expandState == 0) {

                val marketRows = payload.rows

                // Built rows are filed by an int key inside addOutcomeRow; the whole map is stored
                // on the header, but only the list under its current key is appended below.
                val outcomesByKey = SparseArrayCompat<MutableList<MarketOutcomeRow>>()
                // Ids of BridaTor outcomes with valid smart stats, gathered across all market
                // rows.
                val hasSmartStats = hashSetOf<Long>()
                // Copied onto every outcome row as maxValue; a missing view or settings, or text
                // that doesn't parse, leaves 0.0, e.g. "12.5" gives 12.5 and "n/a" gives 0.0.
                var timeFormMax = 0.0
                payload.view?.settings?.let { timeformSettings ->
                    timeFormMax = try {
                        timeformSettings.ltoPriceRange.toDouble()
                    } catch (e: NumberFormatException) {
                        0.0
                    }
                }

                // flags carry over to the following rows once set
                var isHorseTimeform = false
                var hasLtSupport = false
                // The row type, matched ignoring case, picks how the payload becomes selections,
                // and an unknown type is read as a plain outcomes payload. The payload class must
                // match its type, since the hard casts throw ClassCastException otherwise; only
                // outcomeTimeform uses a safe cast and yields an empty list instead.
                marketRows.forEachIndexed { position, row ->
                    val outcomes = when {
                        "horseTimeform".equals(row.type, true) -> {
                            isHorseTimeform = true
                            mutableListOf<OutcomeSelection>().also {
                                with(row.payload as PayloadHorseTimeFormModel) {
                                    // The wrapper's accessory text and rating are written onto the
                                    // outcome before conversion, so the built row carries them.
                                    outcome.apply {
                                        accessoryText = this@with.accessoryText
                                        rating = this@with.rating
                                    }
                                    it.add(outcome.toOutcomeRow())
                                }
                            }
                        }

                        "horseTimeformLto".equals(row.type, true) -> {
                            isHorseTimeform = true
                            hasLtSupport = true
                            mutableListOf<OutcomeSelection>().also {
                                with(row.payload as PayloadHorseSingleLtoModel) {
                                    // A null outcome leaves the list empty; a render row is still
                                    // built from it below.
                                    outcome?.let { outcomeModel ->
                                        listOf(outcomeModel).toTitledOutcomes(it)
                                    }
                                }
                            }
                        }

                        "outcomeTimeform".equals(row.type, true) -> {
                            mutableListOf<OutcomeSelection>().also {
                                (row.payload as? PayloadHorseOutcomesModel)?.outcomes?.toTitledOutcomes()?.let { results ->
                                    it.addAll(results)
                                }
                            }
                        }

                        "outcomeLTO".equals(row.type, true) -> {
                            hasLtSupport = true
                            mutableListOf<OutcomeSelection>().also {
                                (row.payload as HorseOutcomeLtoModel).outcomes.toTitledOutcomes(it)
                            }
                        }

                        "liveShows".equals(row.type, true) -> {
                            // liveShows rows carry no selections but still get a render row.
                            emptyList<OutcomeSelection>()
                        }

                        else -> {
                            with(row.payload as PayloadOutcomesModel) {
                                this.outcomes.map { outcomeModel ->
                                    outcomeModel.toOutcomeRow()
                                }
                            }
                        }
                    }

                    outcomes.forEach { outcomeRow ->
                        if (outcomeRow.outcome is BridaTorOutcomeModel &&
                                (outcomeRow.outcome as BridaTorOutcomeModel).validSmartStats()) {
                            hasSmartStats.add((outcomeRow.outcome as BridaTorOutcomeModel).id)
                        }
                    }

                    // getOutcomeRow turns the market row and its selections into one render row,
                    // and the page and position flags are then set on it.
                    val renderRow = row.getOutcomeRow(outcomes, fragmentId, sportId, payload.isNewPellaDex).apply {
                        this.expiresAt = expiresAt
                        this.lastUpdate = lastUpdate
                        // Both flags pair a page switch from the outcomes adapter with a flag that
                        // never resets, so once a horseTimeform row is seen, every later row,
                        // plain ones too, gets isSettled while the switch is on.
                        this.isSettled = outcomesRenderAdapter.isLiveRow && isHorseTimeform
                        this.isEachWay = outcomesRenderAdapter.isHighlighted && hasLtSupport
                        this.sortOrder = index
                        // The first row is stale and the last highlighted; with 3 rows positions 0
                        // and 2 get them, and a single row gets both.
                        this.isStale = (position == 0)
                        this.isHighlighted = (position == marketRows.size - 1)
                        this.maxValue = timeFormMax
                        this.label = outcomesRenderAdapter.statusText
                    }

                    addOutcomeRow(renderRow, outcomesByKey)
                }

                val builder = StringBuilder()
                hasSmartStats.forEach {
                    builder.append("$it;")
                }
                if (builder.isNotEmpty()) {
                    builder.deleteCharAt(builder.length - 1)
                }

                outcomesByKey.markFirstAndLastVisible()
                mch.outcomesByKey = outcomesByKey
                // If no list exists under the header's current key, nothing follows the title row
                // and numberOfChildren stays as it is.
                outcomesByKey[mch.outcomeKey]?.let { list ->
                    mch.apply {
                        numberOfChildren += list.size
                    }
                    rows.addAll(list)
                }

            // BraraTro view
            } else if (mch.expandState == 4) {
                // Each market row must carry a PayloadOutcomesModel; it becomes a MarketModel with
                // lastUpdate as eventId and the first price history entry, if any, as the
                // was-price.
                val marketRows = payload.rows
                val markets = ArrayList<MarketModel>(marketRows.size)
                marketRows.forEach { row ->
                    markets.add(MarketModel(
                        eventId = lastUpdate,
                        outcomes = (row.payload as PayloadOutcomesModel).outcomes.map {
                            MarketOutcomeModel(
                                outcomeId = it.id,
                                jalvedorTitle = it.jalveDorTitle,
                                shortDescription = it.shortDescription,
                                formattedDecimalPrice = it.price.displayValue,
                                decimalPrice = it.price.decimalValue,
                                displayPrice = it.price.displayValue,
                                isHidden = it.isHidden,
                                wasPrice = it.priceHistory.firstOrNull()?.decimalValue,
                                formattedWasPrice = it.priceHistory.firstOrNull()?.displayValue,
                                legDescriptions = it.legDescriptions,
                                pellaDexEditURL = it.editUri
                            )
                        }.toMutableList()

                    ))
                }
                // Nothing is added when the header has no renderableChildren list. The mapper gets
                // an iterator over the header's own list, and whatever that list holds afterwards
                // is appended to rows and added to numberOfChildren.
                mch.renderableChildren?.let { list ->
                    val dataTemplate = EventDataTemplate(
                        sportId, "", expiresAt, lastUpdate, "", "", 0L, "", 0L, "", 0L, null, "", "",
                        false, false, emptyList<String>(), false, false, false, "", false, "", 0L,
                        false, false, 0, false, false, emptyList<String>(), 1
                    )
                    val dataRow = ItemGroupRow(dataTemplate, ItemLocation.SINGLE, false, true, true)
                    (list as MutableList<Renderable>).listIterator().let {
                        PriceItUpMarketMapper.addMarketOutcomeRows(dataRow, it, markets, true)
                    }
                    rows.addAll(list)
                    mch.numberOfChildren += list.size
                }
            }
        }
    }

    /**
     * Appends rows per known payload kind; sequence is the expiresAt passed from addGroupRows.
     * Container payloads go to the events adapter's rows, filters to the filters adapter, and the
     * rest to rows. Payloads matching no branch, and tooltips while showInformation is false, add
     * nothing.
     */
    fun addStandardGroup(
        payload: PayloadGroupsModel,
        fragmentId: Long,
        sportId: Long,
        note: String?,
        sequence: Long,
        uri: String
    ) {
        for (row in payload.rows) {
            when {
                row.payload is PayloadContainerModel -> {
                    val p = row.payload as PayloadContainerModel
                    val rowToAdd = eventsRenderAdapter.rows
                    // A container without outcomes switches the whole group to selectable rows,
                    // and break then ends the loop so no row is handled twice. Every row of the
                    // group must then be a container, since each one is cast.
                    if (p.outcomes.isNullOrEmpty()) {
                        var lastRow: SelectablePayloadRow? = null
                        payload.rows.forEachIndexed { i, row ->
                            (row.payload as PayloadContainerModel).let { model ->
                                lastRow = SelectablePayloadRow(model).apply {
                                    this.note = note ?: ""
                                    this.sequence = sequence
                                    // Only the first row is collapsible and only the last starts
                                    // expanded; e.g. with 3 rows, row 0 is collapsible and row 2
                                    // expanded.
                                    this.collapsible =  (i == 0)
                                    setExpanded(i == payload.rows.size - 1)
                                }
                                rowToAdd.add(lastRow!!)
                            }
                        }
                        lastRow?.setExpanded(true)
                        break
                    } else {
                        // A container with outcomes gets its own header row followed by outcome
                        // rows, all in the events adapter's list.
                        val openBetsRow = EsportPayloadRow(p).apply {
                            this.note = note ?: ""
                            this.sequence = sequence
                        }
                        rowToAdd.add(openBetsRow)

                        // The Default view puts each outcome in its own row, stale on the first
                        // and highlighted on the last; any other view puts all outcomes in one row
                        // with both flags set.
                        if (p.view?.name == "Default") {
                            p.outcomes!!.forEachIndexed { index, outcome ->
                                val stale = (index == 0)
                                val highlight = (index == p.outcomes!!.size - 1)
                                rowToAdd.add(listOf(outcome).toMarketOutcomeRow(fragmentId, sportId, stale, highlight))
                            }
                        } else {
                            rowToAdd.add(p.outcomes!!.toMarketOutcomeRow(fragmentId, sportId, true, true))
                        }
                    }
                }

                // Each description payload adds a spacer, a top corner, the ratings header and a
                // bottom corner to rows.
                row.payload is PayloadBridaTorMarketDescriptionModel -> {
                    rows.add(EmptyItemRow())
                    rows.add(RoundedCornerRow(2131624843, 2131230943))
                    with(row.payload as PayloadBridaTorMarketDescriptionModel) {
                        val title = this.title
                        val timeformUri = this.timeformUri
                        // Ratings come from every row after the first that holds a rating payload;
                        // rows of other kinds are dropped by mapNotNull.
                        val ratings = payload.rows.subList(1, payload.rows.size)
                            .mapNotNull { it.payload as? PayloadBridaTorHorseRatingDescriptionModel }
                            .map {
                                // Each rating becomes a TitleRow, with the rating stored as
                                // position and isSuspended as expanded.
                                TitleRow().apply {
                                    this.title = it.title
                                    this.position = it.rating
                                    this.expanded = it.isSuspended
                                }
                            }
                            .toMutableList()

                        rows.add(RatingsHeaderRow(fragmentId, title, timeformUri, ArrayList<Any>(ratings), showInformation))
                        rows.add(RoundedCornerRow(2131624841, 2131230985))
                    }
                }

                row.payload is PayloadFilterModel -> {
                    (row.payload as PayloadFilterModel).let { payload ->
                        filtersRenderAdapter.addFilter(payload.filters, fragmentId, sportId, sequence, uri)
                    }
                }

                row.payload is PayloadMultipleFilterModel -> {
                    (row.payload as PayloadMultipleFilterModel).let { payload ->
                        filtersRenderAdapter.addMultipleFilter(payload, fragmentId, sportId, sequence, uri)
                    }
                }

                row.payload is InformationTooltipModel && showInformation -> {
                    with(row.payload as InformationTooltipModel) {
                        // Each tooltip element becomes an outcome row, with its image uri as label
                        // and its description as sub-label.
                        elements.forEach { element ->
                            rows.add(OutcomeRow().apply {
                                label = element.imageUri
                                subLabel = element.description
                                highlighted = showInformation
                            })
                        }
                    }
                }

                row.payload is EventDescriptionModel -> {
                    with(row.payload as EventDescriptionModel) {
                        rows.add(DescriptionRow(this.description))
                    }
                }

                // Matched by both payload class and the exact, case-sensitive row type.
                row.payload is VirtualsScheduleContainerModel && row.type == "virtualsEventsScheduleContainer" -> {
                    with(row.payload as VirtualsScheduleContainerModel) {
                        rows.add(OddsListRow(fragmentId, this.elements))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A null view or a null name gives the empty string, which setViewMode maps to 0.
         */
        private fun getPayloadViewName(view: ViewModel?): String = view?.name ?: ""

        /**
         * Matching is exact and case-sensitive, e.g. "priceitup" gives 0; addCollapsibleGroup
         * builds rows only for 0 and 4.
         */
        private fun setViewMode(viewName: String): Int = when (viewName) {
            "PriceItUp" -> 3
            "BraraTro" -> 4
            else -> 0
        }

        fun createMarketCollapsibleHeaderRow(payload: PayloadGroupsModel, fragmentId: Long, sportId: Long): MarketCollapsibleHeaderRow {
            // Sports 200 and 364 get a status header with badge, event status and start time,
            // falling back to an empty string and 0 when the event is missing; every other sport
            // gets the plain header.
            val mch = when (sportId) {
                200L, 364L -> {
                    CollapsibleStatusHeaderRow(
                            title = payload.title,
                            subtitle = payload.subtitle,
                            marketId = fragmentId,
                            badge = payload.race,
                            status = payload.event?.status ?: "",
                            startTime = payload.event?.startTime ?: 0
                    )
                }

                else -> {
                    MarketCollapsibleHeaderRow(
                        fragmentId, payload.title, payload.subtitle)
                }
            }

            mch.isCoable = payload.isCoable
            // A group with no rows is never expanded, whatever the payload says, so
            // addCollapsibleGroup adds only its header.
            mch.isExpanded = payload.rows.isNotEmpty() && payload.isExpanded
            mch.isInPlay = payload.isInplay
            mch.sportId = sportId
            mch.marketId = payload.marketId
            // headerId takes the market id set on the line above.
            mch.headerId = mch.marketId
            mch.uri = payload.uri
            mch.payloadRows = payload.rows

            val viewName = getPayloadViewName(payload.view)
            // View modes: PriceItUp, BraraTro, otherwise the default odds view
            mch.expandState = setViewMode(viewName)

            return mch
        }
    }
}
