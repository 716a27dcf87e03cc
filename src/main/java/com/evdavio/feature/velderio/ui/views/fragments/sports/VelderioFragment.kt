/*
 * Shows a sports list screen for one sport, meeting, event or URI, and can place a race-card or
 * virtual-sports header fragment above the rows. The presenter is injected in onAttach and wired
 * to this view in onActivityCreated. onStart starts the bus registration, push subscription,
 * polling and outcome subscription, and onStop undoes them. Bus events are shared by every
 * instance and are acted on only when their id matches this fragment's hashCode. They either pass
 * through to the presenter or edit presenter.renderables in place, then hand the same list back
 * through showSports. Row clicks reach renderFlow, which is collected only while the view is
 * resumed.
 */
package com.evdavio.feature.velderio.ui.views.fragments.sports

import app.text.style2.ActionDispatcher
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bets.BetStatus
import org.greenrobot.eventbus.Subscribe
import app.casino2.FavouriteEvent
import com.evdavio.apiclient.data.models.sports.GroupsModel
import com.evdavio.apiclient.data.models.sports.PayloadEventScheduleContainerModel
import com.evdavio.apiclient.data.models.sports.PayloadNestedFilterRowModel
import com.evdavio.apiclient.data.models.sports.PayloadRaceOverviewModel
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseRendererAdapter
import com.evdavio.components.tabs.MainTabsView
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment
import com.evdavio.feature.velderio.R
import app.virtuals.ActiveEventModel as VirtualsScheduleContainerModel
import com.evdavio.feature.velderio.ui.presenters.sports.VelderioPresenter
import com.evdavio.feature.velderio.ui.views.adapters.RaceCardHeadersRenderableAdapter
import com.evdavio.feature.velderio.ui.views.adapters.VirtualSportsHeaderRenderableAdapter
import com.evdavio.feature.velderio.ui.views.fragments.streaming.GHRaceCardHeaderFragment
import com.evdavio.feature.velderio.ui.views.fragments.streaming.HRRaceCardHeaderFragment
import com.evdavio.feature.velderio.ui.views.fragments.streaming.RaceCardHeaderFragment
import com.evdavio.feature.velderio.ui.views.fragments.streaming.VirtualSportsHeaderFragment
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketCollapsibleHeaderRow
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketOutcomeRow
import app.deeplink.model.DeepLink
import app.deeplink.model.FlagState
import app.deeplink.model.TimedFlag
import app.di15.ComponentRegistry
import app.pricing.events.LinkItem
import app.casino.rows3.BaseGameRow
import app.elrevia.JalvedorListener
import app.text2.MiscHelpers
import velderio.di.VelderioFragmentInjector
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.core.factory.Logger2
import app.sports.markets.LtoOutcomesFetcher
import app.adapters.render.MeetingsPresenter
import messages.VeldeRioScrollableFilterSelectedMessage
import app.horse.RatingsHeaderRow
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import app.interactor.InteractorImpl
import app.recycler.Renderable
import colors.ColorResolver
import app.rows.BetRowFactory
import app.ui.screens.BaseListFragment
import app.ui.actions3.ActivityActionRunnable
import app.ui.actions3.SportsGroupsView
import app.ui.actions3.ViewActionRunnable
import app.velderio.model.ChildrenLoadEvent
import app.velderio.model.EventIdHolder
import app.velderio.model.EventSection
import app.velderio.model.HeaderRequestEvent
import app.velderio.model.IndexedItem
import sportsevents.LtoLoadEvent
import app.velderio.model.RowEntry
import app.velderio.model.RowItem
import app.velderio.model.SectionHeader
import app.velderio.model.TaggedEntry
import app.velderio.model.UriEntry
import app.tasks.ScanResultRunnable
import app.cta3.GameLaunchTracking
import app.cta3.BetAction

/**
 * Acts as the SportsGroupsView that VelderioPresenter drives. It also listens to its own
 * RecyclerView's child attach events so it can mount the placed-bets fragment into a row
 * container.
 */
open class VelderioFragment : BaseListFragment(), SportsGroupsView, RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Filled in onAttach from ComponentRegistry, so it is only usable from onAttach onwards.
     */
    @Inject
    lateinit var presenter: VelderioPresenter

    /**
     * The header fragment last passed to showChildFragment by showGroups or showEvents. The pause,
     * resume and hidden callbacks cast it to JalvedorListener to forward odds and refresh signals.
     */
    private var currentFragment: Fragment? = null
    /**
     * Bound in bindViews and kept disabled. hideEmptyState and clearGroups use it only to post
     * runnables, so nothing is posted while it is still null.
     */
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    // Identifies this fragment in bus events
    private var instanceId: Int = 0
    /**
     * Kept so a new PlacedBetsFragment replaces the old one when the presenter's eventId changes,
     * and so onDestroy can remove it.
     */
    private var placedBetsFragment: PlacedBetsFragment? = null
    /**
     * Shared with BetRowFactory for the rows' subscriptions and disposed in onDestroy.
     */
    val disposables = DisposableBag()

    // Click events emitted by the list rows
    val renderFlow = MutableSharedFlow<FavouriteEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Each factory stores its inputs in the arguments Bundle. requestDataFromServer later hands
     * that Bundle to presenter.loadFromBundle, and onStart copies "recycler_view_tag" onto the
     * RecyclerView.
     */
    companion object {

        // Sets no "recycler_view_tag", so onStart sets the RecyclerView tag to null for this
        // variant.
        fun newExpandedInstance(sportId: Long): BaseListFragment {
            val arguments = Bundle()
            arguments.putLong("sport_id", sportId)
            arguments.putBoolean("expanded", true)
            return VelderioFragment().apply { this.arguments = arguments }
        }

        // Tags the list "sportMeetings"; the tab index travels only inside the Bundle.
        fun newInstance(sportId: Long, sportTabIndex: Int): BaseListFragment {
            val arguments = Bundle()
            arguments.putLong("sport_id", sportId)
            arguments.putInt("sport_tab_index", sportTabIndex)
            arguments.putString("recycler_view_tag", "sportMeetings")
            val fragment = VelderioFragment()
            fragment.arguments = arguments
            return fragment
        }

        // Opens one meeting's events with the "sportMeetingEvents" tag.
        fun newMeetingInstance(sportId: Long, meetingId: Long): BaseListFragment {
            val arguments = Bundle()
            arguments.putLong("sport_id", sportId)
            arguments.putLong("meeting_id", meetingId)
            arguments.putString("recycler_view_tag", "sportMeetingEvents")
            val fragment = VelderioFragment()
            fragment.arguments = arguments
            return fragment
        }

        // Carries sport, meeting and event ids but no list tag.
        fun newInstance(sportId: Long, meetingId: Long, eventId: Long): BaseListFragment {
            val arguments = Bundle()
            arguments.putLong("sport_id", sportId)
            arguments.putLong("meeting_id", meetingId)
            arguments.putLong("event_id", eventId)
            val fragment = VelderioFragment()
            fragment.arguments = arguments
            return fragment
        }

        // The URI is stored whole. sport_id is added only for URIs starting with "home"
        // (case-sensitive, since ignoreCase is false) or matching the /new/…/sport/N/event/M
        // pattern.
        fun newInstance(uri: String): BaseListFragment {
            val arguments = Bundle()
            arguments.putString("uri", uri)
            arguments.putString("recycler_view_tag", "sportMeetingEvents")
            if (uri.startsWith("home", false) ||
                MiscHelpers.regexMatches("/new/.+/sport/[0-9]+/event/[0-9]+", uri)
            ) {
                // Takes the fifth path segment. For "/new/a/sport/12/event/34", splitting gives
                // ["", "new", "a", "sport", "12", …], so 12 is stored. A missing or non-numeric
                // segment adds nothing.
                uri.split("/").getOrNull(4)?.toLongOrNull()?.let { arguments.putLong("sport_id", it) }
            }

            // URIs for sport 364 that end in a meeting, event and "/markets" open
            // BridaTorEventMarketsFragment with the same arguments. All others open this
            // fragment.
            return if (MiscHelpers.regexMatches(".+/sport/364/meeting/[0-9]+/event/[0-9]+/markets", uri)) {
                BridaTorEventMarketsFragment.newInstance(arguments)
            } else {
                val fragment = VelderioFragment()
                fragment.arguments = arguments
                fragment
            }
        }
    }

    /**
     * Reports a load failure as an error snackbar on the activity's content view. The cast makes
     * the call resolve against presenter as BaseListFragment sees it.
     */
    override fun showLoading4() {
        (this as BaseListFragment).presenter.showErrorSnackbar(
            requireActivity().findViewById<View>(android.R.id.content),
            getString(R.string.sb_loading_error_message)
        )
    }

    /**
     * Returns the list to its first row.
     */
    override fun hideLoading3() {
        recyclerView.layoutManager?.scrollToPosition(0)
    }

    /**
     * Shows an informational snackbar rather than an empty view inside the list.
     */
    override fun showEmptyState() {
        (this as BaseListFragment).presenter.showMessageSnackbar(
            requireActivity().findViewById<View>(android.R.id.content),
            getString(R.string.sb_loading_sport_events)
        )
    }

    /**
     * showLoading calls this when rows are already shown; the runnable runs on the UI thread's
     * next pass.
     */
    override fun hideEmptyState() {
        swipeRefreshLayout?.post(ActivityActionRunnable(this, 0))
    }

    /**
     * Registers this fragment so onChildViewAttachedToWindow sees every row as it is attached.
     */
    override fun initRecyclerView(view: View?) {
        super.initRecyclerView(view)
        recyclerView.addOnChildAttachStateChangeListener(this)
    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        // The loading container is looked up by a raw resource id, unlike the neighbouring views.
        loadingContainer = view.findViewById(2131430326)
        shimmer = view.findViewById(R.id.shimmer)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout?.apply {
            setColorSchemeResources(R.color.m2_1_darkBlue)
            setProgressViewOffset(true, 200, 200)
            // Pull-to-refresh is off, so the layout never starts a refresh from a gesture.
            isEnabled = false
        }
    }

    /**
     * Adds rather than replaces inside childContainer, and a null fragment is ignored.
     * commitAllowingStateLoss lets presenter callbacks arriving after state save go through
     * without throwing. showRetry is what removes a race-card header.
     */
    fun showChildFragment(childFragment: Fragment?) {
        childFragment?.let {
            childFragmentManager.beginTransaction()
                .apply {
                    add(R.id.childContainer, childFragment, null)
                    commitAllowingStateLoss()
                }
        }
    }

    /**
     * The bus delivers every event to all registered instances, so each handler checks this first.
     * It is true only when the fragment is attached and the id equals its hashCode; for instance,
     * viewId 12345 matches only the fragment whose hashCode is 12345.
     */
    fun isEventForThisFragment(viewId: Long): Boolean =
        activity != null && isAdded && viewId == instanceId.toLong()

    /**
     * Shows the error view, then restores the list through hideLoading.
     */
    override fun showError() {
        showErrorView(getString(R.string.sb_loading_events_error_message))
        hideLoading()
    }

    /**
     * Undoes showLoading's dimming and retry button, and posts clearGroups.
     */
    override fun hideLoading() {
        super.hideLoading()
        appBar?.alpha = 1f
        recyclerView?.alpha = 1f
        retryButton?.visibility = View.GONE
        clearGroups()
    }

    /**
     * The update is posted rather than applied directly. Bus handlers pass presenter.renderables
     * itself, so the runnable sees the list as it stands when it runs.
     */
    override fun showSports(items: List<Renderable>) {
        recyclerView.post(
            ScanResultRunnable(
                1,
                this,
                items
            )
        )
    }

    /**
     * Finds the header container's fragment by a raw id and removes it only if it is a
     * RaceCardHeaderFragment. Clearing currentFragment stops the lifecycle callbacks forwarding to
     * it.
     */
    override fun showRetry() {
        if (activity != null && isAdded) {
            (childFragmentManager.findFragmentById(2131429789) as? RaceCardHeaderFragment<*>)?.let {
                currentFragment = null
                childFragmentManager.beginTransaction()
                    .apply {
                        remove(it)
                        commitAllowingStateLoss()
                    }
            }
        }
    }

    /**
     * Runs after onAttach has injected the presenter and after onCreate has set instanceId, so the
     * presenter receives the same id that the bus handlers compare against.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The bottom tab bar stays hidden while this screen is shown; nothing in this class
        // restores it.
        activity?.findViewById<MainTabsView>(R.id.bottomNavigation)?.visibility = View.GONE
        presenter.view = this
        presenter.viewId = instanceId.toLong()
    }

    /**
     * Injection must happen here, before any lifecycle callback touches presenter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (ComponentRegistry.getComponent(VelderioFragmentInjector::class.java) as VelderioFragmentInjector)
            .injectVelderioFragment(this)
    }

    /**
     * Only the placed-bets summary container triggers work. A PlacedBetsFragment for open bets of
     * presenter.eventId is added when none exists or when the event changed, and the previous one
     * is removed in the same transaction. Re-attaching for the same event does nothing.
     */
    override fun onChildViewAttachedToWindow(childView: View) {
        if (childView.id != R.id.placedBetsEventSummaryContainer) {
            return
        }
        val currentPlacedBets = placedBetsFragment
        if (currentPlacedBets == null || currentPlacedBets.eventId != presenter.eventId) {
            PlacedBetsFragment.newInstance(BetStatus.OPEN, presenter.eventId).let { placedBets ->
                childFragmentManager.beginTransaction()
                    .apply {
                        currentPlacedBets?.let { remove(it) }
                        add(childView.id, placedBets, null)
                        commit()
                    }
                placedBetsFragment = placedBets
            }
        }
    }

    /**
     * Detaching leaves the placed-bets fragment in place; it is removed only on replacement or in
     * onDestroy.
     */
    override fun onChildViewDetachedFromWindow(childView: View) {
    }

    /**
     * hashCode is the per-instance id used for bus filtering and for presenter.viewId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instanceId = hashCode()
    }

    /**
     * Clears the presenter's widgets and rows and releases it, then removes the placed-bets child.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        currentFragment = null

        presenter.widgetContainer.clear()
        presenter.renderables.clear()
        presenter.release()
        placedBetsFragment?.let {
            childFragmentManager.beginTransaction()
                .apply {
                    remove(it)
                    commitAllowingStateLoss()
                }
        }
        placedBetsFragment = null
    }

    /**
     * Treats the filter's link as a new page: the offset goes back to 0 and only the URI is passed
     * to the presenter.
     */
    @Subscribe
    fun onEvent(filterSelected: LinkItem) {
        if (isEventForThisFragment(filterSelected.linkId)) {
            val bundle = Bundle()
            bundle.putString("uri", filterSelected.uri)
            presenter.pageOffset = 0
            presenter.loadFromBundle(bundle)
        }
    }

    /**
     * Hiding pauses every presenter widget and sends onOddsChanged to the header. Showing clears
     * pending components, zeroes changeCount, updates the widgets and sends onJalvedorRefresh.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            presenter.widgetContainer.widgets.forEach { it.pause() }
            // currentFragment must implement JalvedorListener; the cast is unchecked.
            currentFragment?.let { (it as JalvedorListener).onOddsChanged() }
        } else {
            presenter.pendingComponents.clear()
            presenter.changeCount = 0

            presenter.widgetContainer.widgets.forEach { it.update() }
            currentFragment?.let { (it as JalvedorListener).onJalvedorRefresh() }
        }
    }

    /**
     * Mirrors the hidden branch of onHiddenChanged for the header only.
     */
    override fun onPause() {
        super.onPause()
        currentFragment?.let { (it as JalvedorListener).onOddsChanged() }
    }

    /**
     * Mirrors the shown branch of onHiddenChanged for the header only.
     */
    override fun onResume() {
        super.onResume()
        currentFragment?.let { (it as JalvedorListener).onJalvedorRefresh() }
    }

    /**
     * Bus registration comes first so events raised by the subscriptions started next can reach
     * this fragment. The presenter is the push callback until onStop clears it.
     */
    override fun onStart() {
        super.onStart()
        bus.register(this)

        presenter.pushSubscription.apply {
            callback = presenter
            startListening()
        }

        presenter.ensurePolling()
        presenter.eventSubscription.subscribe(presenter::handleEnhancedOutcomeChange)

        // Applies the list tag chosen by the factory method, or null when none was set.
        recyclerView.tag = arguments?.getString("recycler_view_tag")
    }

    /**
     * Stops pushes before unsubscribing and before resetting the presenter. The bus is
     * unregistered last.
     */
    override fun onStop() {
        super.onStop()
        presenter.pushSubscription.apply {
            stopListening()
            // A copy of the shown rows is handed over, so later changes to the list do not alter the
            // list being unsubscribed.
            unsubscribeRows(ArrayList(presenter.renderables))
            callback = null
        }
        // Resets presenter state so that the next onStart begins clean.
        presenter.reset()
        presenter.eventSubscription.subscribe(null)
        presenter.lastUri = ""
        bus.unregister(this)
    }

    /**
     * Sets up click handling before the adapter exists. The collector runs only while the view is
     * RESUMED and is restarted on each resume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // renderFlow replays one item, so the last click is dropped on each restart.
                // Otherwise a resumed screen would handle the previous click again.
                renderFlow.resetReplayCache()

                renderFlow.asSharedFlow().collect { data ->
                    val renderable = data.renderable
                    // Only game rows lead anywhere: they launch the game through the navigator
                    // with "Sports Home" tracking. Clicks on any other row type are only logged.
                    if (renderable is BaseGameRow) {
                        // The game launches from the sports home with its tracking, as the casino's
                        // own launcher builds it.
                        val trackedEvent = BetAction.TrackedEvent(
                            renderable.game.id,
                            renderable.game.title,
                            "Sports Home",
                            GameLaunchTracking(
                                gameSearchCategoryId = renderable.game.gameSearchCategoryId,
                                label = renderable.game.label,
                                componentType = renderable.game.componentType,
                                category = renderable.game.category,
                                path = renderable.game.path
                            )
                        )

                        presenter.navigator.processCta(trackedEvent)
                    } else {
                        Logger2.appLogger.info(
                            "${VelderioPresenter::class.java.simpleName} clicked on ${renderable.javaClass.simpleName}"
                        )
                    }
                }
            }
        }

        // The rows emit into renderFlow through a generic cast. The collector reads each item as
        // FavouriteEvent, so rows must emit that type.
        adapter = BaseRendererAdapter(
            InteractorImpl(
                BetRowFactory(bus, imageLoader, renderFlow as MutableSharedFlow<Any>, disposables)
            )
        )

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        // Change animations are turned off just before this, so in-place row updates do not flash.
        recyclerView.adapter = adapter
        recyclerView.invalidateItemDecorations()
        // Starts from the restored, undimmed state before any data arrives.
        hideLoading()
    }

    /**
     * Reloads from the fragment's own arguments at offset 0. UriEntry and TaggedEntry may have
     * rewritten those arguments.
     */
    override fun requestDataFromServer() {
        presenter.reset().also {
            presenter.pageOffset = 0
            presenter.loadFromBundle(requireArguments())
        }
    }

    /**
     * Shows the title in the hint text view and makes that view visible.
     */
    override fun setTitle(title: String) {
        hintText.setText(title)
        hintText.visibility = View.VISIBLE
    }

    /**
     * With no rows yet, it shows the shimmer placeholder. With rows, it dims them to half opacity
     * and shows the retry button until hideLoading restores them.
     */
    override fun showLoading() {
        loading = true
        if (presenter.renderables.isEmpty()) {
            loadingContainer?.visibility = View.VISIBLE
            shimmer?.startShimmer()
        } else {
            appBar?.alpha = 0.5f
            recyclerView?.alpha = 0.5f
            retryButton?.visibility = View.VISIBLE
            hideEmptyState()
        }
    }

    /**
     * Builds one header fragment from the page's groups and shows it.
     */
    override fun showGroups(
        groups: List<GroupsModel>,
        id: Long,
        id2: Long,
        id3: Long,
        sportDescription: String
    ) {
        RaceCardHeadersRenderableAdapter(groups, id, id2, id3, sportDescription).run {
            if (groups == null) {
                Logger2.appLogger.warn("The list of markets is null!!!")
            } else {
                for (model in groups) {
                    val type = model.type
                    // Only groups of type "invisible" or "standard", compared ignoring case, are
                    // searched for header rows.
                    if (!type.equals("invisible", true) && !type.equals("standard", true)) {
                        continue
                    }
                    val groupPayload = model.payload
                    if (groupPayload == null) {
                        Logger2.appLogger.warn("No payload!")
                        continue
                    }
                    val rows = groupPayload.rows
                    if (rows == null) {
                        Logger2.appLogger.warn("No rows!")
                        continue
                    }
                    // Rows are read in order, and a later header row replaces an earlier
                    // headerFragment. A race overview seen before the nested-filter row is kept in
                    // raceOverview and passed to the HR header when it is created. One seen after
                    // it is pushed into the existing HR header.
                    for (openBetWrapper in rows) {
                        if (openBetWrapper.payload is PayloadNestedFilterRowModel) {
                            headerFragment = HRRaceCardHeaderFragment.newInstance(
                                sportId,
                                openBetWrapper.payload as PayloadNestedFilterRowModel,
                                raceOverview,
                                updateTime,
                                eventId
                            )
                        } else if (openBetWrapper.payload is PayloadEventScheduleContainerModel<*>) {
                            val container = openBetWrapper.payload as PayloadEventScheduleContainerModel<*>
                            // The stream payload id becomes updateTime only when both stream and
                            // payload are present; otherwise the adapter's current value is used.
                            if (container.stream != null && container.stream.streamPayload != null) {
                                updateTime = container.stream.streamPayload.id.toLong()
                            }
                            headerFragment = GHRaceCardHeaderFragment.newInstance(
                                sportId,
                                container,
                                updateTime,
                                this.sportDescription
                            )
                        } else if (openBetWrapper.payload is PayloadRaceOverviewModel) {
                            val raceCardFragment = headerFragment as? HRRaceCardHeaderFragment
                            if (raceCardFragment != null) {
                                val overview = openBetWrapper.payload as PayloadRaceOverviewModel
                                raceCardFragment.raceOverviewModel = overview
                                // Writing the overview into the arguments as well lets a recreated
                                // header fragment read it back.
                                if (raceCardFragment.arguments != null) {
                                    raceCardFragment.arguments?.putSerializable("ARG_RACE_OVERVIEW_MODEL", overview)
                                }
                                raceCardFragment.updateOverview()
                            } else {
                                raceOverview = openBetWrapper.payload as PayloadRaceOverviewModel
                            }
                        }
                    }
                }
            }
            // Whichever header was chosen last is remembered for lifecycle forwarding; null shows
            // nothing.
            currentFragment = headerFragment
            showChildFragment(headerFragment)
        }
    }

    /**
     * Posts the group-clearing action on the UI thread.
     */
    override fun clearGroups() {
        swipeRefreshLayout?.post(ViewActionRunnable(this, 0))
    }

    /**
     * Only the first row of the first group is inspected. It becomes a virtual-sports header only
     * when its type is "virtualsSportsScheduleContainer" and its payload is an ActiveEventModel.
     */
    override fun showEvents(sportId: Long, groups: List<*>) {
        // The contract passes the list untyped; it holds the page's groups.
        @Suppress("UNCHECKED_CAST")
        groups as List<GroupsModel>
        VirtualSportsHeaderRenderableAdapter(groups, sportId).run {
            if (!groups.isNullOrEmpty()) {
                groups[0].payload?.let { payload ->
                    if (!payload.rows.isNullOrEmpty()) {
                        val opb = payload.rows[0]
                        if (opb.type == "virtualsSportsScheduleContainer" &&
                            opb.payload is VirtualsScheduleContainerModel
                        ) {
                            headerFragment = VirtualSportsHeaderFragment.newInstance(
                                sportId,
                                opb.payload as VirtualsScheduleContainerModel
                            )
                        }
                    }
                }
            } else {
                Logger2.appLogger.warn("No sports list, events list nor market/outcomes data.")
            }
            currentFragment = headerFragment
            showChildFragment(headerFragment)

            // Puts an info icon at the start of the hint text, with small spacing.
            hintText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ColorResolver.getDrawable(requireContext(), R.drawable.ic_grey_info),
                null,
                null,
                null
            )
            hintText.setCompoundDrawablePadding(resources.getDimensionPixelSize(R.dimen.spacing_small))
        }
    }

    /**
     * Passes the selected filter position and its URI to the presenter.
     */
    @Subscribe
    fun onEvent(event: VeldeRioScrollableFilterSelectedMessage) {
        if (isEventForThisFragment(event.viewId)) {
            presenter.applyFilter(event.position, event.uri)
        }
    }

    @Subscribe
    fun onEvent(event: FlagState) {
        // The toggle's event carries no target id, so every shown list takes it.
        if (isEventForThisFragment(instanceId.toLong())) {
            // Saves the toggle and sets isEachWay on every market outcome row, then re-renders the
            // whole list.
            if (presenter.isAttached) {
                val isEnabled = event.flag
                presenter.localStorage.putBoolean("LENGTHEN_THE_ODDS_ENABLED", isEnabled)

                presenter.renderables.forEach {
                    if (it is MarketOutcomeRow) {
                        it.isEachWay = isEnabled
                    }
                }

                ActionDispatcher.logAction("setupLengthenTheOddsStatus")
                presenter.view?.showSports(presenter.renderables)
            }
        }
    }

    /**
     * The message's timestamp field is what gets matched against this fragment's id.
     */
    @Subscribe
    fun onEvent(event: TimedFlag) {
        if (isEventForThisFragment(event.timestamp)) {
            if (presenter.isAttached) {
                val isEnabled = event.isEnabled
                presenter.localStorage.putBoolean("TIME_FORM_ENABLED", isEnabled)

                // One toggle drives two row kinds: ratings headers expand or collapse, and outcome
                // rows get isSettled.
                presenter.renderables.forEach {
                    if (it is RatingsHeaderRow) {
                        it.expanded = isEnabled
                    } else if (it is MarketOutcomeRow) {
                        it.isSettled = isEnabled
                    }
                }
                ActionDispatcher.logAction("onBridaTorTimeform")
                presenter.view?.showSports(presenter.renderables)
            }
        }
    }

    /**
     * Passes the header request on to the presenter unchanged.
     */
    @Subscribe
    fun onEvent(event: HeaderRequestEvent) {
        if (isEventForThisFragment(event.id)) {
            presenter.handleEvent(event)
        }
    }

    @Subscribe
    fun onEvent(event: ChildrenLoadEvent) {
        if (isEventForThisFragment(event.id)) {
            // A URI containing "streams" shows loading and runs LiveStreamingObserver on the
            // presenter's task runner. Every other URI goes to handleEvent.
            if (event.uri.contains("streams")) {
                if (presenter.isAttached) {
                    presenter.view?.showLoading()
                    HashMap<String, Int>().put("view_id", presenter.viewId.toInt())
                    val meetingsPresenter = MeetingsPresenter()
                    presenter.taskRunner.execute(
                        presenter.LiveStreamingObserver(
                            presenter.viewId.toLong(),
                            event.position,
                            meetingsPresenter
                        ),
                        null
                    )
                }
            } else {
                presenter.handleEvent(event)
            }
        }
    }

    /**
     * The request is made only with a non-empty URI and an index other than -1. The observer
     * receives the index and outcome id so it can place the results.
     */
    @Subscribe
    fun onEvent(event: LtoLoadEvent) {
        if (isEventForThisFragment(event.id)) {
            val uri = event.uri
            if (uri.isNotEmpty() && event.index != -1) {
                val observer = presenter.LtoOutcomeObserver(event.index, event.outcomeId)
                val request = LtoOutcomesFetcher.LtoRequest()
                request.uri = uri
                presenter.getLtoOutcomes.execute(observer, request)
            }
        }
    }

    /**
     * Collapses a header by removing the count2 rows that follow it. For position 3 and count2 4,
     * start is 4 and end is 8, so rows 0–3 and 8 onward are kept. Nothing is removed when end
     * exceeds the list size.
     */
    @Subscribe
    fun onEvent(event: SectionHeader) {
        if (isEventForThisFragment(event.outcomeId)) {
            if (presenter.isAttached) {
                val position = event.count
                val headerIndex = presenter.findHeaderIndex(position)

                ActionDispatcher.logAction("collapseHeader")
                presenter.setHeaderExpanded(headerIndex, isExpanded = false)

                val start = position + 1
                if (start >= 0) {
                    val end = event.count2 + start
                    if (end <= presenter.renderables.size) {
                        presenter.renderables.let { rows ->
                            val subList = rows.take(start)
                            val subList2 = rows.subList(end, rows.size).toList()
                            rows.clear()
                            rows.addAll(subList + subList2)
                            presenter.view?.showSports(rows)
                        }
                    }
                }
            }
        }
    }

    /**
     * Expands a header by inserting its rows right after it. For count 3, the rows go in at index
     * 4, and nothing is inserted if the list has fewer than 4 rows.
     */
    @Subscribe
    fun onEvent(event: EventSection) {
        if (isEventForThisFragment(event.outcomeId)) {
            val items = event.rows ?: emptyList()
            if (presenter.view != null) {
                val eventIndex = event.count
                val headerIndex = presenter.findHeaderIndex(eventIndex)

                ActionDispatcher.logAction("expandHeader")
                presenter.setHeaderExpanded(headerIndex, isExpanded = true, children = items)

                val start = eventIndex + 1
                if (presenter.renderables.size >= start) {
                    presenter.renderables.let {
                        it.addAll(start, items)
                        presenter.view?.showSports(it)
                    }
                }
            }
        }
    }

    /**
     * The row at count+1 must be a MarketCollapsibleHeaderRow, or the cast throws. Its rebuilt
     * children replace rows from index count onward. For count 2, three children and ten rows,
     * rows 0–1 are kept, the three children follow, then rows 5–9.
     */
    @Subscribe
    fun onEvent(event: IndexedItem) {
        if (isEventForThisFragment(event.outcomeId)) {
            if (presenter.view != null) {
                ActionDispatcher.logAction("onSwitchMarketsInMarketCollapsibleHeader")

                presenter.renderables.let { rows ->
                    val eventIndex = event.count

                    (rows[eventIndex + 1] as MarketCollapsibleHeaderRow).run {
                        outcomeKey = event.index
                        initializeRenderableChildrenList()
                        val items = renderableChildren ?: emptyList()
                        if (eventIndex >= 0 && eventIndex < rows.size) {
                            val firstList = rows.take(eventIndex).toList()
                            val lastList = rows.subList(items.size + eventIndex, rows.size).toList()
                            rows.clear()
                            rows.addAll(firstList + items + lastList)

                            presenter.view?.showSports(rows)
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the link's URI but, unlike LinkItem, keeps the current page offset.
     */
    @Subscribe
    fun onEvent(event: DeepLink) {
        if (isEventForThisFragment(event.eventId)) {
            val bundle = Bundle()
            bundle.putString("uri", event.uri)
            presenter.loadFromBundle(bundle)
        }
    }

    /**
     * Passes the chosen row to the presenter.
     */
    @Subscribe
    fun onEvent(event: RowItem) {
        if (isEventForThisFragment(event.id)) {
            presenter.selectRow(event.row)
        }
    }

    /**
     * Disables the race card through the presenter, but only while the presenter is attached.
     */
    @Subscribe
    fun onEvent(event: EventIdHolder) {
        if (isEventForThisFragment(event.id)) {
            if (presenter.isAttached) {
                ActionDispatcher.logAction("disableRaceCard")
                presenter.updateRaceCard(true, state = 2)
            }
        }
    }

    /**
     * The fragment's own arguments are cleared and replaced with the URI. A later
     * requestDataFromServer therefore reloads this URI, not the original one.
     */
    @Subscribe
    fun onEvent(event: UriEntry) {
        if (isEventForThisFragment(event.id)) {
            val bundle = requireArguments()
            bundle.clear()
            bundle.putString("uri", event.uri)
            presenter.loadFromBundle(bundle)
        }
    }

    /**
     * Replaces the arguments with the sport slug and, when present, the event id, then loads them.
     * With no arguments set, nothing loads.
     */
    @Subscribe
    fun onEvent(event: TaggedEntry) {
        if (isEventForThisFragment(event.id)) {
            arguments?.let { bundle ->
                bundle.clear()
                bundle.putString("sport_slug", event.sportSlug)
                event.eventId?.let { eventId ->
                    arguments?.putLong("event_id", eventId.toLong())
                }
                presenter.loadFromBundle(bundle)
            }
        }
    }

    /**
     * The log line is written for every RowEntry on the bus, including those meant for other
     * instances; only matching ones reach applyTabFilter.
     */
    @Subscribe
    fun onEvent(event: RowEntry) {
        Logger2.appLogger.info("Event TabFilerMessage")

        if (isEventForThisFragment(event.id)) {
            presenter.applyTabFilter(event.row)
        }
    }

}
