/*
 * Runs the casino lobby screen: a collapsing header with banners, a search row, a supplier filter
 * and a ViewPager2 whose page 0 is search, followed by one page per category, with tabs kept in
 * step by a TabLayoutMediator. User actions and lifecycle events are pushed as HomeIntent values
 * into PublishSubjects. These are merged once per view in onViewCreated and handed to
 * CasinoHomeViewModel, whose view states come back on the main thread through render. render feeds
 * tabs, banners and search terms back into the pager and its child pages, which are looked up by
 * tags of the form "f" plus the page position. Ticker polling, connectivity listening and event
 * bus registration are started and stopped in matching lifecycle callbacks.
 */
package com.evdavio.feature.casino.ui.mvi.home

import com.evdavio.core.accountmanager.currentState
import app.analytics.AnalyticsEvents
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import casino.home.AdapterDataModel
import casino.home.CasinoHomeNavigationListener
import casino.home.CasinoHomeOffsetListener
import casino.home.NotificationPositiveListener
import app.casino2.CategoryPresenterModel
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.commons.presentation.views.listeners.OnBackPressedListener
import com.evdavio.components.tabs.MainTabsView
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.feature.casino.domain.usecases.ManageCasinoTickers
import com.evdavio.feature.casino.ui.mvi.delegates.search.SearchRow
import com.evdavio.feature.casino.ui.mvi.delegates.search.SearchRowDelegate
import com.evdavio.feature.casino.ui.views.fragments.GameCollectionsFragment
import supplier.filter.SupplierFilterPresenter
import com.evdavio.feature.casino.ui.views.fragments.ViewPagerFragment
import com.evdavio.feature.flags.FeatureFlag
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.currency2.MultiCallbackAdapter
import app.network.connectivity.ConnectivityObserver as ConnectionHelper
import casino.CasinoGameItem
import app.livedata.extensions.setHeight
import app.livedata.extensions.updateVisibility
import viewmodel.ViewModelFactory
import app.cta3.BetAction
import app.cta3.GameLaunchTracking
import casino.injection.CasinoFragmentInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.ArrayList
import javax.inject.Inject
import kotlin.math.abs
import lobby.CasinoConfiguration
import casino2.CasinoLobbyParams
import toast.FeedbackNotifier
import org.greenrobot.eventbus.Subscribe
import app.di15.ComponentRegistry
import screens.ScreenTracker as ScreenViewTracker
import searchable.CasinoHomeView
import casino3.ResultCallback as SearchableFragment
import app.casino.di.TagState
import parcel.CasinoComponent

/**
 * Members such as viewPager, tabLayout, appBarLayout, errorView, swipeRefreshLayout, header, title
 * and bus are used here but not declared in this class. Injected fields are set in onAttach, so
 * they are ready before any view callback runs.
 */
class CasinoHomeFragment : ViewPagerFragment(), CasinoHomeView, OnBackPressedListener, SearchRow,
    GameCollectionsFragment.ResultsListener {

    /**
     * Set in onCreateView; the other lateinit views below are set in onViewCreated, so none of
     * them may be read before the view exists.
     */
    private lateinit var toolbar: CollapsingToolbarLayout
    lateinit var banner: View
    private lateinit var searchInput: SearchView
    private lateinit var searchContainer: ConstraintLayout
    /**
     * Shown or hidden in onResume from isFavouriteEnabled; it is read there only, which runs after
     * onViewCreated has bound it.
     */
    lateinit var favouriteSection: LinearLayout
    private lateinit var favouriteIcon: AppCompatImageView
    private lateinit var collectionsButton: LinearLayout
    private lateinit var micIcon: ImageView

    /**
     * Builds the supplier filter UI in onViewCreated. Its selections come back on
     * supplierFilterRelay and are forwarded to the pages around the current one.
     */
    val suppliersDelegate = SupplierFilterPresenter()
    /**
     * The visibility of its searchInput decides onBackPressed, and its searchTerm is what
     * notifyChildFragments passes to the pages.
     */
    val searchDelegate = SearchRowDelegate()

    @Inject
    lateinit var connectionHelper: ConnectionHelper

    @Inject
    lateinit var customNotification: FeedbackNotifier

    /**
     * Nulled in onDestroyView. Every later use goes through ?., so calls made while there is no
     * view do nothing to the pager data.
     */
    var pagerAdapter: CasinoHomeFragmentPagerAdapter? = null
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Null means the next non-empty category list from render is taken by updateTabs.
     * onHiddenChanged sets it back to null, so tabs are rebuilt when the screen is shown again.
     */
    var tabItems: List<CategoryPresenterModel>? = null
    /**
     * An index into tabItems; the pager position is this plus one, because page 0 is search.
     */
    private var currentTabIndex: Int = 0

    /**
     * Compared with each tab's url in scrollToSelectedTab.
     */
    var selectedTabSlug: String? = null

    private var contentView: View? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var featureFlag: FeatureFlag

    lateinit var viewModel: CasinoHomeViewModel

    /**
     * Emitted from onResume and onHiddenChanged; it is public, so other code can also ask for a
     * refresh.
     */
    val refreshRelay: PublishSubject<HomeIntent.RefreshIntent> = PublishSubject.create()
    /** Intents sent from outside the screen's own views (the error view's retry click). */
    val intents: PublishSubject<HomeIntent> = PublishSubject.create()
    /**
     * Each relay carries one intent type into the merged stream from onViewCreated. A
     * PublishSubject keeps no value, so anything emitted before bindIntents subscribes is dropped.
     */
    private val initRelay: PublishSubject<HomeIntent.ScreenOpenedIntent> = PublishSubject.create()
    private val tabSelectRelay: PublishSubject<HomeIntent.OnBannerClickIntent> = PublishSubject.create()
    private val launchGameRelay: PublishSubject<HomeIntent.LaunchCasinoGameIntent> = PublishSubject.create()
    private val supplierFilterRelay: PublishSubject<List<String>> = PublishSubject.create()
    private val searchRelay: PublishSubject<HomeIntent.SearchTermEnteredIntent> = PublishSubject.create()
    private val clearSearchRelay: PublishSubject<HomeIntent.ClearSearchIntent> = PublishSubject.create()
    private val observeAccountRelay: PublishSubject<HomeIntent.ObserveAccountIntent> = PublishSubject.create()
    private val filtersUpdateRelay: PublishSubject<HomeIntent.FiltersUpdateIntent> = PublishSubject.create()

    /**
     * Looked up once, on first access, without locking, so it must be read on the main thread. If
     * the activity has no such view at that moment, the cached result stays null for the
     * fragment's lifetime.
     */
    val mainTabs: MainTabsView? by lazy(LazyThreadSafetyMode.NONE) {
        activity?.findViewById(R.id.mainActivityTabs)
    }
    /**
     * False until the first tab list is applied. It limits the toolbar sizing in onViewCreated and
     * the scroll to the configured tab to that first time. It is not reset when the view is
     * destroyed.
     */
    private var initialized = false
    /**
     * Created once per view in updateTabs and dropped in onDestroyView, so a new view gets a new
     * mediator.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Registered with connectionHelper in onResume and removed in onPause.
     */
    private val casinoNavigationListener: CasinoHomeNavigationListener =
        CasinoHomeNavigationListener(this)
    private val onTabSelectListener: PageChangeListener = PageChangeListener()
    private val visibilityListener: VisibilityListener = VisibilityListener()

    /**
     * Filter tags held until tabs arrive. render then sends a copy as a FiltersUpdateIntent and
     * empties the list, so each set is sent once.
     */
    private var appliedFilters = emptyList<TagState>()

    companion object {
        // Null when the fragment has no arguments or none stored under the key, as happens when it
        // is not created through newInstance; callers then fall back to a default configuration.
        fun CasinoHomeFragment.configuration(): CasinoConfiguration? =
            arguments?.getParcelable(CASINO_CONFIGURATION_KEY)

        // The configuration goes into the fragment arguments, which the framework keeps when it
        // recreates the fragment.
        fun newInstance(casinoConfiguration: CasinoConfiguration): CasinoHomeFragment {
            val homeFragment = CasinoHomeFragment()
            homeFragment.arguments = bundleOf(
                CASINO_CONFIGURATION_KEY to casinoConfiguration
            )
             return homeFragment
        }

        private const val CASINO_CONFIGURATION_KEY = "casinoConfigurationKey"
    }

    @Inject
    lateinit var webSocketService: WebSocketService

    @Inject
    lateinit var accountManager: AccountManagerProxy

    /**
     * Injection must happen here, before onCreateView and onViewCreated read connectionHelper,
     * featureFlag, viewModelFactory and the other injected fields.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ComponentRegistry.getComponent(CasinoFragmentInjector::class.java).inject(this)
    }

    /**
     * Consumes the back press only while the search input is visible: it calls
     * setSearchVisible(false) and returns true. In every other case it returns false, leaving the
     * press unhandled.
     */
    override fun onBackPressed(): Boolean {
        if (searchDelegate.searchInput.visibility == View.VISIBLE) {
            setSearchVisible(false)
            return true
        }
        return false
    }

    /**
     * Only toolbar, appBarLayout and searchContainer are bound here; everything else is bound in
     * onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_casino_home,
            container,
            false
        )

        toolbar = view.findViewById(R.id.toolbar)
        appBarLayout = view.findViewById(R.id.app_bar_layout)
        searchContainer = view.findViewById(R.id.searchInputLayout)
        return view
    }

    /**
     * Each getInstance call gets the ticker manager from the same bus, service and account
     * manager. onPause only drops its subscription, while this stops all of its tickers when the
     * fragment itself goes away.
     */
    override fun onDestroy() {
        searchDelegate.stopTimeoutSearch()
        disposables.clear()
        ManageCasinoTickers.getInstance(
            bus,
            webSocketService,
            accountManager,
        ).stopAll()
        super.onDestroy()
    }

    /**
     * clear() disposes the view-state and supplier subscriptions but keeps the container usable,
     * so the next onViewCreated can add to it again. The adapter's lists are emptied before the
     * adapter and mediator are dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        disposables.clear()
        bus.unregister(this)
        pagerAdapter?.let { adapter ->
            adapter.dataModel.fragments = emptyList()
            adapter.dataModel.categories = emptyList()
        }
        pagerAdapter = null
        tabMediator = null

        viewPager.unregisterOnPageChangeCallback(onTabSelectListener)
    }

    /**
     * Event bus handler, active only while registered between onStart and onStop. A game item
     * launches a game only while the fragment is not hidden.
     */
    @Subscribe
    fun onEvent(event: CasinoGameItem) {
        println("ON event casino fragment")
        val launchSource = CasinoComponent.CASINO_LOBBY

        if (!isHidden) { //is visible
            launchGame(event.id, event.title, event.launchLocation, event.tracking)
        }
    }

    /**
     * On being shown again, tabItems is cleared so updateTabs accepts the next category list. The
     * search is then cleared and a refresh requested, in that order.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            tabItems = null
            clearSearchRelay.onNext(HomeIntent.ClearSearchIntent)
            refreshRelay.onNext(HomeIntent.RefreshIntent)
        }
    }

    /**
     * Reverses the listener and ticker steps of onResume. The ticker subscription is disposed and
     * nulled on the shared manager, so the next startPolling begins from no subscription.
     */
    override fun onPause() {
        super.onPause()
        searchDelegate.apply {
            favouritesVisible = isFavouriteEnabled
            stopTimeoutSearch()
            connectionHelper.removeListener(casinoNavigationListener)
            ManageCasinoTickers.getInstance(
                bus,
                webSocketService,
                accountManager
            ).apply {
                tickerSubscription?.dispose()
                tickerSubscription = null
            }
        }
    }

    /**
     * Starts ticker polling and connectivity listening, shows and resets the search row, and
     * requests a refresh each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        searchDelegate.apply {
            favouritesVisible = isFavouriteEnabled
            connectionHelper.addListener(casinoNavigationListener)
            ManageCasinoTickers.getInstance(
                bus,
                webSocketService,
                accountManager
            ).startPolling()

            setSearchVisible(true)
            resetSearch()
            // favouritesVisible is recomputed from the login state and a feature flag on each
            // resume, so logging in or out elsewhere shows up here.
            if (favouritesVisible) this@CasinoHomeFragment.favouriteSection.visibility =
                View.VISIBLE else this@CasinoHomeFragment.favouriteSection.visibility = View.GONE

            if (featureFlag.isEnabled("AD_6172_LEGACY_CASINO_STAND_ALONE_APP")) {
                mainTabs?.updateVisibility(true, false)
            }
        }
        refreshRelay.onNext(HomeIntent.RefreshIntent)
    }

    /**
     * Listeners added here are removed in onStop, so the fragment only receives main-tab
     * visibility changes and bus events while started.
     */
    override fun onStart() {
        super.onStart()
        mainTabs?.addVisibilityListener(visibilityListener)
        bus.register(this)
    }

    override fun onStop() {
        bus.unregister(this)
        mainTabs?.removeVisibilityListener(visibilityListener)
        super.onStop()
    }

    /**
     * The order matters: the adapter and listeners are set up first, then the view-state
     * subscription and bindIntents, then the remaining views are bound, and only after that are
     * the account and clear-search intents emitted so that the subscribed view model receives
     * them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Used when no configuration was passed: empty slugs, a "Casino" banner location, no tab
        // to select, and default location on.
        val configuration = configuration() ?: CasinoConfiguration(
            lobbySlug = "",
            lobbyCategory = "",
            lobbyTag = "",
            defaultBannerLocation = "Casino",
            tabSlug = null,
            defaultLocation = true,
        )

        suppliersDelegate.defaultLocation = configuration.defaultLocation
        selectedTabSlug = configuration.tabSlug

        searchDelegate.favouritesVisible = isFavouriteEnabled

        // Scoped to the fragment, so the same view model instance serves each new view;
        // bindIntents is called again for every view.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[CasinoHomeViewModel::class.java]

        // The data model starts empty; updateTabs fills its categories and titles once tabs
        // arrive.
        pagerAdapter = CasinoHomeFragmentPagerAdapter(
            WeakReference(view.context),
            AdapterDataModel(),
            this,
            this,
            configuration.lobbySlug
        )

        // A tap on the error view sends the screen-opened intent again, so the view model reloads
        // from the start.
        errorView.setOnClickListener {
            initRelay.onNext(HomeIntent.ScreenOpenedIntent)
        }

        // Pull-to-refresh is turned off; only the position of its progress indicator is
        // configured.
        swipeRefreshLayout.isEnabled = false
        swipeRefreshLayout.setProgressViewOffset(
            false,
            resources.getDimension(R.dimen.swipe_refresh_offset_start).toInt(),
            resources.getDimension(R.dimen.swipe_refresh_offset_end).toInt()
        )

        // The activity's content root, disabled while updateTabs rebuilds the pages.
        contentView = activity?.findViewById(android.R.id.content)

        viewPager.apply {
            adapter = pagerAdapter
            // With saving off, the pager does not restore its own position; the page shown after
            // recreation comes from the code here.
            isSaveEnabled = false
            registerOnPageChangeCallback(onTabSelectListener)
        }

        tabLayout.addOnTabSelectedListener(tabSelectedListener)

        context?.let { context ->
            suppliersDelegate.initSuppliers(view, context, supplierFilterRelay)
        }

        // Supplier selections go straight to the pages around the current one, not through the
        // view model.
        supplierFilterRelay.subscribe {
            notifyChildFragments(it)
        }.also(disposables::add)

        searchDelegate.setup(view, this, searchRelay)

        // Subscribed before bindIntents, so the states produced by the immediate intents below are
        // rendered.
        viewModel.viewStates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::render).also(disposables::add)

        val lobbyConfiguration = this.configuration() ?: CasinoConfiguration(
            lobbySlug = "",
            lobbyCategory = "",
            lobbyTag = "",
            defaultBannerLocation = "Casino",
            tabSlug = null,
            defaultLocation = true,
        )

        // The three just() sources emit on subscription, in array order: lobby parameters, retry,
        // screen opened. After them come the relays, which emit only when something calls onNext.
        viewModel.bindIntents(
            Observable.mergeArray(
                Observable.just(
                    HomeIntent.SetLobbyTypeIntent(
                        CasinoLobbyParams(
                            lobbyConfiguration.lobbySlug,
                            lobbyConfiguration.lobbyCategory,
                            lobbyConfiguration.lobbyTag,
                            lobbyConfiguration.defaultBannerLocation
                        )
                    )
                ),
                Observable.just(HomeIntent.RetryIntent),
                Observable.just(HomeIntent.ScreenOpenedIntent),
                refreshRelay,
                initRelay,
                launchGameRelay,
                searchRelay,
                tabSelectRelay,
                clearSearchRelay,
                observeAccountRelay,
                filtersUpdateRelay,
                intents,
            )
        )

        header = view.findViewById(R.id.header)
        banner = view.findViewById(R.id.rootBanner)
        tabLayout = view.findViewById(R.id.tabs)
        searchInput = view.findViewById(R.id.inpSearch)
        val searchIcon = view.findViewById<AppCompatImageView>(R.id.searchIcon)
        favouriteSection = view.findViewById(R.id.favouriteSection)
        favouriteIcon = view.findViewById(R.id.favouriteIcon)
        collectionsButton = view.findViewById(R.id.collectionsSection)
        micIcon = view.findViewById(R.id.micIcon)
        title = view.findViewById(R.id.title)

        // Without the banner feature flag, the header and banner get fixed heights and the
        // toolbar's top padding is set to zero.
        val isBannerFeatureEnabled =
            FeatureFlag.getInstance().isEnabled("AD_8838_BANNER_IMPROVEMENTS")
        if (!isBannerFeatureEnabled) {
            header.setHeight(resources.getDimensionPixelSize(R.dimen.banner_header_height))
            toolbar.setPadding(
                toolbar.paddingLeft, 0,
                toolbar.paddingRight, toolbar.paddingBottom
            )

            banner.setHeight(resources.getDimensionPixelSize(R.dimen.banner_height))
        }

        // The collections button and the search delegate's flag follow the same feature flag.
        val isCollectionsEnabled =
            featureFlag.isEnabled("AD_8849_CASINO_GAMES_COLLECTIONS")
        searchDelegate.collectionsVisible = isCollectionsEnabled
        collectionsButton.updateVisibility(isCollectionsEnabled, false)

        // Emitted after bindIntents on purpose; a PublishSubject would drop these if no one were
        // subscribed yet.
        observeAccountRelay.onNext(HomeIntent.ObserveAccountIntent)
        clearSearchRelay.onNext(HomeIntent.ClearSearchIntent)

        // Lets a listener react as the app bar collapses and expands.
        appBarLayout.addOnOffsetChangedListener(CasinoHomeOffsetListener(this))

        // Before the first tabs arrive, tabItems is null here, so the toolbar is sized for zero
        // tabs. Once tabs arrive, updateTabs sizes it.
        if (!initialized) updateToolbarHeight(
            mainTabs?.visibility ?: View.GONE,
            tabItems?.count() ?: 0
        )

        collectionsButton.setOnClickListener {
            openGameCollections(configuration.lobbySlug)
        }
    }

    /**
     * On every page change it tracks the screen view, drops all supplier selections, and hides the
     * supplier button and popup when in default location. Any page other than search also triggers
     * setSearchVisible(false).
     */
    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            ScreenViewTracker.trackFragment(
                1,
                this@CasinoHomeFragment,
                pagerAdapter?.dataModel?.fragments?.getOrNull(position).toString()
            )

            // The list is split before the flags are cleared, so hasChanged records whether any
            // supplier was active. Example: three suppliers with one active gives hasChanged =
            // true, and all three end up inactive.
            val (hasChanged, filteredFilters) = suppliersDelegate.suppliers.let { filters ->
                val (selectedFilters, unselectedFilters) = filters.partition { it.active }
                filters.map {
                    it.active = false
                }
                return@let (selectedFilters.isNotEmpty()) to unselectedFilters
            }

            // Pages are told only when a selection was actually dropped, with an empty tag list.
            if (hasChanged) {
                notifyChildFragments(emptyList())
            }

            val isSearchVisible = searchDelegate.favouritesVisible

            if (suppliersDelegate.defaultLocation) {
                suppliersDelegate.suppliersButtonContainer.updateVisibility(false, false)
            }

            if (suppliersDelegate.defaultLocation) {
                suppliersDelegate.menuPopup?.dismiss()
            }

            if (position != 0) {
                setSearchVisible(false)
            }
        }
    }

    /**
     * Resizes the toolbar when the activity's main tabs appear or disappear. Reading resources
     * while the fragment is not attached throws IllegalStateException, which is logged as a
     * non-fatal instead of crashing.
     */
    private inner class VisibilityListener : MainTabsView.TabVisibilityListener {
        override fun notifyVisibilityChanged(visibility: Int) {
            try {
                updateToolbarHeight(visibility, getNonEmptyTabs().size)
            } catch (ex: IllegalStateException) {
                AnalyticsEvents.logNonFatal("Casino navigation crash", ex)
            }
        }
    }

    /**
     * A null state is ignored. While banners or categories are loading, the error view is hidden.
     * A non-empty error message is shown in the error view and as a short message, and the rest of
     * the state is not rendered.
     */
    private fun render(state: CasinoHomeViewState?) {
        val viewState = state ?: return
        if (viewState.isLoadingBanners || viewState.isLoadingCategories) {
            onError("")
        }

        viewState.errorMessage?.takeIf { it.isNotEmpty() }?.let {
            onError(it)
            showMessage(it)
            return
        }

        // Null categories are dropped. A null or empty list leaves the current tabs as they are.
        val tabs: List<CategoryPresenterModel>? = viewState.categories?.filterNotNull()
        if (tabs != null && tabs.isNotEmpty()) {
            updateTabs(tabs)
            appliedFilters.takeIf { it.isNotEmpty() }?.let {
                filtersUpdateRelay.onNext(HomeIntent.FiltersUpdateIntent(ArrayList(it)))
                appliedFilters = emptyList()
            }
        }
        // The lobby's banners (loaded for its banner location) fill the slider above the tabs.
        viewState.banners?.let { showBanners(it.filterNotNull()) }
        // A term entered in the search row is looked up on the pager's first page, the search page.
        viewState.searchTerm?.takeIf { viewState.searched }?.let { term ->
            viewPager.setCurrentItem(0, false)
            (childFragmentManager.findFragmentByTag("f0") as? SearchableFragment)?.onResult(term, emptyList())
        }
    }

    /** Shows [message] in the error view; an empty message hides it. */
    private fun onError(message: String) {
        errorMessage.text = message
        errorView.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * With T = tool_bar_height, M = main_tabs_height and C = casino_tabs_height, say T = 56, M =
     * 48 and C = 40. Main tabs visible with 0 tabs gives 104; visible with 3 tabs gives 56. In the
     * else branch the count comes from getNonEmptyTabs, not numberOfTabs: hidden main tabs with 3
     * non-empty tabs gives 64, and with 1 gives 104.
     */
    private fun updateToolbarHeight(mainTabsVisibility: Int, numberOfTabs: Int) {
        toolbar.minimumHeight = when {
            numberOfTabs < 1 && mainTabsVisibility == View.VISIBLE ->
                resources.run {
                    val toolbarHeight = getDimensionPixelSize(R.dimen.tool_bar_height)
                    val mainTabsHeight = getDimensionPixelSize(R.dimen.main_tabs_height)
                    toolbarHeight + abs(mainTabsHeight)
                }
            mainTabsVisibility == View.VISIBLE && numberOfTabs > 1 ->
                resources.getDimensionPixelSize(R.dimen.tool_bar_height)
            else ->
                resources.run {
                    val toolbarHeight = getDimensionPixelSize(R.dimen.tool_bar_height)
                    val mainTabsHeight = getDimensionPixelSize(R.dimen.main_tabs_height)
                    if (getNonEmptyTabs().size > 1) {
                        val casinoTabHeight = getDimensionPixelSize(R.dimen.casino_tabs_height)
                        toolbarHeight + abs(mainTabsHeight) - casinoTabHeight
                    } else {
                        toolbarHeight + abs(mainTabsHeight)
                    }
                }
        }
    }

    /**
     * The cast is unchecked: element types are erased, so a list holding other types fails only
     * when an element is read as TagState.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onItemsLoaded(tags: ArrayList<*>) {
        val intent = HomeIntent.FiltersUpdateIntent(tags as ArrayList<TagState>)
        filtersUpdateRelay.onNext(intent)
    }

    private fun updateTabs(currentTabs: List<CategoryPresenterModel>?) {
        // Tabs are taken only while tabItems is null. Once it holds any list, later lists are
        // ignored here until onHiddenChanged resets it to null.
        if (tabItems != null) return
        tabItems = currentTabs
        // The slug's tab is scrolled to once, for the first tabs; later refreshes keep the user's tab.
        val firstTabs = !initialized
        initialized = true
        // Disabled here and enabled again at the end, so the content root stays disabled while the
        // pager data and tabs are rebuilt.
        contentView?.isEnabled = false
        // The pager's pages: search first, then one per category; each tab takes its page's title.
        pagerAdapter?.dataModel?.run {
            categories = currentTabs.orEmpty()
            // Page 0's title is empty because it is the search page. Example: categories Slots and
            // Live give the titles "", "Slots", "Live".
            tabTitles = listOf("") + categories.map { it.name }
            pagerAdapter?.notifyDataSetChanged()
            // One mediator per view: it rebuilds the tabs on each notifyDataSetChanged.
            if (tabMediator == null) tabMediator = TabLayoutMediator(tabLayout, viewPager, MultiCallbackAdapter(this@CasinoHomeFragment, 2)).apply { attach() }
        }
        // Without an attached context the resource lookups cannot run, so toolbar sizing and the
        // initial scroll are skipped.
        context?.let {
            updateToolbarHeight(
                mainTabs?.visibility ?: View.GONE, tabItems?.count() ?: 0
            )

            if (firstTabs) selectedTabSlug?.let { slug ->
                scrollToSelectedTab()
            }
        }

        contentView?.isEnabled = true
    }

    /**
     * The banner position goes to the view model as an OnBannerClickIntent; the fragment itself
     * changes no tab here.
     */
    override fun onBannerClicked(position: Int) {
        tabSelectRelay.onNext(HomeIntent.OnBannerClickIntent(position))
    }

    /** The banner slider reports the banner the user picked as its selected page. */
    override fun onPageSelected(position: Int) = onBannerClicked(position)

    /**
     * Used for error messages from render and by any caller of the view interface.
     */
    override fun showMessage(message: String) {
        customNotification.showShortMessage(message)
    }

    /**
     * Moves the pager to the first tab whose url equals selectedTabSlug, at index + 1 to skip the
     * search page. Example: a match at index 2 selects page 3. With no match, or with tabItems
     * null, the pager stays where it is.
     */
    fun scrollToSelectedTab() {
        tabItems?.forEachIndexed { index, home ->
            if (home.url == selectedTabSlug) {
                currentTabIndex = index
                viewPager.setCurrentItem((currentTabIndex + 1), false)
                return
            }
        }
    }

    /**
     * Shows the active heart when the flag is true and the inactive one when false. Without a
     * context the drawable is set to null.
     */
    override fun onToggle(isSearchVisible: Boolean) {
        favouriteIcon.setImageDrawable(
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    if (isSearchVisible) {
                        R.drawable.ic_circle_heart_active_md
                    } else {
                        R.drawable.ic_circle_heart_inactive_md
                    }
                )
            }
        )
    }

    /**
     * Tabs with an empty url are left out. The result is an empty list when tabItems is null.
     */
    fun getNonEmptyTabs(): List<CategoryPresenterModel> {
        return tabItems?.filter { it.url.isNotEmpty() }.orEmpty()
    }

    /**
     * Read fresh each time from the current login state and a feature flag.
     */
    private val isFavouriteEnabled: Boolean
        get() = accountManager.currentState.loginState.isLoggedIn() && featureFlag.isEnabled("AD_8166_FAVOURITE_CASINO_GAMES")

    /**
     * It returns early when the current position is outside the fragments list, including when
     * there is no adapter, since the size is then 0. Otherwise the term and tags go to the pages
     * at current - 1, current and current + 1 that are found as SearchableFragment. On page 0 the
     * tag "f-1" finds nothing.
     */
    private fun notifyChildFragments(tags: List<String>) {
        viewPager.let { pager ->
            val currentPage = pager.currentItem
            if (currentPage < 0 || currentPage >= (pagerAdapter?.dataModel?.fragments?.size ?: 0)) return

            listOf(currentPage - 1, currentPage, currentPage + 1).forEach { page ->
                (childFragmentManager
                    .findFragmentByTag("f${page}") as? SearchableFragment)
                    ?.onResult(searchDelegate.searchTerm, tags)
            }
        }
    }

    /**
     * A logged-out user gets a login confirmation dialog whose listener keeps the game as a
     * tracked event. The dialog is shown only while the fragment is added, since getString and
     * parentFragmentManager need that. A logged-in user's launch goes to the view model.
     */
    fun launchGame(
        gameId: Long,
        title: String,
        launchLocation: String,
        tracking: GameLaunchTracking,
    ) {
        if (!accountManager.currentState.loginState.isLoggedIn()) {
            val casinoGameModel = BetAction.TrackedEvent(gameId, title, launchLocation, tracking)
            if (isAdded) {
                val dialog = DefaultNotificationDialog.newConfirmationInstance(
                    getString(R.string.Dialog_Title_NeedToLoginCasino),
                    getString(R.string.Msg_LoggedIn_AllowCasino),
                    DefaultNotificationDialog.DialogType.INFO,
                    true
                ) as DefaultNotificationDialog
                dialog.setListener(NotificationPositiveListener(this, casinoGameModel))
                dialog.show(
                    parentFragmentManager,
                    "confirmationCasinoLoginDialog"
                )
            }
        } else {
            launchGameRelay.onNext(
                HomeIntent.LaunchCasinoGameIntent(gameId, title, launchLocation = launchLocation, tracking = tracking)
            )
        }
    }

    override fun setSearchVisible(isVisible: Boolean) {
        searchDelegate.setSearchVisible(isVisible)
    }

    /**
     * For request code 100, a successful result is read as speech recognition results, and the
     * first result becomes the search text. The query is set without submitting it, the pager goes
     * to the search page, and the term is stored before the intent is sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> if (resultCode == Activity.RESULT_OK) {
                val searchText = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)
                    .orEmpty()

                searchInput.setQuery(searchText, false)
                viewPager.setCurrentItem(0, false)
                setSearchVisible(false)
                searchDelegate.searchTerm = searchText
                searchRelay.onNext(HomeIntent.SearchTermEnteredIntent(searchText))
            }
        }
    }

    /**
     * The lobby slug and the adapter's category translations replace the defaults in Args. When
     * the adapter or its translations are missing, the default translations stay.
     */
    private fun openGameCollections(slug: String) {
        // Shown as a child dialog; the chosen tags come back through onItemsLoaded.
        GameCollectionsFragment.newInstance(GameCollectionsFragment.Args().let {
            it.copy(lobby = slug, translations = pagerAdapter?.dataModel?.translations?.categories ?: it.translations)
        })
            .also { it.listener = this }
            .show(childFragmentManager, GameCollectionsFragment::class.java.name)
    }
}
