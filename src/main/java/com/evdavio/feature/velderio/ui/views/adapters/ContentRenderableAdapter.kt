/*
 * Turns a list of content items into one flat list of list rows, and later merges fetched markets
 * into those rows. buildRenderables walks the items in order. An invisible group yields scrollable
 * filter rows. An obsadex item yields an optional sorting row plus one collapsible row per day
 * key, whose child rows are built through the shared renderCollab. Each build clears and refills
 * the single renderableList and records the sport, the event details URL and the market type of
 * the last day built. After the markets of the recorded event ids are fetched, updateMarkets
 * accumulates them by event id and applies them through renderCollab. Range, reset, time and
 * period callbacks are passed on to renderableListRefreshListener, which must be assigned before
 * any of them arrives.
 */
package com.evdavio.feature.velderio.ui.views.adapters

import com.evdavio.apiclient.data.models.inplay.CompetitionModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketTypeModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketTypePeriodModel
import com.evdavio.apiclient.data.models.inplay.overview.OverviewEventModel
import com.evdavio.apiclient.data.models.sports.ContentItemModel
import com.evdavio.apiclient.data.models.sports.CouponConfigModel
import com.evdavio.apiclient.data.models.sports.FilterSelectableModel
import com.evdavio.apiclient.data.models.sports.GroupsModel
import com.evdavio.apiclient.data.models.sports.MarketsScoreboards
import com.evdavio.apiclient.data.models.sports.PayloadFilterModel
import com.evdavio.apiclient.data.models.sports.PayloadObsaDexModel
import com.evdavio.commons.presentation.views.recyclerview.rows.FilterScrollableListRow
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.domain.data.models.SortingDimension
import com.evdavio.feature.velderio.domain.data.models.SortingModel
import com.evdavio.feature.velderio.domain.models.overview.SportStatusModel
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable.EventsAndMarketsRenderCollab
import app.overview.rows.CompetitionHeaderRowLegacy
import inplay.CompetitionStatus
import dates.DateFormats
import app.format.DateFormatter
import dates.LocaleProvider
import java.text.DateFormat
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.TreeSet
import javax.inject.Inject
import listeners.RenderableListRefreshListener
import app.core.factory.Logger2 as Logger
import app.recycler.Renderable
import app.adapters.rows.DividerResourceRow
import app.adapters.rows.EventCollapsibleHeaderRow as ExpandableDateRow
import rows.FooterRow
import app.adapters.rows.HeaderResourceRow
import app.adapters.rows.SortingRow

/**
 * Sits between renderCollab and the event page: it builds rows and also receives renderCollab's
 * callbacks. updateMarkets sets renderCollab.listener to this instance; buildRenderables does not
 * set it.
 */
class ContentRenderableAdapter @Inject constructor() : RenderableListRefreshListener, EventsAndMarketsRenderCollab.RangeListener {
    /**
     * Kept sorted and free of duplicates by the TreeSet. Ids are only ever added in this class, so
     * ids from earlier builds stay in the set.
     */
    private val expandedEventIds: TreeSet<Long> = TreeSet()
    /**
     * buildRenderables returns this same object, so a caller holding an earlier result sees it
     * cleared and refilled by the next build.
     */
    private val renderableList: ArrayList<Any> = ArrayList()
    /**
     * Its renderables list is replaced for each day row, so after a build it holds the child rows
     * of the last day built.
     */
    val renderCollab = EventsAndMarketsRenderCollab()
    /**
     * Every forwarding method below reads this field; with lateinit, a read before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var renderableListRefreshListener: EventLevelPresenter
    /**
     * Reset to true at the start of each build, then set per obsadex item, so it reflects the last
     * obsadex item read.
     */
    var notPellaDex: Boolean = true
        private set
    /**
     * While true, the next obsadex item seeds the caller's expandedCoupons with the latest days
     * and then sets this to false. Later builds leave expandedCoupons to the caller.
     */
    var initialExpand = true

    /**
     * Stays 0 until an obsadex item is read. updateMarkets passes it to applyMarkets.
     */
    var sportId: Long = 0
    private var sportTitle = ""
    /**
     * Rebuilt for every day row from the coupon config, so it holds the last day's value and stays
     * null until a day row is built.
     */
    private var selectedMarketType: MarketTypeModel? = null
    /**
     * Empty until an obsadex item is read, which keeps hasMarketsToFetch false.
     */
    private var eventDetailsUrl = ""

    // Markets and scoreboards received so far, by id; entries without markets are not stored.
    private val marketsByEventId = HashMap<Long, MarketsScoreboards>()

    /** The events-and-markets collaborator under the name the event page reads it by. */
    val eventsAndMarketsRenderCollab: EventsAndMarketsRenderCollab get() = renderCollab

    /** The rows of the last build (the one list reused by every build). */
    val cachedRenderables: ArrayList<Any> get() = renderableList

    /** The market type of the last build, and whether one is chosen. */
    val marketType: MarketTypeModel? get() = selectedMarketType
    /**
     * Becomes true as soon as any build creates a day row.
     */
    val hasMarketSelection: Boolean get() = selectedMarketType != null

    /** Markets and scoreboards received so far, by event id. */
    val marketsScoreboards: Map<Long, MarketsScoreboards> get() = marketsByEventId

    /** The sport component's event details URL: the markets of its events are fetched from it. */
    val marketsUri: String get() = eventDetailsUrl
    /** Ids of the events in expanded days, whose markets are fetched after a content load. */
    val marketIds: Set<Long> get() = expandedEventIds
    /** Whether the loaded content names a URL to fetch its events' markets from. */
    val hasMarketsToFetch: Boolean get() = eventDetailsUrl.isNotEmpty()

    /**
     * The scroll position is not used.
     */
    override fun onScrollStarted(firstVisibleItem: Int) {
    }

    override fun onScrollStopped(firstVisibleItem: Int) {
    }

    /**
     * Passes the range straight to the presenter.
     */
    override fun notifyItemsChanged(position: Int, count: Int) {
        renderableListRefreshListener.notifyItemsChanged(position, count)
    }

    /**
     * Rebuilds the flat row list from contentList. Item types other than "group" and "obsadex" add
     * nothing. measuredWidth sizes the filter rows. sortingModel supplies the sort dimension and
     * direction. expandedCoupons holds the day keys shown open and is filled only on the first
     * seeding. hasSortingChanged is handed to buildCompetitionRows unchanged. The method returns
     * the shared renderableList.
     */
    fun buildRenderables(
        contentList: List<ContentItemModel>,
        measuredWidth: Int,
        sortingModel: SortingModel,
        expandedCoupons: HashSet<Any>,
        hasSortingChanged: Boolean
    ): ArrayList<Any> {
        // Drops the rows of the previous build, because the same list is refilled.
        renderableList.clear()
        notPellaDex = true

        // Rows appear in the order of contentList. If there are several obsadex items, each one
        // overwrites sportId, sportTitle and eventDetailsUrl.
        contentList.forEach { child ->
            when (child.type) {
                "group" -> {
                    val group = child.payload as GroupsModel
                    // Only the "invisible" group type produces rows here.
                    when (group.type) {
                        "invisible" -> {
                            // A null payload or null rows list skips the group through the safe
                            // calls. Only rows of type "filter" are read.
                            group.payload?.rows?.filter { it.type == "filter" }?.forEach { filterRow ->
                                val filerPayload = filterRow.payload as PayloadFilterModel
                                // Only the "scrollable" filter type makes a row; other filter
                                // types are dropped.
                                when (filerPayload.type) {
                                    "scrollable" -> {
                                        // Each filter is wrapped in a FilterSelectableModel,
                                        // keeping the filters' order.
                                        val items: ArrayList<FilterSelectableModel> =
                                            filerPayload.filters.map { FilterSelectableModel(it) } as ArrayList<FilterSelectableModel>
                                        renderableList.add(FilterScrollableListRow(3, items, measuredWidth))
                                    }
                                }
                            }
                        }
                    }
                }

                "obsadex" -> {
                    // An obsadex item's payload must be a PayloadObsaDexModel, because the cast
                    // throws otherwise.
                    val obsaDex = child.payload as PayloadObsaDexModel
                    sportId = obsaDex.sportId
                    sportTitle = obsaDex.sportTitle
                    eventDetailsUrl = obsaDex.eventDetailsURL
                    // For these three types the coupon config is forced. An existing config has
                    // its headers emptied and its couponName set to the type. A missing config is
                    // replaced by a new one carrying only the name. This changes the payload
                    // object itself.
                    val specialCouponNames = arrayOf("braratro", "pelladex", "piu")
                    if (obsaDex.type in specialCouponNames) {
                        obsaDex.couponConfig?.let {
                            it.headers = emptyList()
                            it.couponName = obsaDex.type
                        } ?: run {
                            obsaDex.couponConfig =
                                CouponConfigModel(couponName = obsaDex.type)
                        }
                    }
                    notPellaDex = obsaDex.type != "pelladex"
                    val segmentationEnabled = obsaDex.sortingEnabled
                    // Counts distinct competition descriptions, with a null description forming
                    // its own group. For example, descriptions A, A, B give 2 groups, so the value
                    // is true; all A gives false; no events gives 0 groups, also false.
                    val isNotSingleCompetitionPage = obsaDex.getEvents()
                        .groupBy { it.competition?.description }.size > 1
                    // The accumulator sort settings apply to multi-competition pages and the
                    // competition settings apply otherwise. The sorting row is added only when
                    // sortingEnabled.
                    if (segmentationEnabled) {
                        val dimension = if (isNotSingleCompetitionPage) {
                            sortingModel.accumulators.sortingDimension
                        } else {
                            sortingModel.competitions.sortingDimension
                        }
                        val direction = if (isNotSingleCompetitionPage) {
                            sortingModel.accumulators.isDescending
                        } else {
                            sortingModel.competitions.isDescending
                        }
                        renderableList.add(
                            SortingRow(
                                direction,
                                dimension,
                                true
                            )
                        )
                    }
                    // Events are bucketed by the DAY_KEY text of their millisecond time.
                    // toSortedMap orders the buckets by ascending key string.
                    val sortedEvents = obsaDex.getEvents().groupBy {
                        DateFormats.DAY_KEY.format(Date(it.time))
                    }.toSortedMap()
                    if (initialExpand) {
                        // Reversing the keys and then taking daysToExpand selects the last keys.
                        // For example, with keys k1<k2<k3 and daysToExpand 2, k3 and k2 are
                        // expanded. A value of 0 selects none, and a value above the key count
                        // selects all.
                        expandedCoupons.addAll(
                            sortedEvents.keys
                                .reversed()
                                .take(obsaDex.daysToExpand)
                        )
                        initialExpand = false
                    }
                    // The dimension and direction computed inside this loop come out the same for
                    // every day.
                    sortedEvents.forEach { (timeKey, events) ->
                        val isAccumulator = isNotSingleCompetitionPage
                        val dimension = if (isAccumulator) {
                            sortingModel.accumulators.sortingDimension
                        } else {
                            sortingModel.competitions.sortingDimension
                        }
                        val direction = if (isAccumulator) {
                            sortingModel.accumulators.isDescending
                        } else {
                            sortingModel.competitions.isDescending
                        }
                        // expandedCoupons is compared against the day key, not against event ids.
                        val isExpanded = timeKey in expandedCoupons
                        Logger.shared.log(
                            "key: %s value len: %s",
                            timeKey,
                            events.size
                        )
                        // Events are first sorted by description, then sorted stably by time or by
                        // competition description, so description order settles ties. For example,
                        // two events at the same time described B and A come out A then B.
                        val eventsToRender = if (obsaDex.sortingEnabled && dimension != SortingDimension.COMPETITION) {
                            val sorted = events.sortedBy { it.description }
                            when (dimension) {
                                SortingDimension.TIME -> {
                                    if (direction) {
                                        sorted.sortedBy { it.time }
                                    } else {
                                        sorted.sortedByDescending { it.time }
                                    }
                                }

                                else -> {
                                    if (direction) {
                                        sorted.sortedBy { it.competition?.description }
                                    } else {
                                        sorted.sortedByDescending { it.competition?.description }
                                    }

                                }
                            }
                        } else {
                            // With the COMPETITION dimension or sorting off, the events keep the
                            // order from getEvents, and their competition groups may be reversed
                            // further down.
                            events
                        }
                        if (isExpanded) {
                            // Only events of expanded days are recorded for the market fetch that
                            // follows a content load.
                            expandedEventIds.addAll(eventsToRender.map { it.eventId })
                        }

                        // The day row's title is the first event's date in FULL style for the
                        // current locale. It carries the ids of that day's events and the day key.
                        renderableList.add(
                            ExpandableDateRow(
                                0L,
                                (DateFormat.getDateInstance(DateFormat.FULL, LocaleProvider.currentLocale())
                                    .format(Date(eventsToRender.first().time)) ?: ""),
                                isExpanded,
                                ArrayList(eventsToRender.map { it.eventId }),
                                false,
                                timeKey
                            ).apply {
                                isAutoHandleExpandFlag = true
                                val couponConfig = obsaDex.couponConfig
                                val availableHeaders = couponConfig?.headers
                                val outcomeKeys = couponConfig?.outcomeKeys
                                // Every day builds the market type from the same coupon config,
                                // each time replacing the field.
                                selectedMarketType = MarketTypeModel(
                                    couponName = couponConfig?.couponName,
                                    headers = availableHeaders,
                                    outcomeKeys = outcomeKeys
                                )
                                // couponMarketId is 0 and the period model is empty for every day.
                                val sportStatusModel = SportStatusModel(
                                        sportId = sportId,
                                        sportDesc = sportTitle,
                                        couponMarketId = 0,
                                        selectedMarketType = selectedMarketType,
                                        selectedMarketPeriodType = MarketTypePeriodModel()
                                )

                                // For example, descriptions A, A, B, A become ids 0, 0, 1, 2. The
                                // last A gets a new competition because only neighbouring events
                                // are merged. The event objects in the payload are changed in
                                // place.
                                var lastOutcomeKeyId = 0L
                                var lastOutcomeKey = CompetitionModel()
                                // Consecutive events of the same competition share one renumbered competition
                                eventsToRender.forEachIndexed { index, event ->
                                    if (index > 0 && event.competition?.description == lastOutcomeKey.description) {
                                        // Reuses the previous event's new competition object, so
                                        // the groupBy below puts both events in one group.
                                        event.competition = eventsToRender[index - 1].competition
                                    } else {
                                        event.competition?.let { lastOutcomeKey = it }
                                        event.competition =
                                            CompetitionModel(lastOutcomeKeyId++, event.competition?.description)
                                    }
                                }
                                // Copies each event field by field with showPellaDexLink; a
                                // field left out of this list is missing on the rendered event.
                                val eventsWithBoomLink = eventsToRender.map {
                                    OverviewEventModel(showPellaDexLink = it.showPellaDexLink).apply {
                                        eventId = it.eventId
                                        marketId = it.marketId
                                        sportId = it.sportId
                                        description = it.description
                                        marketDescription = it.marketDescription
                                        oppAId = it.oppAId
                                        oppADesc = it.oppADesc
                                        oppBId = it.oppBId
                                        oppBDesc = it.oppBDesc
                                        time = it.time
                                        position = it.position
                                        isHasStream = it.isHasStream
                                        competition = it.competition
                                        scoreboard = it.scoreboard
                                        showLiveOnTitle = it.showLiveOnTitle
                                        metadata = it.metadata
                                    }
                                }

                                // groupBy keeps groups in order of first appearance. Separate runs
                                // with the same name stay separate because their numbered
                                // competitions differ. Each CompetitionStatus gets the visible
                                // count and increment from the payload, and this day row as its
                                // parent.
                                val events = eventsWithBoomLink.groupBy { it.competition }.map {
                                    CompetitionStatus(
                                        CompetitionModel(
                                            it.key?.competitionId ?: 0L,
                                            it.key?.description,
                                            0,
                                            it.value
                                        ),
                                        obsaDex.eventsVisible,
                                        obsaDex.eventsIncrement,
                                        this,
                                        sportStatusModel
                                    )
                                }.run {
                                    // When the competition dimension is sorted with direction
                                    // false, the order of the competition groups is flipped;
                                    // otherwise it is left as is.
                                    when {
                                        obsaDex.sortingEnabled && !direction && dimension == SortingDimension.COMPETITION -> {
                                            reversed()
                                        }
                                        else -> this
                                    }
                                }
                                // A fresh list is used for every day, so each day row ends up
                                // owning its own children.
                                renderCollab.let { collab ->
                                    collab.renderables = ArrayList<Renderable>()

                                    // Taken from the first event's scoreboard only, with 0 when
                                    // there is none, and used for every header of the day.
                                    val bestOfSet = if (eventsToRender.isEmpty()) 0 else {
                                        eventsToRender.first().scoreboard?.bestOfSet ?: 0
                                    }

                                    // A leading divider is added unless the coupon is braratro or
                                    // piu, or belveVel is set.
                                    if (sportStatusModel.selectedMarketType?.couponName !in arrayOf("braratro", "piu") && !obsaDex.belveVel) {
                                        collab.renderables.add(DividerResourceRow(R.dimen.empty_height_mini))
                                    }
                                    events.forEachIndexed { index, competitionStatus ->
                                        // Special coupons skip the header of an unnamed competition
                                        val selectedType = sportStatusModel.selectedMarketType
                                        val description = competitionStatus.model.description
                                        // For template_c and template_c3 an unnamed competition
                                        // never gets a header. For braratro, pelladex and piu
                                        // one is skipped only when the headers list is empty,
                                        // which holds for an existing config cleared above.
                                        val skipHeader =
                                            selectedType?.couponName in listOf("template_c", "template_c3", "braratro", "pelladex", "piu") &&
                                                description.isNullOrBlank() &&
                                                (selectedType?.headers?.isEmpty() == true ||
                                                    selectedType?.couponName in listOf("template_c", "template_c3"))
                                        // Passed to buildCompetitionRows, so the rows are told
                                        // about the header even when the branch below adds none.
                                        val shouldRenderHeader = !skipHeader

                                        // belveVel and piu also get no header row here, but
                                        // shouldRenderHeader passed below still follows skipHeader
                                        // alone.
                                        if (!skipHeader && !obsaDex.belveVel && sportStatusModel.selectedMarketType?.couponName != "piu") {
                                            // The two branches differ only in separators.
                                            // template_c and template_c3 draw a separator above
                                            // every header except the first competition's; other
                                            // coupons never draw one.
                                            when (val couponName = sportStatusModel.selectedMarketType?.couponName) {
                                                "template_c", "template_c3" -> {
                                                    collab.renderables.add(
                                                        CompetitionHeaderRowLegacy(
                                                            sportId = obsaDex.sportId,
                                                            competitionId = competitionStatus.model.competitionId,
                                                            competitionDesc = competitionStatus.model.description,
                                                            bestOfSet = bestOfSet,
                                                            couponName = couponName,
                                                            headers = sportStatusModel.selectedMarketType?.headers,
                                                            isLive = collab.showIcons,
                                                            showSeparator = index != 0,
                                                            events = competitionStatus.model.events,
                                                        )
                                                    )

                                                }
                                                else -> {
                                                    collab.renderables.add(
                                                        CompetitionHeaderRowLegacy(
                                                            sportId = obsaDex.sportId,
                                                            competitionId = competitionStatus.model.competitionId,
                                                            competitionDesc = competitionStatus.model.description,
                                                            bestOfSet = bestOfSet,
                                                            couponName = couponName,
                                                            headers = sportStatusModel.selectedMarketType?.headers,
                                                            isLive = collab.showIcons,
                                                            showSeparator = false,
                                                            events = competitionStatus.model.events,
                                                        )
                                                    )
                                                }
                                            }
                                        }

                                        // The last competition is found by equality with
                                        // events.last(), and that flag is passed on.
                                        collab.renderables.addAll(
                                            collab.buildCompetitionRows(
                                                competitionStatus,
                                                obsaDex,
                                                competitionStatus == events.last(),
                                                hasSortingChanged,
                                                shouldRenderHeader,
                                                sportStatusModel.selectedMarketType?.headers
                                            )
                                        )
                                    }

                                    // A trailing spacer is added unless the coupon is braratro,
                                    // belveVel is set or the rows already end in a FooterRow.
                                    if (sportStatusModel.selectedMarketType?.couponName !in arrayOf(
                                            "braratro",
                                        ) && collab.renderables.last() !is FooterRow && !obsaDex.belveVel
                                    ) {
                                        collab.renderables.add(HeaderResourceRow(R.dimen.empty_height))
                                    }

                                    // The day row holds this very list object as its children.
                                    // numberOfChildren is the size at this moment and does not
                                    // follow later growth.
                                    childRows = collab.renderables
                                    renderableChildren = collab.renderables
                                    numberOfChildren = collab.renderables.size
                                }
                            }
                        )
                        // A collapsed day contributes only its header row. An expanded day adds
                        // its children right after the header.
                        if (isExpanded) {
                            renderableList.addAll(renderCollab.renderables)
                        }
                    }
                }
            }
        }

        return renderableList
    }

    /**
     * The parameter shadows the field, so renderCollab takes over the caller's list rather than
     * renderableList. Setting listener to this makes renderCollab's later callbacks reach the
     * presenter.
     */
    fun updateMarkets(renderableList: List<Renderable>, response: Map<Long, MarketsScoreboards>) {
        renderCollab.let {
            it.renderables = renderableList as MutableList<Renderable>
            it.listener = this
        }
        // An empty response leaves the stored markets unchanged. Stored entries from earlier calls
        // stay, and an id that arrives again is replaced.
        if (response.isNotEmpty()) {
            // Only entries that carry at least one market are stored
            val snapshot = response
                .filterValues { !it.markets.isNullOrEmpty() }
            marketsByEventId.putAll(snapshot)
        }
        // All stored markets are merged into one list, in the HashMap's iteration order.
        val offersModel = marketsByEventId.flatMap {
            it.value.markets.orEmpty()
        }
        // Uses the sportId and market type from the last build, with null as the third argument.
        renderCollab.applyMarkets(
            sportId,
            selectedMarketType,
            null,
            offersModel
        )
    }

    /** Rows were inserted at position; the page shows the new range. */
    override fun onRangeInserted(position: Int, count: Int) {
        // Passed on to the presenter as an items-changed notice for the same range.
        renderableListRefreshListener.notifyItemsChanged(position, count)
    }

    /**
     * Passes the reset straight to the presenter.
     */
    override fun onReset() {
        renderableListRefreshListener.onReset()
    }

    /**
     * Passes the position and remaining seconds on unchanged.
     */
    override fun onTimeUpdate(position: Int, secondsLeft: Int) {
        renderableListRefreshListener.onTimeUpdate(position, secondsLeft)
    }

    /**
     * Passes the position on unchanged.
     */
    override fun onPeriodChanged(position: Int) {
        renderableListRefreshListener.onPeriodChanged(position)
    }

    companion object
}
