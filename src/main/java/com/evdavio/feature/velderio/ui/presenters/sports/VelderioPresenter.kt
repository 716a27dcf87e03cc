/*
 * Drives a sports listing screen: it turns fragment arguments, URIs and push events into requests
 * on the injected fetchers, maps each response through its own MeetingsPresenter, and passes the
 * resulting rows to the view through showSports. The renderables list holds what is on screen.
 * applyRows clears and refills it, while tab switches, header expansion and push handlers edit it
 * in place and show it again. Header and children expansion requests wait in pendingEvents; the
 * observers for those requests call processHeader or processChildren when they finish, which takes
 * the next queued event. Push callbacks update prices, market status, bet counts and live state,
 * or reload the page, and a polling task runs while the status row reads Dormant or None. The load
 * methods check isAttached before starting a request, and cancelRequests stops every fetcher and
 * the polling task.
 */
package com.evdavio.feature.velderio.ui.presenters.sports

import enhanced.outcomes.EnhancedOutcomeManager
import app.adapters.render.MeetingsPresenter
import app.adapters.rows.CollapsibleStatusHeaderRow
import app.adapters.rows.EventCollapsibleHeaderRow
import app.adapters.rows.MarketGroupDetailRow
import app.adapters.rows.OutcomeCollection
import app.adapters.rows.StatusHolder
import callback.ApiObserver
import content.model.ContentSection
import app.core.factory.TaskScheduler
import app.core.factory.WidgetManager
import app.errors2.ErrorMessageProvider
import app.format.TimeFormat24
import app.horse.HorseRow
import cta.CtaProcessorRegistry
import app.livedata.extensions.hasSingleElement
import app.polling.PollingTask
import app.prices.PushedPriceUpdater
import app.push.velderio.HybridUriRouter
import app.push.velderio.VeldeRioPushManager
import app.recycler.Renderable
import app.rows.HeaderRowLocator
import app.rows6.ColorRowItem
import app.sorting.OutcomeComparator
import app.sports.SportIds
import app.sports.markets.EventMarketsFetcher
import app.sports.markets.LtoOutcomesFetcher
import app.sports.markets.VirtualSportsUseCase
import app.velderio.model.ChildrenLoadEvent
import app.velderio.model.HeaderRequestEvent
import app.velderio.model.IdHolder
import app.velderio.model.SportsEvent
import app.rows3.ComponentRowManager
import app.storage2.KeyValueStore
import app.streaming.usecases.LiveStreamDetailsUseCase
import app.streaming.usecases.LiveStreamInfoUseCase
import app.streaming.usecases.LiveStreamListFetcher
import app.text.style2.ActionDispatcher
import app.ui.actions3.SportsGroupsView
import app.core.factory.Logger2
import app.virtuals.ActiveEventModel as VirtualsScheduleContainerModel
import app.virtuals.VirtualsScheduleElementModel
import enhanced.outcomes.OutcomeEnhancer
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.common.OutcomeLtoModel
import com.evdavio.apiclient.data.models.common.OutcomeWithLtosModel
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.apiclient.data.models.sports.EventDescriptionModel
import com.evdavio.apiclient.data.models.sports.EventsMarketsListJsonModel
import com.evdavio.apiclient.data.models.sports.GroupsModel
import com.evdavio.apiclient.data.models.sports.HorseOutcomeLtoListModel
import com.evdavio.apiclient.data.models.sports.BridaTorOutcomeModel
import com.evdavio.apiclient.data.models.sports.MeetingsModel
import com.evdavio.apiclient.data.models.sports.PayloadEventScheduleContainerModel
import com.evdavio.apiclient.data.models.sports.PayloadGroupsModel
import com.evdavio.apiclient.data.models.sports.PayloadHorseOutcomesModel
import com.evdavio.apiclient.data.models.sports.PayloadHorseTimeFormModel
import com.evdavio.apiclient.data.models.sports.PayloadOutcomesModel
import com.evdavio.apiclient.data.models.sports.PayloadRowModel
import com.evdavio.apiclient.data.models.sports.VeldeRioPushedPrice
import com.evdavio.apiclient.data.models.sports.VirtualSportsListModel
import com.evdavio.apiclient.data.models.sports.WidgetPayload
import com.evdavio.apiclient.data.models.streaming.LiveStreamDetailsModel
import com.evdavio.apiclient.data.models.streaming.LiveStreamInfoPayloadModel
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseCollapsibleHeaderRow
import com.evdavio.commons.presentation.views.recyclerview.rows.EmptyItemRow
import com.evdavio.commons.presentation.views.recyclerview.rows.EmptyMessageRow
import com.evdavio.commons.presentation.views.recyclerview.rows.OpenBetsFragmentRow
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.domain.data.models.constants.ForbiddenSports
import com.evdavio.feature.velderio.domain.interactors.sports.GetEvents
import com.evdavio.feature.velderio.domain.interactors.sports.GetMeetings
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketCollapsibleHeaderRow
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketOutcomeRow
import com.evdavio.pgate.data.models.PushGatewayCashoutModel
import com.evdavio.pgate.data.models.PushGatewaySportScheduleModel
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryModel
import android.os.Bundle
import java.util.LinkedList
import java.util.TreeSet
import java.util.concurrent.TimeUnit

/**
 * Implements PushEventHandler so the push manager can deliver price, market summary, cashout,
 * scoreboard, scoreboard comment and sport schedule events to this presenter. widgetManager goes
 * to ComponentRowManager, whose view is a SportsGroupsView.
 */
class VelderioPresenter(
    val logger: ActionDispatcher,
    widgetManager: WidgetManager?,
    val bus: Bus,
    val localStorage: KeyValueStore,
    val customMessage: ErrorMessageProvider,
    val getMeetings: GetMeetings,
    val getEvents: GetEvents,
    val getEventMarkets: EventMarketsFetcher,
    val getVirtuals: VirtualSportsUseCase,
    val getLiveStreamInfo: LiveStreamInfoUseCase,
    val getLiveStreamDetails: LiveStreamDetailsUseCase,
    val getLtoOutcomes: LtoOutcomesFetcher,
    val getStreaming: LiveStreamListFetcher,
    val parseUri: HybridUriRouter,
    val pushSubscription: VeldeRioPushManager,
    val enhancedOutcomeProxy: OutcomeEnhancer,
    val navigator: CtaProcessorRegistry,
    val polling: TaskScheduler
) : ComponentRowManager<SportsGroupsView>(widgetManager), VeldeRioPushManager.PushEventHandler {

    companion object {
        @JvmField
        val VIRTUAL_SPORT_IDS = hashSetOf(
            1142100L,
            144515010L,
            16334810L,
            16335110L,
            16334710L,
            16335010L,
            16334910L,
            144517010L,
            1042100L,
            20500L,
            20100L,
            20400L,
            20000L,
            20300L,
            20200L,
            20600L
        )

        private fun isVirtualSport(sportId: Long): Boolean = VIRTUAL_SPORT_IDS.contains(sportId)
    }

    /**
     * Handed to the mapper in EventMarketsObserver, OutcomeObserver and
     * VirtualSportsDetailsObserver. Nothing in this class adds to it. As a TreeSet, its ids are
     * kept sorted and free of duplicates.
     */
    val betsInJalvedor = TreeSet<Long>()
    /**
     * The rows now on screen. Push handlers and header updates change it in place and then pass it
     * to showSports again. applyRows clears and refills it completely, and renderFilteredItems
     * rebuilds the part from the first tab row to the end.
     */
    val renderables = ArrayList<Renderable>()
    /**
     * FIFO queue of header and children expansion events. An event is polled off the queue when
     * its request starts. The finishing observers then call processHeader or processChildren to
     * start the next one.
     */
    val pendingEvents = LinkedList<SportsEvent>()
    /**
     * Set from the virtual sports list response. onScoreboard and onSportSchedule reuse it when
     * they reload the virtual page.
     */
    var sportSlug: String? = null
    /**
     * The last URI requested through loadUri, loadMeetings, applyFilteredItems or the uri
     * argument. Case 7 of loadFromArguments routes it again when no uri argument is given, and
     * onSportSchedule rebuilds its arguments from it.
     */
    var uriKey = ""
    /**
     * Sent as view_id in every HashMap request and given to each observer, which copies it to its
     * mapper.
     */
    var viewId: Long = 0
    /**
     * loadUri records the requested tab here; loadMeetings and applyFilteredItems set it back to
     * 0.
     */
    var tabIndex: Int = 0
    /**
     * loadOutcomes stores its sportId argument here, its meetingId in sportIdKey, its eventId in
     * eventIdKey and its uri in uriValue. onCashout and onSportSchedule pass these four back to
     * loadOutcomes in the same order to reload the same event. A value of -1 means nothing has
     * been loaded yet.
     */
    var meetingCategoryId: Long = -1
    var sportIdKey: Long = -1
    /**
     * Stays -1 until loadOutcomes runs. While it is -1, onCashout ignores pushes and
     * onSportSchedule does not reload the event.
     */
    var eventIdKey: Long = -1
    var uriValue: String = ""
    /** The page the next load starts from; the fragment sets it back to 0 for a new URI. */
    var pageOffset: Int = 0

    // The members below are the names VelderioFragment calls; each runs the presenter's own logic.
    val eventId: Long
        get() = eventIdKey

    /**
     * Reads and writes uriValue, the uri that loadOutcomes used last.
     */
    var lastUri: String
        get() = uriValue
        set(value) { uriValue = value }

    /** The streaming fetcher that the fragment hands a [LiveStreamingObserver] for stream URIs. */
    val taskRunner: LiveStreamListFetcher
        get() = getStreaming

    fun loadFromBundle(bundle: Bundle) = loadFromArguments(bundle)

    /**
     * The arguments are swapped into loadUri's order, so the position becomes the tab index.
     */
    fun applyFilter(position: Int, uri: String) = loadUri(position, uri)

    fun applyTabFilter(row: OutcomeCollection) = applyFilteredItems(row)

    fun selectRow(row: OutcomeCollection) = applySubFilteredItems(row)

    /** Marks a header expanded or collapsed; the fragment itself inserts or removes the children. */
    fun setHeaderExpanded(index: Int, isExpanded: Boolean, children: List<Renderable>? = null) =
        updateHeaderRow(index, isExpanded, children, refreshOnly = true)

    /** Stops the running requests and polling (on stop and before a reload). */
    fun reset(): VelderioPresenter {
        // Returns this so the call can be chained.
        cancelRequests()
        return this
    }

    /** The widgets of the page, as the fragment pauses, updates and clears them. */
    val widgetContainer: WidgetManager
        get() = widgetsFactory

    /** Where the fragment subscribes the page to enhanced-offer changes while started (null unsubscribes). */
    val eventSubscription = EnhancedOutcomeSubscription()

    /**
     * The listener is set only when the proxy is an EnhancedOutcomeManager. For any other
     * OutcomeEnhancer, subscribing or unsubscribing with null does nothing.
     */
    inner class EnhancedOutcomeSubscription {
        fun subscribe(listener: ((Long) -> Unit)?) {
            (enhancedOutcomeProxy as? EnhancedOutcomeManager)?.listener = listener
        }
    }

    /** On destroy: also drops the enhanced-offer subscriptions. */
    fun release() {
        cancelRequests()
        enhancedOutcomeProxy.unsubscribeAll()
    }

    /**
     * An enhanced offer changed for the outcome [id]: the shown outcomes with that id take their
     * enhanced form, and the rows are shown again only when one of them changed.
     */
    fun handleEnhancedOutcomeChange(id: Long) {
        var change = false
        // Only MarketOutcomeRow rows in renderables are searched. Rows held in tab selections that
        // are not currently in the list are left as they are.
        renderables.forEach { row ->
            if (row is MarketOutcomeRow && row.outcomes.any { it.outcome.id == id }) {
                row.outcomes.forEach { o ->
                    if (o.outcome.id == id) {
                        // Every matching holder in the row is replaced, not only the first one.
                        o.outcome = enhancedOutcomeProxy.enhance(o.outcome)
                        change = true
                    }
                }
            }
        }
        if (change) {
            view?.showSports(renderables)
        }
    }

    /**
     * Rebuilds renderables with the filler rows from buildEmptyRows first and the given rows after
     * them. Example: three rows in gives EmptyItemRow, ColorRowItem(0) and then the three rows. An
     * empty list gives EmptyMessageRow, EmptyItemRow and ColorRowItem(0).
     */
    override fun applyRows(renderablesToShow: ArrayList<Renderable>) {
        ActionDispatcher.logAction("setRenderableList")
        renderables.clear()
        renderables.addAll(buildEmptyRows(renderablesToShow) + renderablesToShow)
        // Must run after renderables is refilled, because ensurePolling looks for the status row
        // in the new list.
        ensurePolling()

        view?.showSports(renderables)
        hideLoadingState()
    }

    // Only the first queued event starts a request; the others run when the previous one finishes
    fun handleEvent(event: SportsEvent) {
        pendingEvents.add(event)
        if (pendingEvents.hasSingleElement()) {
            // The type of the new event picks the processor. Each processor first peeks at the
            // head of the queue and hands over to the other processor when the head is of the
            // other type.
            when (event) {
                is ChildrenLoadEvent -> processChildren()
                is HeaderRequestEvent -> processHeader()
            }
        }
    }

    /**
     * Switches a tab row to its selected section. A section with an empty url already holds its
     * content and is drawn locally by renderFilteredItems. Otherwise getMeetings fetches the
     * section, and TabContentObserver fills and draws it.
     */
    fun applyFilteredItems(row: OutcomeCollection) {
        Logger2.appLogger.debug("applyFilteredItems ${row.selectedIndex}")
        ActionDispatcher.logAction("applyFilteredItems")
        val section = row.getSelectionAt(row.selectedIndex)
        val uri = section.url
        if (uri.isEmpty()) {
            renderFilteredItems(row)
        } else {
            // When detached, a section with a url is not loaded. The empty-url branch above still
            // draws its rows.
            if (isAttached()) {
                view?.hideEmptyState()

                val data = HashMap<String, Any>()
                data["uri"] = uri
                data["view_id"] = viewId
                uriKey = uri
                tabIndex = 0
                // The fifth path segment, when present, is parsed as the id that
                // TabContentObserver gets as sportId. Example: "/sport/1/meeting/55" splits into
                // "", sport, 1, meeting and 55, so the id is 55. A uri with four or fewer segments
                // gives 0. toLong requires that segment to be numeric.
                val uriData = uri.split("/").toTypedArray()
                val id = if (uriData.size > 4) uriData[4].toLong() else 0L
                getMeetings.execute(TabContentObserver(viewId, row, id), data)
            }
        }
    }

    /**
     * Replaces the rows under a tab row with those of its newly selected section. All rows of all
     * selections are removed from renderables, and then the selected section's rows are inserted
     * directly after the tab row. The tab row must be in the list and must not be its first row.
     */
    fun applySubFilteredItems(row: OutcomeCollection) {
        ActionDispatcher.logAction("applySubFilteredItems")
        val itemList = renderables
        val oldRowPos = itemList.indexOf(row)
        if (oldRowPos == -1) {
            Logger2.appLogger.warn("Row not found.")
        } else {
            val oldRowItems = row.allSelections
            // Delete subfilters and items
            itemList.removeAll(oldRowItems)

            // Add new filter items for subfilters
            val filters = row.getSelectionAt(row.selectedIndex).renderables
            itemList.addAll(oldRowPos + 1, filters as List<Renderable>)

            // When the row just above the tab row is an EventCollapsibleHeaderRow, its children
            // become the tab row plus the new section rows. Example: a section with 4 rows gives
            // that header 5 children.
            val tmpRow = itemList[oldRowPos - 1]
            if (tmpRow is EventCollapsibleHeaderRow) {
                val newSubfilters = ArrayList<Renderable>()
                newSubfilters.add(row)
                newSubfilters.addAll(row.getSelectionAt(row.selectedIndex).renderables as List<Renderable>)
                tmpRow.childRows = newSubfilters
                tmpRow.renderableChildren = newSubfilters
                tmpRow.numberOfChildren = newSubfilters.size
            }
            view?.showSports(itemList)
        }
    }

    /**
     * Cancels all eight fetchers and the scheduled polling task, then hides the loader.
     * cancel(true) lets a tick that is already running be interrupted.
     */
    fun cancelRequests() {
        getMeetings.cancel()
        getEventMarkets.cancel()
        getEvents.cancel()
        getLtoOutcomes.cancel()
        getStreaming.cancel()
        getVirtuals.cancel()
        getLiveStreamInfo.cancel()
        getLiveStreamDetails.cancel()
        polling.pendingTask?.cancel(true)
        view?.hideLoading()
    }

    /**
     * Starts the market request for the header event at the head of the queue. If the head is a
     * children event, it hands over to processChildren. That hand-over happens once, because the
     * other side polls rather than handing back. When the queue is empty, nothing happens. An
     * event with an empty uri is removed without starting a request.
     */
    fun processHeader() {
        if (pendingEvents.peek() is ChildrenLoadEvent) return processChildren()
        val headerEvent = pendingEvents.poll() as? HeaderRequestEvent
        headerEvent?.let {
            val uri = it.uri
            if (uri.isNotEmpty()) {
                val params = HashMap<String, Any>()
                params["uri"] = uri
                params["view_id"] = viewId
                // The observer gets its own MeetingsPresenter and the header id, so it can find
                // the header row by id when the response arrives.
                val observer = OutcomeObserver(
                    viewId, it.id, uri, MeetingsPresenter()
                )
                getEventMarkets.execute(observer, params)
            }
        }
    }

    /**
     * The children counterpart of processHeader. Its observer later finds the header by uri
     * instead of by id, and the same peek, poll and empty-uri rules apply.
     */
    fun processChildren() {
        if (pendingEvents.peek() is HeaderRequestEvent) return processHeader()
        val childrenEvent = pendingEvents.poll() as? ChildrenLoadEvent
        childrenEvent?.let {
            val uri = it.uri
            if (uri.isNotEmpty()) {
                val data = HashMap<String, Any>()
                data["uri"] = uri
                data["view_id"] = viewId
                val observer = FilteredEventMeetingObserver(
                    viewId, uri, MeetingsPresenter()
                )
                getMeetings.execute(observer, data)
            }
        }
    }

    /**
     * Requests the events of one meeting. EventObserver maps them with buildEventRows and replaces
     * the whole list.
     */
    fun loadEvent(sportId: Long, meetingId: Long, uri: String) {
        if (isAttached()) {
            view?.showLoading()
            val data = HashMap<String, Any>()
            data["sport_id"] = sportId
            data["meeting_id"] = meetingId
            data["uri"] = uri
            data["view_id"] = viewId
            val observer = EventObserver(viewId, sportId, meetingId, uri)
            getEvents.execute(observer, data)
        }
    }

    /**
     * The ids and uri are stored before the isAttached check, so push handlers can reload this
     * event later even if this call starts no request. The push subscriptions of the current rows
     * are dropped before the new request. subscribePush may subscribe the new rows once they
     * arrive.
     */
    fun loadOutcomes(sportId: Long, meetingId: Long, eventId: Long, uri: String) {
        meetingCategoryId = sportId
        sportIdKey = meetingId
        eventIdKey = eventId
        uriValue = uri
        if (isAttached()) {
            pushSubscription.unsubscribeRows(renderables)

            view?.showLoading()
            val data = HashMap<String, Any>()
            data["sport_id"] = sportId
            data["meeting_id"] = meetingId
            data["event_id"] = eventId
            data["uri"] = uri
            data["view_id"] = viewId
            // viewId goes into the observer's first slot. EventMarketsObserver stores that slot as
            // sportId but uses it as the mapper's viewId, while the sportId argument here becomes
            // its sportCode.
            val observer = EventMarketsObserver(viewId, sportId, meetingId, eventId, uri)
            getEventMarkets.execute(observer, data)
        }
    }

    /**
     * tab reaches MeetingObserver as selectedTab. A negative value there makes it use the
     * response's own selected tab.
     */
    fun loadSportExpanded(expanded: Boolean, sportId: Long, tab: Int) {
        if (isAttached()) {
            view?.showLoading()
            val data = HashMap<String, Any>()
            data["sport_id"] = sportId
            data["expanded"] = expanded
            data["view_id"] = viewId
            val observer = MeetingObserver(viewId, sportId, "", tab)
            getMeetings.execute(observer, data)
        }
    }

    fun loadUri(tab: Int, uri: String) {
        if (isAttached()) {
            view?.showLoading()
            val data = HashMap<String, Any>()
            data["uri"] = uri
            data["view_id"] = viewId
            uriKey = uri
            tabIndex = tab

            // A URI that contains "filter" anywhere is fetched as a meeting list, with sportId -1
            // and tab -1 in MeetingObserver. Any other URI is fetched as an event markets page,
            // where sportCode and the meeting and event ids are 0. Example: "sports/filter/5" goes
            // to getMeetings.
            if (uri.contains("filter")) {
                val observer = MeetingObserver(viewId, uri)
                getMeetings.execute(observer, data)
            } else {
                val observer = EventMarketsObserver(viewId, uri)
                getEventMarkets.execute(observer, data)
            }
        }
    }

    /**
     * Works like the filter branch of loadUri, but it always resets tabIndex to 0.
     */
    fun loadMeetings(uri: String) {
        if (isAttached()) {
            view?.showLoading()
            val data = HashMap<String, Any>()
            data["uri"] = uri
            data["view_id"] = viewId
            uriKey = uri
            tabIndex = 0
            val observer = MeetingObserver(viewId, uri)
            getMeetings.execute(observer, data)
        }
    }

    /**
     * Starts a three-step chain: the virtual sports list, then live stream info for its event,
     * then the stream details. After the last step, VirtualSportsDetailsObserver builds the page.
     * The three arguments go unchanged into VirtualSportsParams, nulls included.
     */
    fun loadVirtuals(sportSlug: String?, sportId: Long?, eventId: Long?) {
        if (isAttached()) {
            view?.showLoading()
            val observer = VirtualSportsListObserver(viewId)
            val params = VirtualSportsUseCase.VirtualSportsParams(sportSlug, sportId, eventId)
            getVirtuals.execute(observer, params)
        }
    }

    /**
     * Shows the exception's toString as the error text. The URI routing branch of
     * loadFromArguments uses it when routing throws ArrayIndexOutOfBoundsException.
     */
    fun showException(exception: Exception) {
        if (isAttached()) {
            view?.hideLoading()
            view?.showErrorView(exception.toString())
        }
    }

    /**
     * The when tests its cases in order and runs only the first match. So a bundle with sport_id,
     * meeting_id and event_id goes to loadOutcomes even if it also has sport_slug or uri. A plain
     * sport_id falls through to case 8 only if it is neither virtual nor all-sports and there is
     * no uri argument and uriKey is empty. If no case matches, the only effect is the showLoading
     * call.
     */
    fun loadFromArguments(arguments: Bundle) {
        view?.showLoading()

        when {
            // 1. Sport ID + Meeting ID + Event ID
            arguments.containsKey("sport_id") &&
                arguments.containsKey("meeting_id") &&
                arguments.containsKey("event_id") -> {
                // No uri is known on this path, so an empty one is passed and uriValue becomes
                // empty.
                loadOutcomes(
                    arguments.getLong("sport_id"),
                    arguments.getLong("meeting_id"),
                    arguments.getLong("event_id"),
                    ""
                )
            }

            // 2. Sport ID + Meeting ID
            arguments.containsKey("sport_id") &&
                arguments.containsKey("meeting_id") -> {
                loadEvent(
                    arguments.getLong("sport_id"),
                    arguments.getLong("meeting_id"),
                    ""
                )
            }

            // 3. Sport Slug + Event ID
            arguments.containsKey("sport_slug") &&
                arguments.containsKey("event_id") -> {
                loadVirtuals(
                    arguments.getString("sport_slug"),
                    null,
                    arguments.getLong("event_id")
                )
            }

            // 4. Sport Slug only
            arguments.containsKey("sport_slug") -> {
                loadVirtuals(
                    arguments.getString("sport_slug"),
                    null,
                    null
                )
            }

            // 5. Virtual Sport ID
            arguments.containsKey("sport_id") &&
                isVirtualSport(arguments.getLong("sport_id")) -> {
                loadVirtuals(null, arguments.getLong("sport_id"), null)
            }

            // 6. All sports ID
            arguments.containsKey("sport_id") &&
                SportIds.isAllSports(arguments.getLong("sport_id")) -> {
                arguments.getLong("sport_id")
                if (isAttached()) {
                    view?.showLoading()
                    val data = HashMap<String, Any>()
                    // The request uses the fixed sport_id 1000, not the argument. The
                    // three-argument observer constructor sets sportCode to that same 1000, and
                    // onSuccess tests that value with isAllSports.
                    data["sport_id"] = 1000L
                    data["view_id"] = viewId
                    val observer = EventMarketsObserver(viewId, "", 0)
                    getEventMarkets.execute(observer, data)
                }
            }

            // 7. URI handling
            arguments.containsKey("uri") || uriKey.isNotEmpty() -> {
                // This case also matches without a uri argument when an earlier load left uriKey
                // set. A non-null uri argument replaces uriKey before routing.
                if (arguments.containsKey("uri") &&
                    arguments.getString("uri") != null
                ) {
                    uriKey = arguments.getString("uri")!!
                }
                // The router is pointed at this presenter before routing, so its callbacks and the
                // catch below reach this presenter.
                parseUri.presenter = this
                val uri = uriKey
                try {
                    // A URI that contains btagid= is routed with routeUri, and any other with
                    // routeLegacyUri. Only ArrayIndexOutOfBoundsException is caught here.
                    if (uri.contains("btagid=")) {
                        parseUri.routeUri(uri)
                    } else {
                        parseUri.routeLegacyUri(uri)
                    }
                } catch (outOfBounds: ArrayIndexOutOfBoundsException) {
                    parseUri.presenter.showException(outOfBounds)
                }
            }

            // 8. Sport ID only
            arguments.containsKey("sport_id") -> {
                val expanded = if (arguments.containsKey("expanded")) {
                    arguments.getBoolean("expanded")
                } else {
                    false
                }
                // The tab comes from the selected index of the first OutcomeCollection already on
                // screen, so a reload keeps the current tab. Without such a row it comes from
                // sport_tab_index, and the default -1 lets MeetingObserver use the response's
                // selected tab.
                val scroll = renderables.filterIsInstance<OutcomeCollection>()
                    .firstOrNull()?.selectedIndex
                    ?: arguments.getInt("sport_tab_index", -1)

                loadSportExpanded(
                    expanded,
                    arguments.getLong("sport_id"),
                    scroll
                )
            }
        }
    }

    /**
     * Cuts renderables from the first OutcomeCollection to the end and rebuilds that part for the
     * selected section. indexOfFirstFilter gives 0 when there is no such row, so the whole list is
     * cleared. The tab row is added back only when it has more than one group, followed by an
     * EmptyItemRow unless it is a HorseRow.
     */
    fun renderFilteredItems(row: OutcomeCollection) {
        Logger2.appLogger.debug("render filtered [ ${indexOfFirstFilter()} - ${renderables.size}]")
        val rows = renderables
        rows.subList(indexOfFirstFilter(), rows.size).clear()
        val subfilter = row.getSelectionAt(row.selectedIndex)
        if (row.groups.size > 1) {
            rows.add(row)
            if (row !is HorseRow) {
                rows.add(EmptyItemRow())
            }
        }
        // The ordinal of the section's type picks the layout. With 1, only the section's widgets
        // are merged through replaceRows. With 2, the section rows are added and then its widgets
        // merged. Any other value adds the active items as rows and then appends buildEmptyRows.
        // Example: with no tab row and no items, the list ends as EmptyMessageRow, EmptyItemRow
        // and ColorRowItem(0).
        when (subfilter.getType().ordinal) {
            1 -> {
                replaceRows(rows, subfilter.getActiveItems() as ArrayList<WidgetModel>)
            }
            2 -> {
                rows.addAll(subfilter.renderables as List<Renderable>)
                replaceRows(rows, subfilter.getActiveItems() as ArrayList<WidgetModel>)
            }
            else -> {
                rows.addAll(subfilter.getActiveItems() as List<Renderable>)
                rows.addAll(buildEmptyRows(rows))
            }
        }
        view?.showSports(rows)
        hideLoadingState()
    }

    /**
     * For racing with more than one breadcrumb, the title joins every breadcrumb except the first
     * with ", ". In every other case it is the last breadcrumb. Example: a racing page with
     * breadcrumbs [A, B, C] gets "B, C", and a non-racing page with [A, B] gets "B". With no
     * breadcrumbs, the title is set empty.
     */
    fun setTitleFor(mapper: MeetingsPresenter) {
        if (!isAttached()) return
        if (mapper.getBreadcrumbs().isEmpty()) {
            view?.setTitle("")
            return
        }
        if (SportIds.isRacing(mapper.sportId) && mapper.getBreadcrumbs().size > 1) {
            val sb = StringBuilder()

            for (i in 1 until mapper.getBreadcrumbs().size) {
                sb.append(mapper.getBreadcrumbs()[i])
                sb.append(", ")
            }
            // setLength removes the ", " after the last breadcrumb. The loop has run at least once
            // here, because the size is above 1.
            sb.setLength(sb.length - 2)
            view?.setTitle(sb.toString())
            return
        }
        view?.setTitle(mapper.getBreadcrumbs()[mapper.getBreadcrumbs().size - 1])
    }

    // Polls every second while the shown event is "Dormant" or "None"
    fun ensurePolling() {
        // The status comes from the first StatusHolder in renderables. If there is none, it comes
        // from the first StatusHolder in the selected section of the first tab row.
        var statusRow: Any? = renderables.filterIsInstance<StatusHolder>().firstOrNull()
        if (statusRow == null) {
            val tabRow = renderables.filterIsInstance<OutcomeCollection>().firstOrNull()
            if (tabRow != null) {
                statusRow = tabRow.getSelectionAt(tabRow.selectedIndex).renderables
                    ?.firstOrNull { it is StatusHolder }
            }
        }

        if (statusRow is StatusHolder && listOf("Dormant", "None").contains(statusRow.status)) {
            // Any earlier polling task is cancelled before the new schedule, so only one task
            // ticks, and the first tick comes one second after scheduling. For any other status,
            // nothing is cancelled here; onScoreboardComment does that.
            val task = PollingTask(this, 2)
            polling.pendingTask?.cancel(true)
            polling.pendingTask = polling.executor.scheduleAtFixedRate(task, 1000L, 1000L, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Keeps a count in the order field of the HorseRow tab keyed "-9999". Pushes are ignored on
     * all-sports pages, before any event is loaded, and for other events. A new bet adds one and
     * anything else subtracts one. At zero or below, the event is reloaded instead of edited.
     * Example: order 2 with a removed bet becomes 1, updated in place. Without that tab the count
     * starts at -1, so a new bet gives 0 and a reload.
     */
    override fun onCashout(model: PushGatewayCashoutModel) {
        if (SportIds.isAllSports(meetingCategoryId)) return
        if (eventIdKey == -1L) return
        if (model.eventIds?.contains(eventIdKey) != true) return
        val rows = renderables
        val horseCollection = rows.filterIsInstance<HorseRow>()
            .firstOrNull()
        val number = horseCollection?.groups?.get("-9999") as ContentSection?
        var betNumber = number?.order ?: -1
        betNumber = if (model.isNewBet) betNumber + 1 else betNumber - 1
        if (betNumber <= 0) {
            loadOutcomes(meetingCategoryId, sportIdKey, eventIdKey, uriValue)
            return
        }
        if (horseCollection != null) {
            (horseCollection.groups["-9999"] as ContentSection?)?.order = betNumber
            view?.showSports(rows)
        }
    }

    override fun onMarketSummary(market: PushGatewayMarketSummaryModel) {
        if (view == null) return
        ActionDispatcher.logAction("onPushMarketSummary")
        // Each updated market's status is applied through applyMarketStatus for that market id
        // only, with allMarkets false.
        market.getUpdatedMarkets().forEach { m ->
            applyMarketStatus(
                this,
                false,
                m.marketId,
                m.status
            )
        }
    }

    /**
     * The pushed price and price status are applied to every outcome of the MarketOutcomeRows on
     * screen, then to the outcome rows of every selection of the first tab row, so tabs not on
     * screen are updated as well. Matching the price to an outcome is left to PushedPriceUpdater.
     * The rows are shown again once at the end, even when nothing matched.
     */
    override fun onPrice(price: VeldeRioPushedPrice) {
        val currentView = view ?: return
        ActionDispatcher.logAction("onPushPrice")
        val rows = renderables
        for (i in 0 until rows.size) {
            val row = rows[i]
            if (row is MarketOutcomeRow) {
                for (outcome in row.outcomes) {
                    PushedPriceUpdater.applyPrice(price, outcome)
                    PushedPriceUpdater.applyPriceStatus(price, outcome)
                }
            }
        }
        // Finds the index of the first OutcomeCollection, or -1 when there is none. Selection rows
        // that are also in renderables get the price applied a second time below.
        var filter = 0
        while (true) {
            if (filter >= rows.size) {
                filter = -1
                break
            }
            if (rows[filter] is OutcomeCollection) {
                break
            }
            filter++
        }
        if (filter >= 0) {
            val subfilters = rows[filter] as OutcomeCollection
            for (row in subfilters.allSelections) {
                if (row is MarketOutcomeRow) {
                    for (outcome in row.outcomes) {
                        PushedPriceUpdater.applyPrice(price, outcome)
                        PushedPriceUpdater.applyPriceStatus(price, outcome)
                    }
                }
            }
        }
        ActionDispatcher.logAction("onPushPrice finished")
        currentView.showSports(rows)
    }

    override fun onScoreboard(model: ScoreboardBaseModel) {
        // Only a virtual sport whose clock reports END_OF_EVENT triggers a reload. The reload uses
        // the stored slug with no sport or event id.
        if (isVirtualSport(model.sportId) &&
            model.clockStatus == "END_OF_EVENT"
        )
            loadVirtuals(sportSlug, null, null)
    }

    /**
     * Virtual sports reload through loadVirtuals. A page opened by ids with an empty uriKey
     * reloads the stored event. Any other page is routed again from uriKey through case 7 of
     * loadFromArguments. Even an empty uriKey reaches case 7, because the bundle still contains
     * the uri key. The schedule model itself is not read.
     */
    override fun onSportSchedule(sportId: Long, sportScheduleModel: PushGatewaySportScheduleModel) {
        if (isVirtualSport(sportId))
            loadVirtuals(
                sportSlug,
                null,
                null
            ) else if (uriKey.isEmpty() && eventIdKey != -1L) {
            loadOutcomes(meetingCategoryId, sportIdKey, eventIdKey, uriValue)
        } else {
            val arguments = Bundle().apply {
                putString("uri", uriKey)
            }
            loadFromArguments(arguments)
        }

    }

    /**
     * A comment of "Off" clears the live flags and live text on outcome and status header rows.
     * Every StatusHolder in renderables and in the selections of any tab row takes the comment as
     * its status. Polling stops unless the comment is Dormant or None.
     */
    override fun onScoreboardComment(model: ScoreboardCommentModel) {
        ActionDispatcher.logAction("onLiveShow")

        if (model.comment == "Off") {
            // With a HorseRow on screen, the live flags are cleared on the rows of all its
            // selections instead of on the top-level list.
            var list: List<Renderable> = renderables
            list.filterIsInstance<HorseRow>().firstOrNull()?.let {
                list = it.allSelections as List<Renderable>
            }

            list.filterIsInstance<MarketOutcomeRow>().forEach {
                it.liveShow = false
            }
            list.filterIsInstance<CollapsibleStatusHeaderRow>().forEach {
                it.liveShow = false
                it.liveText = ""
            }
            // This showSports runs before the status updates below, so an "Off" comment can show
            // the rows twice.
            view?.showSports(renderables)
        }
        val comment = model.comment
        var shouldUpdate = false
        renderables.forEach {
            if (it is StatusHolder) {
                it.status = comment
                shouldUpdate = true
            }
        }
        if (shouldUpdate)
            view?.showSports(renderables)

        val tabComment = model.comment
        renderables.filterIsInstance<OutcomeCollection>().forEach { row ->
            row.allSelections.filterIsInstance<StatusHolder>().forEach { holder ->
                holder.status = tabComment
            }
        }

        // Works with ensurePolling: "Dormant" keeps the task running, while "Off" or any other
        // text cancels it.
        if (model.comment !in listOf("Dormant", "None"))
            polling.pendingTask?.cancel(true)
    }

    /** Every market of the race card takes [state] when [allMarkets] (the fragment disables the card with 2). */
    fun updateRaceCard(allMarkets: Boolean, state: Int) = applyMarketStatus(this, allMarkets, 0L, state)

    /**
     * Sets a market status on outcomes and header rows. With allMarkets set, every market is
     * affected. Otherwise only rows whose market id equals marketId are affected, plus rows whose
     * market id is 0.
     */
    private fun applyMarketStatus(
        presenter: VelderioPresenter,
        allMarkets: Boolean,
        marketId: Long,
        status: Int
    ) {
        val rows = presenter.renderables
        // Status 8 with a HorseRow of at least two tabs removes the tab keyed by the market id,
        // selects the first tab, and redraws through applySubFilteredItems, returning before the
        // updates below. When no tab has that key, the updates below still run, with selectedIndex
        // already set to 0.
        if (status == 8) {
            val tabContent = rows.filterIsInstance<HorseRow>().firstOrNull()
            if (tabContent != null && tabContent.groups.size >= 2) {
                // The selection rows are copied before the tab is removed, so the rows of the
                // removed tab can still be found and taken out of renderables.
                val staleRows = ArrayList(tabContent.allSelections)
                tabContent.selectedIndex = 0
                val removed = tabContent.groups.remove(marketId.toString())
                if (removed != null) {
                    rows.removeAll(staleRows)
                    presenter.applySubFilteredItems(tabContent)
                    return
                }
            }
        }
        // Update filters
        val subfilter = rows.filterIsInstance<OutcomeCollection>().firstOrNull()
        if (subfilter != null) {
            subfilter.allSelections
                .filterIsInstance<MarketOutcomeRow>()
                .flatMap { it.outcomes }
                .forEach { holder ->
                    if (allMarkets || holder.outcome.marketId == marketId || holder.outcome.marketId == 0L)
                        holder.outcome.marketStatus = status
                }
        }

        // For each expanded matching MarketCollapsibleHeaderRow, the rows after it are visited up
        // to its child count. A MarketOutcomeRow is changed only when some outcome has a different
        // status, and each changed row triggers its own showSports. Example: a header at 10 with 3
        // children checks rows 11 to 13. The children must follow their header in renderables.
        for (i2 in rows.indices) {
            val r = rows[i2] as? MarketCollapsibleHeaderRow ?: continue

            if (allMarkets || r.marketId == marketId || r.marketId == 0L) {
                val row = rows[i2] as MarketCollapsibleHeaderRow

                if (row.isExpanded) {
                    val marketSize = row.renderableChildren?.size ?: 0
                    for (i5 in (i2 + 1) until (i2 + 1 + marketSize)) {
                        if (rows[i5] is MarketOutcomeRow) {
                            val mRow = rows[i5] as MarketOutcomeRow
                            val holders = mRow.outcomes
                            if (holders.isEmpty())
                                continue
                            if (holders.all { it.outcome.marketStatus == status }) {
                                continue
                            }
                            for (v in holders) {
                                v.outcome.marketStatus = status
                            }
                            // Writes back the same row object; its outcome fields were already
                            // changed in place.
                            rows[i5] = mRow

                            presenter.view?.showSports(rows)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the filler rows: an EmptyMessageRow only when the given list is empty, then
     * EmptyItemRow and ColorRowItem(0) in every case. applyRows puts them before the content, and
     * renderFilteredItems puts them after it.
     */
    private fun buildEmptyRows(list: ArrayList<Renderable>): ArrayList<Renderable> {
        val sublist = ArrayList<Renderable>()
        if (list.isEmpty())
            sublist.add(EmptyMessageRow())
        sublist.add(EmptyItemRow())
        sublist.add(ColorRowItem(0))
        return sublist
    }

    fun hideLoadingState() {
        view?.apply {
            hideLoading()
            // hideErrorView is skipped only when renderables holds exactly one row and that row is
            // a ColorRowItem.
            if (!renderables.hasSingleElement() || renderables.last() !is ColorRowItem) {
                hideErrorView()
            }
        }
    }

    fun indexOfFirstFilter(): Int {
        // Returns 0 instead of -1 when there is no OutcomeCollection, so renderFilteredItems then
        // clears and rebuilds the whole list.
        return renderables.indexOfFirst { it is OutcomeCollection }.coerceAtLeast(0)
    }

    /**
     * Resets widgetsFactory, components and changeCount, then merges the payload's WidgetModel
     * items into the list through replaceRows, if there are any. Other payload items are skipped.
     * The callers pass the mapper's rows, which applyRows has already copied into renderables.
     */
    private fun showComponents(list: ArrayList<Renderable>, payload: WidgetPayload?) {
        widgetsFactory.clear()
        components.clear()
        changeCount = 0
        val widgets = ArrayList<WidgetModel>()
        if (payload != null && payload.payload.isNotEmpty()) {
            for (item in payload.payload) {
                if (item is WidgetModel) {
                    widgets.add(item)
                }
            }
        }
        if (widgets.isNotEmpty()) {
            replaceRows(list, widgets)
        }
    }

    /**
     * A non-negative index is returned unchanged. Otherwise the header is looked up by uri with id
     * 0 when a uri is given, or by id with an empty uri. Example: index 3 returns 3 without a
     * lookup, and index -1 with uri "x" searches by uri.
     */
    fun findHeaderIndex(index: Int = -1, id: Long = -1L, uri: String = ""): Int {
        var headerIndex = index
        if (headerIndex < 0) {
            headerIndex = if (uri.length > 0) {
                HeaderRowLocator.indexOf(0L, uri, renderables)
            } else {
                HeaderRowLocator.indexOf(id, "", renderables)
            }
        }
        return headerIndex
    }

    /**
     * Clears the loading state of the header, marks it collapsed with zero children and shows the
     * rows again, without inserting anything. The failure paths of the expansion and streaming
     * observers use it.
     */
    private fun applyLoadingFallback(id: Long, uri: String) {
        val headerIndex = findHeaderIndex(id = id, uri = uri)
        ActionDispatcher.logAction("hideLoadingHeader")
        updateHeaderRow(headerIndex, false, refreshOnly = true)
    }

    /**
     * Expands the header and inserts the mapper's rows after it, skipping the first mapper row.
     * Example: four mapper rows insert rows 1 to 3 and set numberOfChildren to 3. One row or none
     * inserts nothing and sets the count to 0.
     */
    private fun applyHeaderUpdate(index: Int, id: Long, uri: String, mapper: MeetingsPresenter) {
        val headerIndex = findHeaderIndex(index, id, uri)
        ActionDispatcher.logAction("updateHeader")
        val rows = mapper.rows
        updateHeaderRow(headerIndex, true, if (rows.size <= 1) emptyList() else rows.subList(1, rows.size))
    }

    /**
     * An index out of range, including -1, is ignored. The row at the index must be a
     * BaseCollapsibleHeaderRow. Loading is cleared and the expanded flag and child count are set
     * each time. With refreshOnly, the list is only shown again. Otherwise non-empty children are
     * inserted directly after the header and shown, while empty or null children skip showSports.
     */
    private fun updateHeaderRow(
        index: Int,
        expanded: Boolean,
        children: List<Renderable>? = null,
        refreshOnly: Boolean = false
    ) {
        if (index >= 0 && index < renderables.size) {
            val row = renderables[index] as BaseCollapsibleHeaderRow
            row.isLoading = false
            row.isExpanded = expanded
            row.numberOfChildren = children?.size ?: 0
            if (refreshOnly) {
                view?.showSports(renderables)
            } else if (children != null && children.isNotEmpty()) {
                renderables.addAll(index + 1, children)
                view?.showSports(renderables)
            }
            view?.hideLoading()
        }
    }

    /**
     * Picks the header area for the loaded page. Racing and all-sports pages get showGroups with
     * the groups and ids. Virtual sports get a title and showEvents. Other sports get a title and
     * a second showRetry.
     */
    private fun updateEventHeader(mapper: MeetingsPresenter) {
        if (isAttached()) {
            view?.showRetry() // removes the shown race card header
            val sportId = mapper.sportId
            if (!SportIds.isRacing(sportId) && !SportIds.isAllSports(sportId)) {
                if (isVirtualSport(mapper.sportId)) {
                    setTitleFor(mapper)
                    view?.showEvents(viewId, mapper.groups)
                } else {
                    setTitleFor(mapper)
                    view?.showRetry()
                }
            } else {
                view?.showGroups(mapper.groups, viewId, mapper.eventId, mapper.meetingId, mapper.sportName)
            }
        }
    }

    /**
     * Connects push gateways according to the kind of sport. Racing and all-sports pages finalize
     * the markets gateway, subscribe the event's market summary and the rows' markets, then
     * finalize and subscribe the sport schedule and scoreboard comments. Virtual sports finalize
     * all five gateways and subscribe the market summary and essential scoreboard. Other sports
     * subscribe nothing here.
     */
    private fun subscribePush(mapper: MeetingsPresenter) {
        val sportId = mapper.sportId
        val isRacingOrAll = SportIds.isRacing(sportId) || SportIds.isAllSports(sportId)
        if (isRacingOrAll) {
            pushSubscription.marketsGateway.finalizeConnection()
            pushSubscription.marketSummaryGateway.subscribeEventMarketSummary(mapper.eventId)
            pushSubscription.subscribeRows(mapper.rows)
        }
        if (SportIds.isAllSports(mapper.sportId) || SportIds.isRacing(mapper.sportId)) {
            pushSubscription.sportScheduleGateway.finalizeConnection()
            val comments = pushSubscription.scoreboardCommentsGateway
            comments.finalizeConnection()
            pushSubscription.sportScheduleGateway.subscribeSport(mapper.sportId)
            comments.subscribeScoreboardComments(mapper.eventId, false)
        }
        if (isVirtualSport(mapper.sportId)) {
            // Every gateway's connection is finalized; bet updates keep watching.
            pushSubscription.run {
                marketsGateway.finalizeConnection()
                sportScheduleGateway.finalizeConnection()
                marketSummaryGateway.finalizeConnection()
                scoreboardCommentsGateway.finalizeConnection()
                scoreboardGateway.finalizeConnection()
            }
            pushSubscription.marketSummaryGateway.subscribeEventMarketSummary(mapper.eventId)
            pushSubscription.scoreboardGateway.subscribeEventEssentialScoreboard(mapper.sportId, mapper.eventId)
        }
    }

    /**
     * Both error states show the provider's message for their code (404 here, 499 for network
     * errors), hide the loader and clear the groups. Nothing happens when the presenter is
     * detached.
     */
    private fun showApiErrorState(presenter: VelderioPresenter) {
        if (!presenter.isAttached()) return
        presenter.apply {
            view?.showErrorView(customMessage.getErrorMessage(404))
            view?.hideLoading()
            view?.clearGroups()
        }
    }

    private fun showNetworkErrorState(presenter: VelderioPresenter) {
        if (!presenter.isAttached()) return
        presenter.apply {
            view?.showErrorView(customMessage.getErrorMessage(499))
            view?.hideLoading()
            view?.clearGroups()
        }
    }

    // ----- Observers -----
    inner class EventObserver(
        private val viewId: Long,
        private val sportId: Long,
        private val meetingId: Long,
        private val uri: String
    ) : ApiObserver<Any?>() {

        /**
         * Each EventObserver builds its rows in its own MeetingsPresenter, so overlapping requests
         * do not share mapper state.
         */
        private val mapper: MeetingsPresenter = MeetingsPresenter()

        override fun onNetworkError(e: NetworkConnectionException) {
            Logger2.appLogger.error(e, "EventObserver onNetworkError: %s", e.customErrorMessage)
            this@VelderioPresenter.showNetworkErrorState(this@VelderioPresenter)
        }

        override fun onApiError(e: BvApiException) {
            Logger2.appLogger.error(e, "EventObserver onApiError")
            showApiErrorState(this@VelderioPresenter)
        }

        /**
         * The rows replace the whole list through applyRows, and a forbidden sport id gets
         * showError instead. A null response does nothing, so the loader from loadEvent stays up.
         */
        override fun onSuccess(o1: Any) {
            val response = o1 as EventsMarketsListJsonModel?
            Logger2.appLogger.debug("onSuccess: Event Market received")
            if (!ForbiddenSports.isSportIdForbidden(sportId)) {
                response?.let {
                    mapper.viewId = viewId
                    mapper.sportId = sportId
                    mapper.meetingId = meetingId
                    mapper.uri = uri
                    mapper.setBreadcrumbs(response.getBreadcrumbs())
                    mapper.setGroups(response.getGroups())
                    mapper.buildEventRows()
                    setTitleFor(mapper)
                    val rows = mapper.rows
                    applyRows(rows)
                    showComponents(rows, response.getComponents())
                }
            } else {
                view?.showError()
            }
        }
    }

    /**
     * Handles a children expansion. On success the meeting rows are inserted under the header
     * found by uri. On either error the header's loading state is cleared. Both error paths and a
     * non-null success call processChildren to start the next queued event; a null response does
     * not.
     */
    inner class FilteredEventMeetingObserver(
        private val viewId: Long,
        private val uri: String,
        private val mapper: MeetingsPresenter
    ) : ApiObserver<Any?>() {

        override fun onNetworkError(e: NetworkConnectionException) {
            Logger2.appLogger.error(e, "FilteredEventMeetingObserver onNetworkError: %s", e.customErrorMessage)
            // The uri is not empty here, so the lookup goes by uri and the id argument is not
            // used; the same holds in onApiError.
            applyLoadingFallback(0L, uri)
            this@VelderioPresenter.showNetworkErrorState(this@VelderioPresenter)
            processChildren()
        }

        override fun onApiError(e: BvApiException) {
            Logger2.appLogger.error(e, "FilteredEventMeetingObserver onApiError")
            showApiErrorState(this@VelderioPresenter)
            applyLoadingFallback(-1L, uri)
            processChildren()
        }

        override fun onSuccess(o1: Any) {
            val response = o1 as MeetingsModel?
            if (response != null) {
                mapper.viewId = viewId
                mapper.uri = uri
                mapper.meetings = response
                mapper.buildMeetingRows()
                applyHeaderUpdate(-1, -1L, uri, mapper)

                processChildren()
            }
        }
    }

    /**
     * Three constructors: full ids for loadOutcomes, a uri with ids 0 for loadUri, and a uri plus
     * a filler int that sets sportCode to 1000 for case 6 of loadFromArguments. The first
     * parameter, named sportId, receives the caller's viewId and becomes the mapper's viewId,
     * while sportCode carries the sport id.
     */
    inner class EventMarketsObserver : ApiObserver<Any?> {
        private val mapper = MeetingsPresenter()
        private val sportId: Long
        /**
         * sportCode and eventId are var because the all-sports branch of onSuccess replaces them
         * with ids from the response.
         */
        private var sportCode: Long
        private var meetingId: Long
        private var eventId: Long
        private val uri: String

        constructor(sportId: Long, sportCode: Long, meetingId: Long, eventId: Long, uri: String) : super() {
            this.sportId = sportId
            this.sportCode = sportCode
            this.meetingId = meetingId
            this.eventId = eventId
            this.uri = uri
        }

        constructor(sportId: Long, uri: String) : super() {
            this.sportId = sportId
            this.uri = uri
            sportCode = 0L
            meetingId = 0L
            eventId = 0L
        }

        constructor(sportId: Long, uri: String, filler: Int) : this(sportId, uri) {
            sportCode = 1000L
        }

        /**
         * Returns the first row payload in the group that is a PayloadEventScheduleContainerModel.
         * Returns null when the group has no payload or no such row.
         */
        private fun scheduleContainerOf(group: GroupsModel): PayloadEventScheduleContainerModel<*>? {
            if (group.getPayload() != null) {
                for (row in group.getPayload().getRows()) {
                    if (row.getPayload() != null && row.getPayload() is PayloadEventScheduleContainerModel<*>) {
                        return row.getPayload() as PayloadEventScheduleContainerModel<*>
                    }
                }
            }
            return null
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            e.apply {
                Logger2.appLogger.error(
                    this,
                    "EventMarketsObserver onNetworkError: %s",
                    this.customErrorMessage
                )
            }
            showNetworkErrorState(this@VelderioPresenter)
        }

        override fun onApiError(e: BvApiException) {
            Logger2.appLogger.error(e, "EventMarketsObserver onApiError")
            showApiErrorState(this@VelderioPresenter)
        }

        /**
         * Outcomes in the response are first replaced by their enhanced forms. An all-sports
         * response takes its sport and event ids from its first schedule container. Racing pages
         * are built here as a row list ending in a HorseRow, and other sports use buildEventRows.
         * Then the header, push subscriptions, rows and widgets are applied in that order. A
         * forbidden sportCode gets showError.
         */
        override fun onSuccess(o1: Any) {
            val response = o1 as EventsMarketsListJsonModel?
            Logger2.appLogger.debug("onSuccess: Market received")
            if (!ForbiddenSports.isSportIdForbidden(sportCode)) {
                // Time form follows the stored TIME_FORM_ENABLED flag on both adapters. ltoEnabled
                // is set to true here in every case, while OutcomeObserver reads
                // LENGTHEN_THE_ODDS_ENABLED for it.
                val p = localStorage.getBooleanOrFalse("TIME_FORM_ENABLED")
                mapper.marketsAdapter.timeFormEnabled = p
                mapper.outcomesAdapter.timeFormEnabled = p
                mapper.outcomesAdapter.ltoEnabled = true
                if (response != null) {
                    // Replace every outcome with its enhanced version
                    val rowModels = response.getGroups()
                        .flatMap { group -> group.getPayload().getRows() }
                        .filterIsInstance<PayloadRowModel>()
                    // Horse time form rows get their single outcome enhanced, and the outcome rows
                    // below get every outcome enhanced. In horse outcome lists, enhanced results
                    // that are not BridaTorOutcomeModel are dropped by filterIsInstance.
                    rowModels.map { it.getPayload() }
                        .filterIsInstance<PayloadHorseTimeFormModel>()
                        .forEach { it.setOutcome(enhancedOutcomeProxy.enhance(it.getOutcome())) }
                    val payloads = rowModels
                        .filter { it.getPayload() is PayloadOutcomesModel || it.getPayload() is PayloadHorseOutcomesModel }
                        .map { it.getPayload() }
                    for (payload in payloads) {
                        when (payload) {
                            is PayloadHorseOutcomesModel -> {
                                payload.outcomes =
                                    payload.outcomes.map { enhancedOutcomeProxy.enhance(it) }
                                        .filterIsInstance<BridaTorOutcomeModel>()
                            }
                            is PayloadOutcomesModel -> {
                                payload.setOutcomes(payload.getOutcomes().map { enhancedOutcomeProxy.enhance(it) })
                            }
                        }
                    }

                    // Example: if the second group holds the first schedule container, with sport
                    // 7 and event 55, sportCode becomes 7 and eventId becomes 55. With no
                    // container, both become 0. The forbidden check above used the earlier
                    // sportCode.
                    if (SportIds.isAllSports(sportCode)) {
                        // Take sport and event from the first event schedule container
                        var scheduleSportId = 0L
                        for (group in response.getGroups()) {
                            val sportSchedule = scheduleContainerOf(group)
                            if (sportSchedule != null) {
                                scheduleSportId = sportSchedule.getSportId()
                                break
                            }
                        }
                        sportCode = scheduleSportId
                        var scheduleEventId = 0L
                        for (group in response.getGroups()) {
                            val sportSchedule = scheduleContainerOf(group)
                            if (sportSchedule != null) {
                                scheduleEventId = sportSchedule.getEventId()
                                break
                            }
                        }
                        eventId = scheduleEventId
                    }

                    // Receives the constructor's first argument, which callers pass as viewId.
                    mapper.viewId = sportId
                    mapper.sportId = sportCode
                    mapper.meetingId = meetingId
                    mapper.eventId = eventId
                    mapper.setBreadcrumbs(response.getBreadcrumbs())
                    mapper.setGroups(response.getGroups())
                    mapper.betsInJalvedor = betsInJalvedor
                    mapper.uri = uri
                    val mapperRows = mapper.rows
                    // Racing pages clear the mapper's rows and rebuild them from marketsAdapter.
                    // Standard and invisible groups come first, then an EmptyItemRow, then one
                    // HorseRow whose tabs are the collapsible markets.
                    if (SportIds.isRacing(sportCode)) {
                        mapperRows.clear()
                        val groups = mapper.groups
                        val headerViewId = mapper.viewId
                        val headerSportId = mapper.sportId
                        val sportDescription = mapper.sportName ?: ""
                        val headerMeetingId = mapper.meetingId
                        val headerEventId = mapper.eventId
                        val headerUri = mapper.uri
                        val adapter = mapper.marketsAdapter
                        val standardGroups = groups.filterNotNull().filter {
                            "invisible".equals(it.getType(), ignoreCase = true) ||
                                "standard".equals(it.getType(), ignoreCase = true)
                        }
                        for (group in standardGroups) {
                            adapter.addStandardGroup(
                                group.getPayload(), headerViewId, headerSportId, sportDescription, headerMeetingId, headerUri
                            )
                        }
                        val racingRows = ArrayList<Renderable>()
                        val adapterRows = adapter.rows
                        racingRows.addAll(adapterRows)
                        racingRows.add(EmptyItemRow())
                        adapterRows.clear()
                        // The fixed rows plus 2, handed to addCollapsibleGroup. Example: five
                        // standard rows plus the EmptyItemRow give 8.
                        val headerCount = racingRows.size + 2
                        // One tab per collapsible market, keyed by market id
                        val tabs = LinkedHashMap<String, ContentSection>()
                        val collapsibleGroups = groups.filterNotNull().filter {
                            "collapsible".equals(it.getType(), ignoreCase = true)
                        }
                        for (group in collapsibleGroups) {
                            val payload = group.getPayload()
                            val key = payload.getMarketId().toString()
                            val title = payload.getTitle()
                            val openBets = payload.getOpenBets()
                            // The first group seen for a market id supplies the tab title and sets
                            // its order from getOpenBets. Later groups with the same id add their
                            // rows to that tab.
                            if (!tabs.containsKey(key)) {
                                tabs[key] = ContentSection(title = title, order = openBets)
                            }
                            if (payload.isOpenBets()) {
                                adapterRows.add(adapterRows.size, OpenBetsFragmentRow())
                            } else {
                                adapter.addCollapsibleGroup(
                                    payload, headerCount, headerViewId, headerSportId, headerMeetingId, headerEventId
                                )
                            }
                            tabs[payload.getMarketId().toString()]?.addContent(adapterRows)
                            // Cleared after each group, so the next group starts from an empty
                            // adapter list.
                            adapterRows.clear()
                        }
                        // The HorseRow's third argument is 1 when a "-9999" tab exists alongside
                        // other tabs, and 0 otherwise. Example: tabs -9999 and 101 give 1, and
                        // tabs 101 and 102 give 0.
                        val hasOpenBetsTab = tabs.containsKey("-9999") && tabs.size > 1
                        racingRows.add(HorseRow(headerViewId, tabs as LinkedHashMap<String, Any>, if (hasOpenBetsTab) 1 else 0))
                        adapterRows.addAll(racingRows)
                    } else {
                        mapper.buildEventRows()
                    }
                    // subscribePush reads mapper.rows to subscribe markets, so it runs after the
                    // rows are built.
                    updateEventHeader(mapper)
                    subscribePush(mapper)
                    applyRows(mapperRows)
                    showComponents(mapperRows, response.getComponents())
                }
            } else {
                view?.showError()
            }
        }
    }

    /**
     * Fills the header at a known index with meeting rows. On either error the index is passed to
     * applyLoadingFallback in the id slot. None of its callbacks advance pendingEvents.
     */
    inner class LiveStreamingObserver(
        private val viewId: Long,
        private val headerIndex: Int,
        private val mapper: MeetingsPresenter
    ) : ApiObserver<Any?>() {
        override fun onNetworkError(e: NetworkConnectionException) {
            Logger2.appLogger.error(e, "LiveStreamingObserver onNetworkError: %s", e.customErrorMessage)
            this@VelderioPresenter.showNetworkErrorState(this@VelderioPresenter)
            this@VelderioPresenter.applyLoadingFallback(headerIndex.toLong(), "")
        }

        override fun onApiError(e: BvApiException) {
            Logger2.appLogger.error(e, "LiveStreamingObserver onApiError")
            showApiErrorState(this@VelderioPresenter)
            applyLoadingFallback(headerIndex.toLong(), "")
        }

        override fun onSuccess(o1: Any) {
            val response = o1 as MeetingsModel?
            Logger2.appLogger.debug("LiveStreamingObserver onSuccess:")
            response?.let {
                mapper.viewId = viewId
                mapper.meetings = response
                mapper.buildMeetingRows()
                applyHeaderUpdate(headerIndex, -1L, "", mapper)
            }
        }

    }

    /**
     * Attaches fetched LTO outcomes to the first outcome of one horse row and posts that selection
     * id on the bus, then subscribes the market of the first returned outcome. marketRowPos
     * indexes renderables, and horseRowPos indexes the first list in that header's outcomesByKey.
     */
    inner class LtoOutcomeObserver(private val marketRowPos: Int, private val horseRowPos: Int) : ApiObserver<Any?>() {

        override fun onNetworkError(e: NetworkConnectionException) {
            Logger2.appLogger.error(e, "LtoOutcomeObserver onNetworkError")
            this@VelderioPresenter.showNetworkErrorState(this@VelderioPresenter)
            this@VelderioPresenter.applyLoadingFallback(marketRowPos.toLong(), "")
        }

        override fun onApiError(e: BvApiException) {
            Logger2.appLogger.error(e, "LtoOutcomeObserver onApiError")
            showApiErrorState(this@VelderioPresenter)
            applyLoadingFallback(marketRowPos.toLong(), "")
            // The API error path calls processHeader; the network error path above does not.
            processHeader()
        }

        override fun onSuccess(o1: Any) {
            val response = o1 as HorseOutcomeLtoListModel?
            Logger2.appLogger.debug("LtoOutcomeObserver onSuccess:")
            response?.let {
                updateLtoOutcome(response.getOutcomes(), marketRowPos, horseRowPos)
                val ltoOutcomes = response.getOutcomes()
                if (ltoOutcomes.isNotEmpty()) {
                    pushSubscription.marketsGateway.subscribeMarket(ltoOutcomes[0].marketId)
                }
            }

        }

        private fun updateLtoOutcome(
            list: List<OutcomeLtoModel>,
            marketRowPos: Int,
            horseRowPos: Int
        ) {
            ActionDispatcher.logAction("updateLtoOutcome")
            val rows = renderables
            if (rows.size > marketRowPos) {
                // The row at marketRowPos must be a MarketCollapsibleHeaderRow, and the horse's
                // first outcome must be an OutcomeWithLtosModel, or the casts throw.
                val entryRow = rows[marketRowPos] as MarketCollapsibleHeaderRow
                var selectionId = 0L
                if (!entryRow.outcomesByKey.isEmpty()) {
                    val horseList = entryRow.outcomesByKey.valueAt(0)
                    horseList?.let {
                        if (horseRowPos < it.size) {
                            val row = it[horseRowPos]
                            if (row.outcomes.isNotEmpty()) {
                                val holder = row.outcomes[0]
                                (holder.outcome as OutcomeWithLtosModel).ltoOutcomes = list
                                selectionId = holder.outcome.id
                            }
                        }
                    }
                }
                // Posted whenever marketRowPos is in range, with id 0 when no outcome was updated.
                bus.post(IdHolder(selectionId))
            }
        }

    }

    /**
     * The two-argument constructor, used for uri loads, sets sportId and selectedTab to -1.
     */
    inner class MeetingObserver(
        private val viewId: Long,
        private val sportId: Long,
        private val uri: String,
        private val selectedTab: Int
    ) : ApiObserver<Any?>() {

        private val mapper: MeetingsPresenter = MeetingsPresenter()

        constructor(viewId: Long, uri: String) : this(viewId, -1L, uri, -1)

        override fun onNetworkError(e: NetworkConnectionException) {
            Logger2.appLogger.error(e, "MeetingObserver onNetworkError")
            showNetworkErrorState(this@VelderioPresenter)
        }

        override fun onApiError(e: BvApiException) {
            Logger2.appLogger.error(e, "MeetingObserver onApiError")
            showApiErrorState(this@VelderioPresenter)
        }

        override fun onSuccess(o1: Any) {
            val response = o1 as MeetingsModel?
            Logger2.appLogger.debug("onSuccess: Meetings received")
            if (!ForbiddenSports.isSportIdForbidden(sportId)) {
                response?.let {
                    val components = response.getComponents()
                    val content = response.getContent()
                    val groups = response.getGroups()
                    // The empty state is shown only when there are no components or content, no
                    // groups (or a single invisible one), and no tabs or an empty url on the
                    // selected tab. The rows are still built and applied afterwards.
                    val noComponents = components == null || components.payload.isEmpty() ||
                        content == null || content.isEmpty()
                    val noGroups = groups.isEmpty() ||
                        groups.size == 1 && "invisible" == groups[0].getType()
                    if (noComponents && noGroups) {
                        val tabs = response.getTabs()
                        if (tabs == null || tabs.isEmpty() ||
                            response.getTabs()[response.getSelectedTab()].url.length == 0
                        ) {
                            view?.showEmptyState()
                        }
                    }
                    // An empty uri leaves the mapper's own uri unchanged.
                    if (uri.length > 0)
                        mapper.uri = uri
                    mapper.viewId = viewId
                    mapper.sportId = sportId
                    mapper.meetings = response
                    mapper.setBreadcrumbs(response.getBreadcrumbs())
                    val meetingList = mapper.meetings
                    val list = mapper.rows
                    meetingList?.let {
                        list.clear()
                        mapper.meetingsAdapter.addMeetings(
                            mapper.viewId,
                            mapper.sportName ?: "",
                            mapper.sportId, mapper.meetingId,
                            mapper.uri, meetingList
                        )
                        // An EmptyItemRow is appended only after a non-empty meeting list.
                        if (list.isNotEmpty())
                            list.add(EmptyItemRow())
                    }

                    setTitleFor(mapper)
                    // A leading MarketGroupDetailRow is treated as a tab row. Its selection is set
                    // to selectedTab, or to the response's selected tab when selectedTab is
                    // negative, and applyFilteredItems takes over from applyRows. In that branch,
                    // renderables is not rebuilt from this list. Example: selectedTab -1 with
                    // response tab 1 selects index 1.
                    if (list.isNotEmpty() && list[0] is MarketGroupDetailRow) {
                        val rowCategory = list[0] as MarketGroupDetailRow
                        rowCategory.selectedIndex =
                            if (selectedTab < 0) response.getSelectedTab() else selectedTab
                        applyFilteredItems(rowCategory)
                    } else {
                        applyRows(list)
                    }
                }
            } else {
                view?.showError()
            }
        }

    }

    /**
     * Handles a header expansion found by id. All three callbacks end by calling processHeader, so
     * the queue moves on after failures too. The error paths call showLoading4 and clear the
     * header's loading state.
     */
    inner class OutcomeObserver(
        private val viewId: Long,
        private val id: Long,
        private val uri: String,
        private val mapper: MeetingsPresenter
    ) : ApiObserver<Any?>() {

        override fun onNetworkError(e: NetworkConnectionException) {
            Logger2.appLogger.error(
                e,
                "OutcomeObserver onNetworkError: %s",
                e.customErrorMessage
            )
            if (this@VelderioPresenter.isAttached()) {
                this@VelderioPresenter.view?.showLoading4()
            }
            applyLoadingFallback(id, "")
            processHeader()
        }

        override fun onApiError(e: BvApiException) {
            Logger2.appLogger.error(e, "OutcomeObserver onApiError")
            if (this@VelderioPresenter.isAttached()) {
                view?.showLoading4()
            }
            applyLoadingFallback(id, "")
            processHeader()
        }

        override fun onSuccess(o1: Any) {
            val response = o1 as EventsMarketsListJsonModel?

            Logger2.appLogger.debug("OutcomeObserver onSuccess: outcome received")
            try {
                val p = localStorage.getBooleanOrFalse("TIME_FORM_ENABLED")
                mapper.marketsAdapter.timeFormEnabled = p
                mapper.outcomesAdapter.timeFormEnabled = p
                // Unlike EventMarketsObserver, ltoEnabled here follows the
                // LENGTHEN_THE_ODDS_ENABLED flag.
                mapper.outcomesAdapter.ltoEnabled = localStorage.getBooleanOrFalse("LENGTHEN_THE_ODDS_ENABLED")
                response?.let {
                    mapper.viewId = viewId
                    mapper.setBreadcrumbs(response.getBreadcrumbs())
                    mapper.setGroups(response.getGroups())
                    mapper.betsInJalvedor = betsInJalvedor
                    mapper.uri = uri
                }
                // buildOutcomeRows and the header update also run when the response is null, using
                // whatever the mapper already holds.
                mapper.buildOutcomeRows()
                applyHeaderUpdate(-1, id, "", mapper)

            } catch (outOfBounds: ArrayIndexOutOfBoundsException) {
                Logger2.appLogger.error(
                    outOfBounds, "Error adding outcomes to market " +
                        "(inconsistent list) The list of outcomes won't be shown"
                )
                if (this@VelderioPresenter.isAttached()) {
                    view?.showLoading4()
                }
                applyLoadingFallback(id, "")
            } finally {
                // Because this sits in finally, the queue still advances when mapping throws. The
                // header's loading state is then cleared in the catch.
                processHeader()
            }
        }
    }

    /**
     * Refills the selected section of a tab row from a meetings response and draws it. The
     * section's rows, widgets and other items are cleared. Widget content is collected into
     * widgets, and every other content item is built as a group. If the section is still empty,
     * the mapper's rows become its content.
     */
    inner class TabContentObserver(
        private val viewId: Long,
        private val tabRow: OutcomeCollection,
        private val sportId: Long
    ) : ApiObserver<Any?>() {
        private val mapper: MeetingsPresenter = MeetingsPresenter()

        override fun onNetworkError(e: NetworkConnectionException) {
            Logger2.appLogger.error(e, "TabContentObserver onNetworkError")
            showNetworkErrorState(this@VelderioPresenter)
        }

        override fun onApiError(e: BvApiException) {
            Logger2.appLogger.error(e, "TabContentObserver onApiError")
            showApiErrorState(this@VelderioPresenter)
        }

        override fun onSuccess(o1: Any) {
            val response = o1 as MeetingsModel?

            this@VelderioPresenter.view?.clearGroups()

            Logger2.appLogger.debug("onSuccess: Tab content received")

            mapper.viewId = viewId
            mapper.sportId = sportId
            // The response and the selected section must be non-null, or the !! throws.
            mapper.meetings = response!!
            val group = tabRow.getSelectionAt(tabRow.selectedIndex)!!
            val meetingList = mapper.meetings
            meetingList?.let {
                val list = mapper.rows
                list.clear()
                group.renderables.clear()
                val widgets = group.widgets
                widgets.clear()
                val otherItems = group.others
                otherItems.clear()
                // sport, meeting and event take the mapper's viewId, sportId and meetingId, in
                // that order, as the ids for addGroup; the last argument tells whether the content
                // type is "group".
                val sport = mapper.viewId
                val meeting = mapper.sportId
                val event = mapper.meetingId
                val groupsBuilder = mapper.meetingsAdapter
                for (content in meetingList.content) {
                    val rowItem = content.payload
                    if (rowItem != null) {
                        if (rowItem is WidgetModel) {
                            widgets.add(rowItem)
                        } else {
                            groupsBuilder.addGroup(
                                rowItem as GroupsModel, sport, meeting, event, "", "group" == content.type
                            )
                        }
                    }
                }
                if (group.renderables.isEmpty() && widgets.isEmpty() && otherItems.isEmpty()) {
                    group.addContent(list)
                }
            }
            // Runs even when meetingList is null, redrawing the section as it stands.
            renderFilteredItems(tabRow)
        }
    }

    /**
     * Second step of the virtual chain: reads the stream id from the stream info and requests its
     * details, passing on the same mapper and list model.
     */
    inner class VirtualSportsStreamObserver(
        private val viewId: Long,
        private val mapper: MeetingsPresenter,
        private val virtualSportsListModel: VirtualSportsListModel
    ) : ApiObserver<Any?>() {

        override fun onNetworkError(e: NetworkConnectionException) {
            Logger2.appLogger.error(e, "onNetworkError: %s", e.customErrorMessage)
            showNetworkErrorState(this@VelderioPresenter)
        }

        override fun onApiError(e: BvApiException) {
            Logger2.appLogger.error(e, "onApiError")
            showApiErrorState(this@VelderioPresenter)
        }

        override fun onSuccess(result: Any) {
            val response = result as LiveStreamInfoPayloadModel?

            response?.let {
                val presenter = this@VelderioPresenter
                val detailsObserver = VirtualSportsDetailsObserver(
                    viewId, mapper, virtualSportsListModel
                )
                val streamId = response.getStreamPayload().getStreamId()
                presenter.getLiveStreamDetails.execute(detailsObserver, LiveStreamDetailsUseCase.LiveStreamDetailsParams(streamId))
            }
        }
    }

    /**
     * First step of the virtual chain: stores the sport slug for later reloads and requests stream
     * info for the list's event.
     */
    inner class VirtualSportsListObserver(private val viewId: Long) : ApiObserver<Any?>() {
        private val mapper: MeetingsPresenter = MeetingsPresenter()

        override fun onNetworkError(e: NetworkConnectionException) {
            Logger2.appLogger.error(e, "VirtualSportsListModel onNetworkError: %s", e.customErrorMessage)
            showNetworkErrorState(this@VelderioPresenter)
        }

        override fun onApiError(e: BvApiException) {
            Logger2.appLogger.error(e, " VirtualSportsListModel onApiError ")
            showApiErrorState(this@VelderioPresenter)
        }

        override fun onSuccess(o1: Any) {
            val response = o1 as VirtualSportsListModel?

            response?.let {
                val presenter = this@VelderioPresenter
                presenter.sportSlug = it.sportSlug
                val streamObserver = VirtualSportsStreamObserver(
                    viewId, mapper, it
                )
                val params = LiveStreamInfoUseCase.LiveStreamInfoParams(it.eventId)
                presenter.getLiveStreamInfo.execute(streamObserver, params)
            }
        }
    }

    /**
     * Final step of the virtual chain. It builds an EventsMarketsListJsonModel locally from the
     * virtual list and the stream details, then maps and shows it the way EventMarketsObserver
     * shows a response. Without a stream url, the API error state is shown instead.
     */
    inner class VirtualSportsDetailsObserver(
        private val viewId: Long,
        private val mapper: MeetingsPresenter,
        private val virtualSportsListModel: VirtualSportsListModel
    ) : ApiObserver<Any?>() {

        override fun onNetworkError(e: NetworkConnectionException) {
            Logger2.appLogger.error(e, "onNetworkError: %s", e.customErrorMessage)
            showNetworkErrorState(this@VelderioPresenter)
        }

        override fun onApiError(e: BvApiException) {
            Logger2.appLogger.error(e, "onApiError")
            showApiErrorState(this@VelderioPresenter)
        }

        override fun onSuccess(result: Any) {
            val response = result as LiveStreamDetailsModel?
            val url = response?.url
            val presenter = this@VelderioPresenter
            if (url != null) {
                val vSportsModel = virtualSportsListModel
                vSportsModel.streamModel = response

                // Model
                val jMeeting = EventsMarketsListJsonModel()
                jMeeting.setSportId(vSportsModel.sportId)
                jMeeting.setEventId(vSportsModel.eventId)
                jMeeting.setBreadcrumbs(listOf(vSportsModel.title))
                val groups = ArrayList<GroupsModel>()
                // isOther is the list event whose id matches the selected event, and isFirst tells
                // whether that event is the first in the list. When no event matches, setGroups is
                // not called, and the page is built from the model's ids and breadcrumb alone.
                val isOther = vSportsModel.events.firstOrNull { it.eventId == vSportsModel.eventId }
                val isFirst = vSportsModel.events.firstOrNull()?.eventId == vSportsModel.eventId

                if (isOther != null) {
                    // Sports schedule
                    val groupSports = GroupsModel()
                    groupSports.setType("standard")
                    val scPayload = PayloadGroupsModel()
                    val scPayloadRow = PayloadRowModel()
                    scPayloadRow.setType("virtualsSportsScheduleContainer")

                    val vsc = VirtualsScheduleContainerModel(
                        isOther.startTime,
                        vSportsModel.streamModel
                    )
                    vsc.setEventId(vSportsModel.eventId)
                    vsc.setSportId(vSportsModel.sportId)

                    // One element per sport. An element is active when its slug matches the list's
                    // slug, and every element carries the selected event id and isFirst.
                    val elements = ArrayList<VirtualsScheduleElementModel>()
                    for (v in vSportsModel.sports) {
                        val item = VirtualsScheduleElementModel(
                            v.sportId,
                            v.sportSlug,
                            v.description,
                            vSportsModel.eventId,
                            v.eventStartTime,
                            vSportsModel.sportSlug,
                            vSportsModel.eventId,
                            isFirst
                        )
                        item.active =
                            vSportsModel.sportSlug == v.sportSlug
                        item.title = v.description
                        elements.add(item)
                    }
                    vsc.setElements(elements)
                    scPayloadRow.setPayload(vsc)
                    scPayload.setRows(listOf(scPayloadRow))
                    groupSports.setPayload(scPayload)
                    groups.add(groupSports)

                    // Events schedule
                    val groupEvents = GroupsModel()
                    groupEvents.setType("standard")
                    val sePayload = PayloadGroupsModel()
                    val sePayloadRow = PayloadRowModel()
                    sePayloadRow.setType("virtualsEventsScheduleContainer")

                    // This first call finds the same event that isOther already found.
                    val firstEvent = vSportsModel.events.first { it.eventId == vSportsModel.eventId }
                    val vse = VirtualsScheduleContainerModel(
                        firstEvent.startTime,
                        vSportsModel.streamModel
                    )
                    vse.setEventId(vSportsModel.eventId)
                    vse.setSportId(vSportsModel.sportId)

                    val elementsEvents = ArrayList<VirtualsScheduleElementModel>()
                    // One element per event, titled with its start time in 24-hour format, with a
                    // subtitle from its description, and active only for the selected event.
                    for (ve in vSportsModel.events) {
                        val item = VirtualsScheduleElementModel(
                            vSportsModel.sportId,
                            vSportsModel.sportSlug,
                            "",
                            ve.eventId,
                            ve.startTime,
                            null,
                            0L,
                            false
                        )
                        item.active =
                            vSportsModel.eventId == ve.eventId
                        item.title = TimeFormat24.instance.format(ve.startTime)
                        item.subtitle = ve.eventDescription
                        elementsEvents.add(item)
                    }
                    vse.setElements(elementsEvents)
                    sePayloadRow.setPayload(vse)
                    sePayload.setRows(listOf(sePayloadRow))
                    groupEvents.setPayload(sePayload)
                    groups.add(groupEvents)

                    // Event description
                    val groupDescription = GroupsModel()
                    groupDescription.setType("standard")
                    val dePayload = PayloadGroupsModel()
                    val dePayloadRow = PayloadRowModel()
                    dePayloadRow.setPayload(
                        EventDescriptionModel(
                            isOther.eventDescription,
                            TimeFormat24.instance.format(isOther.startTime)
                        )
                    )
                    dePayload.setRows(listOf(dePayloadRow))
                    groupDescription.setPayload(dePayload)
                    groups.add(groupDescription)

                    // One collapsible group per market
                    for (m in vSportsModel.event.markets) {
                        val gCollapsible = GroupsModel()
                        gCollapsible.setType("collapsible")
                        val sportId = vSportsModel.sportId
                        val cPayload = PayloadGroupsModel()
                        cPayload.setMarketId(m.marketId)
                        cPayload.setTitle(m.description ?: "")
                        cPayload.setSubtitle(m.period ?: "")
                        cPayload.setExpanded(true)

                        val rows = ArrayList<PayloadRowModel>()

                        val outcomes = m.outcomes
                        // For sport id 20000, the outcomes are sorted in place with
                        // OutcomeComparator(2) before their rows are made. The cast requires the
                        // list to be mutable.
                        if (sportId == 20000L && outcomes != null) {
                            (outcomes as MutableList).sortWith(OutcomeComparator(2))
                        }

                        outcomes?.forEach {
                            val rowM = PayloadRowModel()
                            rowM.setType("outcome")
                            val orRow = PayloadOutcomesModel()
                            val oList = ArrayList<OutcomeBaseModel>()
                            oList.add(it)
                            orRow.setOutcomes(oList)
                            rowM.setPayload(orRow)
                            rows.add(rowM)
                        }
                        cPayload.setRows(rows)
                        gCollapsible.setPayload(cPayload)
                        groups.add(gCollapsible)
                    }

                    jMeeting.setGroups(groups)
                }
                mapper.viewId = viewId
                mapper.sportId = jMeeting.getSportId()
                // Takes whatever the locally built model holds, since no meeting id is set on it.
                mapper.meetingId = jMeeting.getMeetingId()
                mapper.eventId = jMeeting.getEventId()
                mapper.setBreadcrumbs(jMeeting.getBreadcrumbs())
                mapper.setGroups(jMeeting.getGroups())
                mapper.betsInJalvedor = betsInJalvedor
                mapper.buildEventRows()
                // The same header, push and row steps as EventMarketsObserver, without
                // showComponents. The return skips the error state below.
                updateEventHeader(mapper)
                subscribePush(mapper)
                applyRows(mapper.rows)
                return
            }
            presenter.showApiErrorState(presenter)
        }
    }
}
