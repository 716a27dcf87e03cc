/*
 * Turns event-bus messages into screen changes in the main activity. Most @Subscribe handlers do
 * one of three things: reuse a fragment found by tag or build a new one and pass it to the nested
 * navigation, post an action through MainNavigationHelper, or show a dialog through the fragment
 * manager. tabBackStacks records the fragment tags pushed in each tab, and the helpers that clear
 * it or pop from it also remove the matching fragments. The fragment manager is reached only
 * through a weak reference, and that reference must be assigned before any handler or helper runs.
 * currentTab chooses which stack the clearing and replacing helpers act on.
 */
package com.evdavio.bettingapp.presentation.util.helpers

import org.greenrobot.eventbus.Subscribe
import app.core.factory.Logger2 as Logger
import app.sow.PresenterScope
import app.navigation3.MainNavigationHelper
import drawer.CashierAccountEvent
import drawer.CustomerInboxEvent
import drawer.LoginRequiredEvent
import drawer.ResetPasswordSuccessEvent
import fixtures.FixturesEvent
import app.jalvedor.events.BottomSheetEvent
import app.cta3.AccountCta
import calrinex.CalrinexResultRequest
import app.flags.EventNotice
import app.livedata.extensions.makeVisible
import app.livedata.extensions.removeFragmentByTag
import app.pricing.events.UriHolder
import app.velderio.model.FilterRowClickMessage
import app.velderio.model.ItemClickEvent
import velderio.MeetingSelected
import app.velderio.model.RenderableList
import app.velderio.model.SortingState
import app.velderio.model.SportIdSelectedMessage
import velderio.VelderioEvent
import app.velderio.model.StreamParams
import app.velderio.model.StreamSource
import app.callbacks9.RenbeLorType
import app.callbacks9.ZoneParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import android.net.Uri
import android.os.Bundle
import pelladex.navigation.PellaDexLegacyMessage
import jalvedor.model.NoneValue
import events.SingleBetSelectedMessage
import casino.home.DeepLinkLaunchContinuation
import casino.GameItemEvent
import casino.GameRecord
import casino.LobbyEntry
import casino.NamedIdPair
import lobby.CasinoConfiguration
import cta.CtaProcessorRegistry
import com.evdavio.apiclient.data.constants.sportHasInPlaySection
import com.evdavio.bettingapp.R
import com.evdavio.bettingapp.presentation.views.activities.main.BottomSheetUpdateAction
import com.evdavio.bettingapp.presentation.views.activities.main.CloseDrawerMenu
import com.evdavio.bettingapp.presentation.views.activities.main.GoToDepositAction
import com.evdavio.bettingapp.presentation.views.activities.main.HideMainTabsAction
import com.evdavio.bettingapp.presentation.views.activities.main.LaunchCustomTabsIntentAction
import com.evdavio.bettingapp.presentation.views.activities.main.MainActivityNestedNavigation
import com.evdavio.bettingapp.presentation.views.activities.main.ManageTopBarVisibilityAction
import com.evdavio.bettingapp.presentation.views.activities.main.OpenCustomerInbox
import com.evdavio.bettingapp.presentation.views.activities.main.OpenStreamingAction
import com.evdavio.bettingapp.presentation.views.activities.main.ShowJalveDorAction
import com.evdavio.bettingapp.presentation.views.activities.main.ShowDialogAction
import com.evdavio.bettingapp.presentation.views.activities.main.TabSelectionAction
import com.evdavio.bettingapp.presentation.views.dialogs.FiltersDialogFragment
import com.evdavio.bettingapp.presentation.views.dialogs.MarketViewFullListDialogFragment
import com.evdavio.bettingapp.presentation.views.dialogs.SortingDialogFragment
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.Config
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.feature.betbuilderfixtures.ui.views.fragments.FixturesFragment
import com.evdavio.feature.betbuilderfixtures.ui.views.fragments.LeaderboardFragment
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeFragment
import com.evdavio.feature.casino.ui.views.fragments.ViewPagerFragment
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorFragment
import com.evdavio.feature.offers.ui.views.fragments.list.OfferListComposeFragment
import com.evdavio.feature.velderio.ui.events.FilterDialogMessage
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexFragment
import com.evdavio.feature.velderio.ui.views.fragments.pelladex.PellaDexFragment
import com.evdavio.feature.velderio.ui.views.fragments.calrinex.CalrinexFiltersFragment
import com.evdavio.feature.velderio.ui.views.fragments.calrinex.CalrinexResultFragment
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment
import com.evdavio.feature.velderio.ui.views.fragments.inplay.overview.OverviewFragment
import com.evdavio.feature.velderio.ui.views.fragments.sports.VelderioFragment
import com.evdavio.feature.renmerel.ui.RenmerelFragment
import inplay.overview.params.EventIdParam
import inplay.overview.params.TimeWithFlag
import java.util.ArrayDeque
import java.util.Deque
import java.util.TreeMap
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import parcel.LobbyType
import timeline.TimelineEvent
import messages.OptionalText
import dialogs.DefaultDialogModel
import messages.MarketSelectedEvent
import dialogs.ShowDialogModel
import app.offers.OfferSubsectionRoute
import app.messaging.ProductPageMessage

/**
 * nestedNavigation shows every fragment passed to navigateToFragment. accountManagerProxy gates
 * streaming on the login state. navigator processes the cashier CTAs for sign-up and the account
 * section.
 */
class NavigationManager(
    private val nestedNavigation: MainActivityNestedNavigation,
    private val accountManagerProxy: AccountManagerProxy,
    private val navigator: CtaProcessorRegistry
) {

    /**
     * Position of currentTab among the sorted keys of tabBackStacks, set by changeCurrentTab. With
     * keys 100, 101, 102, 104, 105 and 106, tab 104 gives index 3.
     */
    var currentTabIndex = 0
    /**
     * Key into tabBackStacks for the tab that clearBackStackCurrentTab and replaceTabFragment act
     * on. It starts at 0, which has no stack, so both find nothing to pop or push until
     * changeCurrentTab sets a real key.
     */
    var currentTab = 0
    /**
     * A TreeMap keeps the keys sorted, and currentTabIndex depends on that order. Each deque holds
     * tags with the most recent one on top, where peek, pop and push work.
     */
    var tabBackStacks = TreeMap<Int, Deque<String>>()
    val bus = Bus.getInstance()
    /**
     * Held weakly, so get() can return null once the FragmentManager is gone, and every caller
     * null-checks it. Reading this lateinit field before it is assigned throws.
     */
    lateinit var fragmentManagerReference: WeakReference<FragmentManager?>

    fun openRenbeLor(
        args: Bundle?,
        tag: String,
        competitionType: RenbeLorType
    ) {
        // Only targetTab is read from the parcelled params. A null bundle or a missing key leaves
        // it null, and a new fragment then gets a null target tab.
        val zoneParams = args?.getParcelable<ZoneParams>("CRACK_THE_CODE")

        // The current tab is reduced to its root entry before the zone screen is shown.
        clearBackStackCurrentTab()

        // A fragment is reused only if one with this tag exists and is a RenbeLorFragment.
        // Otherwise a new instance is built.
        val fragment = getFragmentManager()?.findFragmentByTag(tag) as? RenbeLorFragment

        // For a reused fragment, its tab changes only when a target was given, so with no target
        // it keeps the tab it already shows. Only a new instance receives competitionType.
        val renbeLorFragment = fragment?.also {
            zoneParams?.targetTab?.let { target ->
                it.viewModel.tab.value = RenbeLorFragment.toLandingType(target)
            }
        } ?: RenbeLorFragment.newInstance(
            ZoneParams(zoneParams?.targetTab, competitionType)
        )

        navigateToFragment(renbeLorFragment, tag)
    }

    companion object {
        /**
         * commitAllowingStateLoss does not throw after the activity has saved its state, but the
         * change can be lost when that state is restored.
         */
        fun commitFragmentTransaction(ft: FragmentTransaction) {
            ft.commitAllowingStateLoss()
        }
    }

    /**
     * The tag is passed as both the fragment tag and the back-stack name. A null tag passes null
     * for both.
     */
    fun navigateToFragment(fragment: Fragment, tagFragmentName: String?) =
        nestedNavigation.navigateTo(fragment, tagFragmentName, tagFragmentName)

    /**
     * Replaces the content of mainContainer directly with an unnamed back-stack entry, bypassing
     * nestedNavigation. The fragment is created from the class with args and registered under tag.
     */
    fun replaceTabFragment(args: Bundle?, tag: String, clazz: Class<out Fragment>) {
        getFragmentManager()?.let { fragmentManager ->
            fragmentManager.beginTransaction().apply {
                addToBackStack(null)
                replace(R.id.mainContainer, clazz, args, tag)
                commit()
            }
        }
        // Recording the tag on the current tab's stack lets clearBackStackCurrentTab remove this
        // fragment later. Nothing is recorded if currentTab has no stack.
        tabBackStacks[currentTab]?.push(tag)
    }

    /**
     * Same as navigateToFragment except for the trailing true passed to navigateTo.
     */
    fun navigateToFragmentWithBackStack(fragment: Fragment, tagFragmentName: String) =
        nestedNavigation.navigateTo(
            fragment,
            tagFragmentName,
            tagFragmentName,
            true
        )

    /**
     * Acts only when the top of the stack for tab key 102 is the wallet-list tag. Deeper copies of
     * that tag are left alone. On an empty stack, peek returns null and nothing happens.
     */
    fun removeWalletListFromBackStack() {
        val tabBackStack: Deque<String>? = getTabBackStack(102)
        val fragmentTagFromBackstack = tabBackStack?.peek()
        if (fragmentTagFromBackstack != null && fragmentTagFromBackstack.equals("OFFERS_FRAGMENT_WALLET_LIST")) {
            getTabBackStack(102)?.let {
                it.pop()
                // tabBackStacks is popped first because removeFragmentByTag only removes the
                // fragment and leaves the stacks unchanged.
                removeFragmentByTag(fragmentTagFromBackstack)
            }
        }
    }

    /**
     * Pops every tag except the bottom one and removes the fragments they name in a single
     * transaction. For a stack holding c, b, a with c on top, c and b are removed and a stays. A
     * tag whose fragment is not found is still popped. If the fragment manager is gone, the stack
     * is left intact.
     */
    fun clearBackStackCurrentTab() {
        Logger.appLogger.debug("clearBackStackCurrentTab")

        tabBackStacks[currentTab]?.takeIf { it.isNotEmpty() }?.let {tabTag ->
            val fm: FragmentManager? = getFragmentManager()
            val fragmentTransaction: FragmentTransaction? =
                getFragmentManager()?.beginTransaction()

            if (fm != null && fragmentTransaction != null) {

                // Stopping at size 1 keeps the bottom entry, the tab's root screen, on the stack.
                while (tabTag.size > 1) {
                    val fragmentTag: String = tabTag.pop()
                    val fragment: Fragment? = getFragmentManager()?.findFragmentByTag(fragmentTag)

                    if (fragment != null) {
                        fragmentTransaction.remove(fragment)
                    }
                }

                // This commit does not throw if state has already been saved, so clearing can be
                // called while the activity is stopping.
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Returns the live deque, not a copy, so a caller's pop changes the recorded stack.
     */
    fun getTabBackStack(tabIndex: Int) : Deque<String>? {
        return tabBackStacks[tabIndex]
    }

    fun getFragmentManager(): FragmentManager? {
        return fragmentManagerReference.get()
    }

    /**
     * Reduces the current tab to its root first. A reused ZallaBexFragment gets
     * onHiddenChanged(false) called directly before navigation, as if it had just been shown.
     */
    fun openZallaBex() {
        clearBackStackCurrentTab()
        val zallaBexFragment =
            (getFragmentManager()?.findFragmentByTag("home/productPage/sports") as? ZallaBexFragment)?.apply {
                onHiddenChanged(false)
            } ?: ZallaBexFragment.newInstance()

        navigateToFragment(zallaBexFragment, "home/productPage/sports")
    }

    /**
     * commit() is asynchronous, so the fragment is still attached when this returns. Does nothing
     * if the manager is gone or no fragment has the tag.
     */
    fun removeFragmentByTag(tag: String) {
        getFragmentManager()?.let { fm ->
            getFragmentManager()?.findFragmentByTag(tag)?.let {
                fm.beginTransaction().apply {
                    remove(it)
                    commit()
                }
            }
        }
    }

    /**
     * Walks the sorted keys and counts until it reaches the tab. For example, tab 105 gives index
     * 4. An unknown tab leaves the index at 0 while currentTab still takes the unknown value.
     */
    fun changeCurrentTab(tab: Int) {
        var index = 0
        var i = 0
        for ((key) in tabBackStacks) {
            if (key == tab){
                index = i
                break
            }

            i++
        }
        currentTabIndex = index
        currentTab = tab
    }

    @Subscribe
    fun onEvent(event: VelderioEvent) {
        throw NullPointerException()
    }

    @Subscribe
    fun onEvent(event: OptionalText) {
        // A null text closes the drawer first. GoToDepositAction is posted in both cases, and
        // carries null when the text is null.
        event.text ?: run {
            MainNavigationHelper.postAction(CloseDrawerMenu)
        }
        MainNavigationHelper.postAction(GoToDepositAction(event.text))
    }

    @Subscribe
    fun onEvent(meeting: FilterRowClickMessage) {
        // this.tag is read before the fragment is added, when a Fragment normally has no tag yet,
        // so the tag passed along is usually null.
        VelderioFragment.newInstance(meeting.uri).apply {
            navigateToFragment(this, this.tag)
        }
    }

    @Subscribe
    @PresenterScope
    fun onEvent(event: ItemClickEvent) {
        // A uri, when present, takes precedence over sport, meeting and name. The uri is also the
        // tag, so a fragment built from ids gets a null tag.
        val velderioFragment =
            if (event.uri != null) VelderioFragment.newInstance(event.uri) else
                VelderioFragment.newInstance(event.sportId, event.meetingId, event.name)

        navigateToFragment(velderioFragment, event.uri)
    }

    @Subscribe
    fun onEvent(event: BottomSheetEvent) {
        // When the sheet is shown, any full market list dialog is removed. That dialog is shown
        // under this tag by the RenderableList handler.
        MainNavigationHelper.postAction(BottomSheetUpdateAction(event.show))

        if (event.show) {
            getFragmentManager()?.removeFragmentByTag("MarketViewFullListDialogFragment_TAG")
        }
    }

    @Subscribe
    fun onEvent(event: SportIdSelectedMessage) {
        MainNavigationHelper.postAction(CloseDrawerMenu)

        val fragment = VelderioFragment.newInstance(event.sportId, event.sportTabIndex)
        // For example, sportId 7 gives the tag "home/productPage/sports/7".
        val tag = "home/productPage/sports/${event.sportId}"

        // Clearing comes before navigating, so the sport page sits directly on the tab's root.
        clearBackStackCurrentTab()
        navigateToFragment(fragment, tag)
    }

    @Subscribe
    fun onEvent(event: MeetingSelected) {
        MainNavigationHelper.postAction(CloseDrawerMenu)

        VelderioFragment.newMeetingInstance(event.sportId, event.meetingId).apply {
            navigateToFragment(this, this.tag)
        }
    }

    @Subscribe
    fun onEvent(notice: EventNotice?) {
        // The notice itself is ignored, and the fragment's screenTitle is used as its tag.
        CalrinexFiltersFragment().apply {
            navigateToFragment(this, this.screenTitle)
        }
    }

    @Subscribe
    fun onEvent(event: CalrinexResultRequest) {
        // screenTitle also serves as the tag here, so results with equal titles share a tag.
        CalrinexResultFragment.newInstance(
            filters = event.filters,
            defaultUri = event.defaultUri
        ).apply {
            navigateToFragment(this, this.screenTitle)
        }
    }

    @Subscribe
    fun onEvent(timelineEvent: TimelineEvent?) {
        // Drop the in-play event page and show the fragment now on top of the in-play stack
        val inPlayBackStack: Deque<String>? = getTabBackStack(100)
        val fragmentTagFromBackstack = inPlayBackStack?.peek()
        // Acts only when the in-play event page is on top. After the pop, the fragment under it is
        // shown in its own transaction, which is queued after the removal.
        if (fragmentTagFromBackstack == "home/productPage/inPlay/event") {
            tabBackStacks[100]?.pop()
            removeFragmentByTag(fragmentTagFromBackstack)
            getTabBackStack(100)?.let { inPlayStack ->
                inPlayStack.peek()?.let {
                    val fm = getFragmentManager()
                    val fragmentFromBackstack = getFragmentManager()?.findFragmentByTag(it)
                    if (fm != null && fragmentFromBackstack != null) {
                        val trans = fm.beginTransaction().also { fragmentTransaction ->
                            fragmentTransaction.show(fragmentFromBackstack)
                        }
                        trans.commit()
                    }
                }
            }
        }
    }

    @Subscribe
    fun onEvent(meetingSelected: UriHolder) {
        // The in-play event tag is used whatever tab is current, which lets the TimelineEvent and
        // StreamParams handlers find the fragment by that tag. The tag is not pushed onto any
        // stack.
        VelderioFragment.newInstance(meetingSelected.uri).apply {
            navigateToFragment(this, "home/productPage/inPlay/event")
        }
    }

    @Subscribe
    fun onEvent(openPellaDexMessage: PellaDexLegacyMessage) {
        // The main tabs are hidden before the fragment is shown under one fixed tag.
        MainNavigationHelper.postAction(HideMainTabsAction)

        val fragment = PellaDexFragment.newInstance(
            openPellaDexMessage.pellaDexLink,
            openPellaDexMessage.eventId,
            openPellaDexMessage.pellaDexOrigin.toString(),
            openPellaDexMessage.boardDescription
        )

        navigateToFragment(
            fragment,
            "BET_BUILDER_FRAGMENT"
        )
    }
    @Subscribe
    fun onEvent(marketSelected: MarketSelectedEvent) {
        throw NullPointerException()
    }

    @Subscribe
    fun onEvent(event: FilterDialogMessage) = getFragmentManager()?.let {
        FiltersDialogFragment.newInstance(
            event.filterId,
            event.filters.orEmpty(),
            event.subFilter,
            event.title,
            event.position
        ).show(it, null)
    }

    @Subscribe
    fun onEvent(event: SortingState) {
        getFragmentManager()?.let {
            SortingDialogFragment.newInstance(event.ascending, event.selectedDimension).show(it, null)
        }
    }

    @Subscribe
    fun onEvent(event: TimeWithFlag) {
        // Any existing upcoming overview is removed before a new one is added under the same tag.
        getFragmentManager()?.removeFragmentByTag("IN_PLAY_OVERVIEW_UPCOMING_FRAGMENT")
        navigateToFragment(
            OverviewFragment.newOverviewUpcomingInstance(event.timeMillis, event.enabled),
            "IN_PLAY_OVERVIEW_UPCOMING_FRAGMENT"
        )
    }

    @Subscribe
    fun onEvent(event: RenderableList): Unit? {
        // The dialog is built in every case but shown only when a fragment manager exists. Its tag
        // is the one the BottomSheetEvent handler removes.
        val dialog = MarketViewFullListDialogFragment.newInstance(
            0L,
            event.index,
            event.timestamp,
            event.renderables,
            true
        )
        return getFragmentManager()?.let {
            dialog.show(it, "MarketViewFullListDialogFragment_TAG")
        }
    }

    @Subscribe
    fun onEvent(event: EventIdParam?) {
        // The parameter is ignored. The pop is asynchronous and leaves tabBackStacks unchanged.
        getFragmentManager()?.popBackStack()
    }

    @Subscribe
    fun onEvent(eventSelected: StreamParams) {
        MainNavigationHelper.postAction(CloseDrawerMenu)

        // Moves to tab 100 unless tab 104 is current, so the event opens in one of those two
        // stacks.
        if (currentTab != 104) {
            changeCurrentTab(100)
        }

        // Stacks 100 and 104 are checked in that order, ignoring case. Only the first whose top is
        // the in-play event tag is popped, so at most one entry goes. A missing stack counts as no
        // match.
        listOf(100, 104)
            .map(::getTabBackStack)
            .firstOrNull {
                it?.run {
                    !isEmpty() && peek().equals("home/productPage/inPlay/event", true)
                } ?: false
            }
            ?.let {
                it.pop()
                removeFragmentByTag("home/productPage/inPlay/event")
            }

        // Muted events and sports with an in-play section get an event-level page. All other
        // events get a velderio page.
        if (sportHasInPlaySection(eventSelected.id) || eventSelected.muted) {
            val uriHolder: String = eventSelected.uri
            // Muted events open an upcoming esports page, live events a live page, and the rest a
            // pre-event page.
            val fragment = if (eventSelected.muted) {
                // A muted event first drops an event-level fragment sitting on top of stack 100,
                // so the old one does not stay under the new one.
                getTabBackStack(100)?.let { stack ->
                    if (!stack.isEmpty()
                        && stack.peek().equals("EVENT_LEVEL_CONTENT_FRAGMENT", true)
                    ) {
                        stack.pop()
                        removeFragmentByTag("EVENT_LEVEL_CONTENT_FRAGMENT")
                    }
                }
                EventLevelFragment.newEsportUpcomingEventInstance(
                    eventId = eventSelected.id,
                    endTime = eventSelected.endTime,
                    eventName = eventSelected.name,
                    sportId = eventSelected.suffix,
                    uri = uriHolder
                )
            } else if (eventSelected.live) {
                EventLevelFragment.newLiveEventInstance(
                    eventId = eventSelected.id,
                    sportId = eventSelected.suffix,
                    uri = uriHolder,
                    endTime = eventSelected.endTime,
                    eventName = eventSelected.name,
                )
            } else {
                // A meeting URL is built only when start time is positive, end time is 0 and uri
                // is empty. For example, language "en", id 12 and start 1000 give
                // "/en/rest/sport/12/meeting/1000/events". Otherwise uri is passed through
                // unchanged.
                val meetingRequestUrl =
                    if (eventSelected.startTime > 0L && eventSelected.endTime == 0L && uriHolder.isEmpty()) {
                        String.format(
                            "/%s/rest/sport/%s/meeting/%s/events",
                            Config.clientData.apiLanguage,
                            eventSelected.id,
                            eventSelected.startTime
                        )
                    } else {
                        uriHolder
                    }
                EventLevelFragment.newPreEventInstance(
                    eventId = eventSelected.id,
                    endTime = eventSelected.endTime,
                    eventName = eventSelected.name,
                    sportId = eventSelected.suffix,
                    uri = meetingRequestUrl,
                    nextMarketDelay = eventSelected.delay
                )
            }
            // The tag depends on whether uri is empty, not on which page was built. A pre-event
            // page built from a meeting URL gets the in-play event tag, which the pop logic above
            // looks for.
            navigateToFragment(
                fragment,
                if (uriHolder.isNotEmpty()) {
                    "EVENT_LEVEL_CONTENT_FRAGMENT"
                } else {
                    "home/productPage/inPlay/event"
                }
            )
        } else {
            // A velderio page is built from uri when there is one, otherwise from id and times.
            // Both use the in-play event tag.
            val uri = eventSelected.uri
            if (uri.isNotEmpty()) {
                navigateToFragment(VelderioFragment.newInstance(uri), "home/productPage/inPlay/event")
            } else {
                navigateToFragment(
                    VelderioFragment.newInstance(eventSelected.id, eventSelected.startTime, eventSelected.endTime),
                    "home/productPage/inPlay/event"
                )
            }
        }
    }

    @Subscribe
    fun onEvent(gameItemMessage: GameRecord) {
        // An existing casino fragment is reused without navigating to it. Only a newly built one
        // is navigated to.
        val currentFragment = getFragmentManager()?.findFragmentByTag("home/productPage/casino")
        var fragment: CasinoHomeFragment? =
            (currentFragment as? CasinoHomeFragment)

        fragment ?: CasinoHomeFragment.newInstance(CasinoConfiguration(
            defaultBannerLocation = "Casino"
        )).also {
            fragment = it
            navigateToFragment(it, "home/productPage/casino")
        }

        // Both branches above leave fragment non-null here.
        val casinoFragment = fragment!!
        val gameNumber = gameItemMessage.gameNumber
        val gameName = gameItemMessage.gameName
        val categoryId = gameItemMessage.categoryId
        // The continuation is dispatched on the main dispatcher, so it runs after this handler
        // returns and after navigation has been requested.
        CoroutineScope(Dispatchers.Main).launch {
            DeepLinkLaunchContinuation(casinoFragment, gameNumber, gameName, categoryId)()
        }
    }

    @Subscribe
    fun onEvent(gameItemMessage: GameItemEvent) {
        throw NullPointerException()
    }

    @Subscribe
    fun onEvent(gameItemMessage: NamedIdPair) {
        // A wallet list on top of the offers stack is dropped before the casino screen is reused
        // or opened.
        removeWalletListFromBackStack()

        val startTime = gameItemMessage.startTime
        val currentFragment = getFragmentManager()?.findFragmentByTag("home/productPage/casino")
        var fragment: CasinoHomeFragment? =
            (currentFragment as? CasinoHomeFragment)

        fragment ?: CasinoHomeFragment.newInstance(CasinoConfiguration(
            defaultBannerLocation = "Casino"
        )).also {
            fragment = it
            navigateToFragment(it, "home/productPage/casino")
        }

        val casinoFragment = fragment!!
        val label = gameItemMessage.label
        val endTime = gameItemMessage.endTime
        CoroutineScope(Dispatchers.Main).launch {
            // startTime, label and endTime fill the three continuation slots that GameRecord fills
            // with game number, name and category.
            DeepLinkLaunchContinuation(casinoFragment, startTime, label, endTime)()
        }
    }

    @Subscribe
    fun onEvent(casinoCategoryMessage: LobbyEntry) {
        MainNavigationHelper.postAction(CloseDrawerMenu)
        val fragmentTag: String
        val toolbarTitle: String
        // Any type other than LobbyType.Casino counts as live casino. It gets its own tag and
        // title and shows the header.
        val isLiveCasino = casinoCategoryMessage.type != LobbyType.Casino

        if (casinoCategoryMessage.type == LobbyType.Casino) {
            fragmentTag = "home/productPage/casino"
            toolbarTitle = "Casino"
        } else {
            fragmentTag = "home/productPage/liveCasino"
            toolbarTitle = "Live Casino"
        }

        val currentFragment = getFragmentManager()?.findFragmentByTag(fragmentTag)

        val collapsedFragment: CasinoHomeFragment? =
            (currentFragment as? CasinoHomeFragment)
        val selectedSubTabSlug = casinoCategoryMessage.slug


        // With no fragment under the tag, a new one configured from the message is navigated to.
        // An existing one is not navigated to but made visible in place. The tab slug is set
        // before scrollToSelectedTab reads it.
        if (collapsedFragment == null) {
            CasinoHomeFragment.newInstance(
                CasinoConfiguration(
                    lobbySlug = casinoCategoryMessage.type.slug,
                    lobbyTag = casinoCategoryMessage.lobbyTag,
                    defaultBannerLocation = toolbarTitle,
                    tabSlug = selectedSubTabSlug,
                    showHeader = isLiveCasino
                )
            ).let { fragment ->
                navigateToFragment(fragment, fragmentTag)
            }
        } else {
            (collapsedFragment.activity as? ViewPagerFragment.ViewPagerHost)?.setViewPagerFragmentVisibility(
                true
            )
            collapsedFragment.header.makeVisible()
            collapsedFragment.selectedTabSlug = selectedSubTabSlug
            collapsedFragment.scrollToSelectedTab()
        }
    }

    @Subscribe
    fun onEvent(loginRequired: LoginRequiredEvent?) {
        // A login requirement only closes the drawer.
        MainNavigationHelper.postAction(CloseDrawerMenu)
    }

    @Subscribe
    fun onEvent(event: NoneValue) {
        // NoneValue opens the slip through the same action as a bet selection.
        MainNavigationHelper.postAction(ShowJalveDorAction)
    }

    /** The slip's first selection opens it (as a quick bet where that is chosen and the selection may take one). */
    @Subscribe
    fun onEvent(event: SingleBetSelectedMessage) {
        MainNavigationHelper.postAction(ShowJalveDorAction)
    }

    @Subscribe
    fun onEvent(event: ResetPasswordSuccessEvent?) {
        MainNavigationHelper.postAction(CloseDrawerMenu)
        // Maps the current tab to the label sent with the sign-up CTA: 100 gives "Velderio", 101
        // "Casino" and 102 "Promotions Tab". Any other tab sends an empty string.
        val currentTabs = when (currentTab) {
            100 -> "Velderio"
            101 -> "Casino"
            102 -> "Promotions Tab"
            else -> ""
        }

        navigator.processCta(CashierCta.SignUpCta(currentTabs))
    }

    @Subscribe
    fun onEvent(event: CashierAccountEvent?) {
        MainNavigationHelper.postAction(CloseDrawerMenu)
        // Opens the account section "OVERVIEW" through the CTA registry, with no further target.
        navigator.processCta(
            CashierCta.NavigateToAccountSection("OVERVIEW", null)
        )
    }

    @Subscribe
    fun onEvent(event: OfferSubsectionRoute) {
        MainNavigationHelper.postAction(CloseDrawerMenu)

        val tag = "home/promoHubSection/allOffers"

        // Reuses any fragment under the tag, whatever its type. A reused one keeps its old
        // subsection, and only a new one gets event.subsection.
        val fragment = getFragmentManager()?.findFragmentByTag(tag)
            ?: OfferListComposeFragment.newInstance(event.subsection)

        navigateToFragment(fragment, tag)
        // Posted after navigation, so it applies to the offers screen.
        MainNavigationHelper.postAction(ManageTopBarVisibilityAction)
    }

    @Subscribe
    fun onEvent(event: CustomerInboxEvent?) {
        MainNavigationHelper.postAction(CloseDrawerMenu)
        MainNavigationHelper.postAction(OpenCustomerInbox)
    }

    @Subscribe
    fun onEvent(event: FixturesEvent) {
        // Always opens a FixturesFragment. isLeaderboard chooses only the tag.
        FixturesFragment.newInstance(event.fixtureId, event.linkType, event.title).also {
            navigateToFragment(
                it,
                if (event.isLeaderboard) {
                    "LEADERBOARD_FIXTURES_FRAGMENT"
                } else {
                    "VELDERIO_FIXTURES_FRAGMENT"
                }
            )
        }
    }

    @Subscribe
    fun onEvent(event: StreamSource) {
        // Nothing happens unless the user is logged in. Provider "SIS", matched exactly with case,
        // opens the parsed URL in a custom tab. Every other provider opens the in-app stream.
        if (accountManagerProxy.getCurrentState().loginState.isLoggedIn()) {
            if (event.provider == "SIS") {
                val uri: Uri = Uri.parse(event.url)
                MainNavigationHelper.postAction(LaunchCustomTabsIntentAction(uri))
            } else {
                MainNavigationHelper.postAction(
                    OpenStreamingAction(
                        event.streamingId,
                        event.url,
                        event.provider,
                        event.mediaType
                    )
                )
            }
        }
    }

    @Subscribe
    fun onEvent(productPageMessage: ProductPageMessage) {
        MainNavigationHelper.postAction(CloseDrawerMenu)
        // The page name is matched after uppercasing, so "inplay" and "InPlay" both match
        // "INPLAY". Unmatched names only log a warning.
        when (productPageMessage.productPage.uppercase()) {
            "SPORTS" -> {
                // TabSelectionAction is posted, not applied here, so openZallaBex clears the stack
                // of currentTab as it stands when it runs.
                MainNavigationHelper.postAction(TabSelectionAction(100))
                openZallaBex()
            }

            "INPLAY" -> {
                MainNavigationHelper.postAction(CloseDrawerMenu)

                // Reuses the tagged OverviewFragment or builds a live overview.
                val inPlayFragment =
                    (getFragmentManager()?.findFragmentByTag("home/productPage/inPlay") as? OverviewFragment)
                        ?: OverviewFragment.newOverviewLiveInstance()

                navigateToFragment(inPlayFragment, "home/productPage/inPlay")
            }

            "GAMES", "CASINO" -> {

                // GAMES, CASINO and SLOTS all open the same default casino lobby under one tag.
                val casinoFragment =
                    (getFragmentManager()?.findFragmentByTag("home/productPage/casino") as? CasinoHomeFragment)
                        ?: CasinoHomeFragment.newInstance(CasinoConfiguration(defaultBannerLocation = "Casino"))

                navigateToFragment(casinoFragment, "home/productPage/casino")
            }

            "SLOTS" -> {

                val casinoFragment =
                    (getFragmentManager()?.findFragmentByTag("home/productPage/casino") as? CasinoHomeFragment)
                        ?: CasinoHomeFragment.newInstance(CasinoConfiguration(defaultBannerLocation = "Casino"))

                navigateToFragment(casinoFragment, "home/productPage/casino")
            }

            "LIVECASINO" -> {
                // The current tab is reduced to its root before the live casino lobby is shown.
                clearBackStackCurrentTab()
                val casinoFragment =
                    (getFragmentManager()?.findFragmentByTag("home/productPage/liveCasino") as? CasinoHomeFragment)
                        ?: CasinoHomeFragment.newInstance(CasinoConfiguration(
                            lobbySlug = "live-casino",
                            defaultBannerLocation = "Live Casino",
                            showHeader = false,
                        ))

                navigateToFragment(casinoFragment, "home/productPage/liveCasino")
            }

            "VIRTUALSPORTS" -> {
                openZallaBex()

                // For example, language "en" gives "/en/2020/rest/virtuals".
                val uri =
                    "/%s/2020/rest/virtuals".format(Config.clientData.apiLanguage)

                MainNavigationHelper.postAction(CloseDrawerMenu)
                // The tag ends in the fragment's "sport_id" argument, or 0 when it is absent,
                // giving for example "home/productPage/sports/0". If the fragment has no arguments
                // at all, the tag ends in "null".
                VelderioFragment.newInstance((uri)).let { fragment ->
                    val tag = "home/productPage/sports/" + fragment.arguments?.getLong(
                        "sport_id",
                        0
                    ).toString()
                    // Clearing again removes what openZallaBex stacked, so virtuals sits
                    // directly on the root.
                    clearBackStackCurrentTab()
                    navigateToFragment(fragment, tag)
                }
            }

            "OFFERS" -> {
                MainNavigationHelper.postAction(CloseDrawerMenu)

                val fragment = getFragmentManager()?.findFragmentByTag(
                    "home/promoHubSection/allOffers"
                ) ?: OfferListComposeFragment.newInstance("")

                navigateToFragment(fragment, "home/promoHubSection/allOffers")
                MainNavigationHelper.postAction(ManageTopBarVisibilityAction)
            }

            "RAFFLE" -> {
                MainNavigationHelper.postAction(CloseDrawerMenu)
                // RAFFLE and RENBELOR differ only in tag and competition type. Both pass the
                // message extras to openRenbeLor.
                openRenbeLor(
                    args = productPageMessage.extras,
                    tag = "home/renbeLor/raffle",
                    competitionType = RenbeLorType.Raffle
                )
            }

            "RENBELOR" -> {
                MainNavigationHelper.postAction(CloseDrawerMenu)
                openRenbeLor(
                    args = productPageMessage.extras,
                    tag = "home/renbeLor/standard",
                    competitionType = RenbeLorType.RenbeLor
                )
            }

            "RENMEREL" -> {
                MainNavigationHelper.postAction(CloseDrawerMenu)
                val extras = productPageMessage.extras
                // A missing extras bundle or a missing key gives an empty game id.
                val gameId = extras?.getString("EXTRA_RENMEREL_GAME_ID").orEmpty()

                clearBackStackCurrentTab()

                // A reused fragment receives the new game id through gameIdState. A new one gets
                // it as an argument.
                val renmerelFragment =
                    (getFragmentManager()?.findFragmentByTag("home/ftpSbk") as? RenmerelFragment)
                        ?.apply { gameIdState.value = gameId }
                        ?: RenmerelFragment.newInstance(gameId)

                navigateToFragment(renmerelFragment, "home/ftpSbk")
            }

            "LEADERBOARD" -> {
                MainNavigationHelper.postAction(CloseDrawerMenu)
                // Clearing comes before selecting tab 105, so it acts on the tab that was current
                // before.
                clearBackStackCurrentTab()
                MainNavigationHelper.postAction(TabSelectionAction(105))

                val leaderboardFragment =
                    (getFragmentManager()?.findFragmentByTag("home/leaderboard") as? LeaderboardFragment)
                        ?: LeaderboardFragment.newInstance(240)

                navigateToFragment(leaderboardFragment, "home/leaderboard")
            }

            else -> {
                Logger.appLogger.warn("Unknown Product Page Message")
            }
        }
    }

    @Subscribe
    fun onEvent(eventMessage: DefaultDialogModel) {
        MainNavigationHelper.postAction(TabSelectionAction(100))
        openZallaBex()
        throw NullPointerException()
    }

    @Subscribe
    fun onEvent(eventMessage: ShowDialogModel) {
        MainNavigationHelper.postAction(
            ShowDialogAction(
                type = eventMessage.type,
                title = eventMessage.title,
                message = eventMessage.message,
                buttonPositiveText = eventMessage.buttonPositiveText,
                buttonNegativeText = eventMessage.negativeText,
                delayInMillis = eventMessage.delayMillis
            )
        )
    }

    /**
     * Creates an empty stack for each of the six tab keys. The TreeMap sorts them, so insertion
     * order does not matter. Tabs without a key, such as 103, have no stack, and changeCurrentTab
     * gives them index 0.
     */
    init {
        tabBackStacks[100] = ArrayDeque<String>()
        tabBackStacks[101] = ArrayDeque<String>()
        tabBackStacks[104] = ArrayDeque<String>()
        tabBackStacks[106] = ArrayDeque<String>()
        tabBackStacks[102] = ArrayDeque<String>()
        tabBackStacks[105] = ArrayDeque<String>()
    }
}
