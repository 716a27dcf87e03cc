/*
 * Builds the main top tabs as radio buttons and switches the visible fragments when a tab is
 * chosen. Each button's id is its index in items, so a checked button leads to
 * onTabItemSelected(items[id]), which either runs the item's CTA or calls onProductSelected.
 * onProductSelected hides the fragments of the current tab's back stack, makes the new product the
 * current tab, and then shows the top fragment of that tab's stack or creates its first fragment.
 * stackOfTabIds records the order in which product ids were visited, and manageBackStack walks
 * back through it. setupTabItems has to run before any selection, because items starts out empty.
 */
package com.evdavio.bettingapp.presentation.views.activities.main

import app.analytics.AnalyticsEvents
import app.cta3.DefaultEvent
import lobby.CasinoConfiguration
import cta.CtaProcessorRegistry
import models.TopNavigationItemModel
import app.core.factory.Logger2 as AppLogger
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentManager
import com.evdavio.bettingapp.R
import com.evdavio.bettingapp.presentation.util.helpers.NavigationManager
import com.evdavio.commons.domain.models.Product
import com.evdavio.components.tabs.MainTabsView
import com.evdavio.feature.betbuilderfixtures.ui.views.fragments.LeaderboardFragment
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeFragment
import com.evdavio.feature.offers.ui.views.fragments.list.OfferListComposeFragment
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexFragment
import com.evdavio.feature.velderio.ui.views.fragments.calrinex.CalrinexFiltersFragment
import com.evdavio.feature.velderio.ui.views.fragments.calrinex.CalrinexResultFragment
import com.evdavio.feature.velderio.ui.views.fragments.inplay.overview.OverviewFragment
import java.lang.ref.WeakReference
import java.util.Deque
import java.util.EmptyStackException

/**
 * Coordinates the main top navigation tabs with the fragment back stacks of the tabs
 */
class MainTabCoordinator(
    private val navigationManager: NavigationManager,
    private val fragmentManagerReference: WeakReference<FragmentManager>,
    private val navHeaderContainer: MainTabsView,
    private val navHeaderRadioGroup: RadioGroup,
    private val navigator: CtaProcessorRegistry,
    private val context: WeakReference<Context>,
) {

    /**
     * Holds the bundle keys and the product list that setupTabItems uses to resolve the home
     * product string.
     */
    companion object {
        /**
         * Key for the list of visited product ids written by saveNavigationInfo.
         */
        private const val BUNDLE_STACK_OF_TABS = "STACK_OF_TABS"
        /**
         * Prefix for each tab's stack key, with the tab id appended, so tab 100 is saved under
         * "STACK100".
         */
        private const val BUNDLE_STACK = "STACK"

        //NOTE: the list of products with top navigation
        val topLevelNavProductList: ArrayList<Product> = arrayListOf(
                Product(100, "sports", R.string.home_header_sports_title, "home/productPage/sports"),
                Product(101, "casino::default", R.string.home_casino_new_home_title, "home/productPage/casino"),
                Product(106, "casino::live-casino", R.string.home_live_casino_title, "home/productPage/liveCasino"),
                Product(102, "offers", R.string.home_my_offers_title, "OFFERS_FRAGMENT"),
                Product(105, "leaderboard", R.string.leaderboard, "home/leaderboard"),
        )

        // a click on the tab that was already clicked once selects its item again
        @JvmStatic
        fun onTabClick(coordinator: MainTabCoordinator, view: View) = with(coordinator) {
                // A second click on the already checked tab does not change its checked state, so
                // the checked-change listener stays silent; this branch re-selects the item
                // directly. For example, a first click on tab 2 only stores 2, and a second click
                // on tab 2 calls onTabItemSelected(items[2]).
                if (tabWithOneClick == view.id)
                    onTabItemSelected(items[view.id])
                else
                    tabWithOneClick = view.id

                // On a first click this checks the button, and its checked-change listener then
                // performs the selection.
                navHeaderRadioGroup.check(view.id)
        }
    }

    /**
     * Starts at -1, which no tab button has, because button ids are indices from 0 upward.
     */
    private var tabWithOneClick = -1

    /**
     * Read once at construction time; it falls back to 0 if the context is already gone.
     */
    private val tabItemMargin: Int =
        context.get()?.resources?.getDimensionPixelSize(R.dimen.home_navigation_item_margin) ?: 0
    private var items: List<TopNavigationItemModel> = emptyList()
    private var homeProduct: Product? = null
    /**
     * Holds product ids, not tab indices, with the most recently selected one last; it is public
     * and is saved into the bundle.
     */
    var stackOfTabIds = ArrayList<Int>()

    /**
     * Moves the id to the end so that the list stays free of duplicates, e.g. [100, 101, 102] with
     * 101 selected becomes [100, 102, 101].
     */
    private fun addSelectedTabToTabStack(tabId: Int) {
        // Add current tab to the top of the stack
        if (!stackOfTabIds.contains(tabId)) {
            stackOfTabIds.add(tabId)
        } else {
            stackOfTabIds.removeAt(stackOfTabIds.indexOf(tabId))
            stackOfTabIds.add(tabId)
        }
    }

    private fun createTabItemView(item: TopNavigationItemModel, tabIndex: Int) {
        val radioButton =
            RadioButton(context.get(), null, 0, R.style.RadioButton_MainActivity)

        // The id is the index in items, and both the listeners and tabIdIsValid depend on that.
        radioButton.id = tabIndex
        radioButton.text = item.label

        val layoutParams = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            marginStart = tabItemMargin
            marginEnd = tabItemMargin
        }
        radioButton.layoutParams = layoutParams
        // Listeners are attached before the button is added to the group.
        setupTabItemListeners(radioButton)
        navHeaderRadioGroup.addView(radioButton)
    }

    private fun getFragmentManager(): FragmentManager? {
        return fragmentManagerReference.get()
    }

    private fun onProductSelected(productId: Int) {
        val fm = getFragmentManager()
        if (fm != null) {
            val transactionToPreviousTab = fm.beginTransaction()
            val currentTabId = navigationManager.currentTabIndex

            // Takes the stack at position currentTabIndex in the iteration order of tabBackStacks'
            // values, and hides every fragment that manager finds by a tag in that stack.
            navigationManager.tabBackStacks.values.toTypedArray()[currentTabId].let { stack ->
                if (!stack.isEmpty()) {
                    stack.forEach {
                        navigationManager.getFragmentManager()?.findFragmentByTag(it)
                            ?.let { transactionToPreviousTab.hide(it) }
                    }
                }
            }

            // This has to run before selectProperBackStack, which reads the currentTab set here.
            setupNewCurrentTab(productId)

            val tabStackDeque = selectProperBackStack()
            // The new tab has no stack yet, so only the hides are committed and its first fragment
            // is created.
            if (tabStackDeque == null || tabStackDeque.isEmpty()) {
                NavigationManager.commitFragmentTransaction(transactionToPreviousTab)
                setupInitialFragmentForTab(navigationManager.currentTab)
            } else {
                // peek returns the head of the deque, which is treated as the tag of the tab's
                // visible fragment.
                val fragment = navigationManager.getFragmentManager()?.findFragmentByTag(tabStackDeque.peek())
                fragment?.let {
                    transactionToPreviousTab.show(it)
                    // Showing a hidden fragment does not resume it, so these two fragment types
                    // get onResume after the commit, and only while they are visible.
                    if (it is CalrinexFiltersFragment || it is CalrinexResultFragment) {
                        transactionToPreviousTab.runOnCommit {
                            if (it.isVisible) {
                                it.onResume()
                            }
                        }
                    }
                }
                transactionToPreviousTab.commitAllowingStateLoss()
            }
        } else {
            // With no FragmentManager left, the selection is dropped and only logged.
            AppLogger.debug("Product with id $productId could not be selected")
        }
    }

    private fun onTabItemSelected(itemModel: TopNavigationItemModel) {
        // let runs even when the id is null; an item without a product runs its CTA, or
        // DefaultEvent if it has none.
        itemModel.product?.id.let {
            if (it == null) {
                navigator.processCta(itemModel.cta ?: DefaultEvent)
            } else {
                onProductSelected(it)
            }
        }
    }

    private fun selectProperBackStack(): Deque<String>? {
        return navigationManager.tabBackStacks[navigationManager.currentTab]
    }

    /**
     * @return if value of id parameter can be used as index of a tab (id)
     */
    private fun tabIdIsValid(id: Int): Boolean {
        // Button ids are indices, so this is true for ids 0 until childCount and false for -1.
        for (i in 0 until navHeaderRadioGroup.childCount) {
            if (navHeaderRadioGroup.getChildAt(i).id == id) {
                return true
            }
        }
        return false
    }

    private fun selectTabById(id: Int, productId: Int = -1) {
        if (tabIdIsValid(id)) {
            // Compares the current product id with productId; the default -1 never matches a
            // product id from the list.
            if (navigationManager.currentTab == productId) {
                AppLogger.info("Navigation to tab with id $id is stopped, it is already selected")
                // NOTE: selecting the already selected sports tab brings back the sports home
                if (productId == 100) {
                    // Selecting the current sports tab again opens ZallaBex instead of doing
                    // nothing.
                    navigationManager.openZallaBex()
                }
                navHeaderRadioGroup.check(id)
            } else {
                // Clearing first means check(id) always changes state and fires the listener that
                // performs the switch, after the current tab's back stack has been cleared.
                navHeaderRadioGroup.clearCheck()
                navigationManager.clearBackStackCurrentTab()
                navHeaderRadioGroup.check(id)
            }
        } else {
            // Reached, for example, when indexOfFirst returns -1 because no item has this product;
            // the product is then switched directly without checking any tab.
            AppLogger.info("Navigation tab index is out of bounds")
            if (productId != -1) {
                onProductSelected(productId)
            }

        }
    }

    /**
     * Maps a product id to its first fragment and back stack tag; any id without a case here
     * throws.
     */
    private fun setupInitialFragmentForTab(selectedTab: Int) {
        when (selectedTab) {
            100 -> navigationManager.navigateToFragmentWithBackStack(
                ZallaBexFragment.newInstance(),
                "home/productPage/sports"
            )
            101 -> {
                navigationManager.navigateToFragmentWithBackStack(
                    CasinoHomeFragment.newInstance(
                        CasinoConfiguration(
                            lobbySlug = "",
                            lobbyCategory = "",
                            lobbyTag = "",
                            defaultBannerLocation = "Casino",
                            navHeaderData = null,
                            showRecentlyPlayedGames = true
                        )
                    ),
                    "home/productPage/casino"
                )
            }
            102 -> navigationManager.navigateToFragmentWithBackStack(
                OfferListComposeFragment.newInstance(null),
                "home/promoHubSection/allOffers"
            )
            105 -> navigationManager.navigateToFragmentWithBackStack(
                    LeaderboardFragment.newInstance(
                            sportId = 240L
                    ),
                    "home/leaderboard"
            )
            106 -> {
                navigationManager.navigateToFragmentWithBackStack(
                    CasinoHomeFragment.newInstance(
                        CasinoConfiguration(
                            lobbySlug = "live-casino",
                            lobbyCategory = "",
                            lobbyTag = "",
                            defaultBannerLocation = "Live Casino",
                            navHeaderData = null,
                            showRecentlyPlayedGames = false
                        )
                    ),
                    "home/productPage/liveCasino"
                )
            }
            104 -> navigationManager.navigateToFragmentWithBackStack(
                OverviewFragment.newOverviewLiveInstance(),
                "home/productPage/inPlay"
            )
            else -> throw IllegalArgumentException("Unknown tab: tabId = $selectedTab")
        }
    }

    /**
     * Sets the current tab in NavigationManager, moves it to the top of the tab id stack
     * and resets the navigation header for it.
     */
    private fun setupNewCurrentTab(newSelectedTab: Int) {
        // Must be set before the tab is pushed, and before any back stack lookup that reads
        // currentTab.
        navigationManager.currentTab = newSelectedTab
        addSelectedTabToTabStack(newSelectedTab)

        // Each product resets the header's alpha or its vertical offset, which other code may have
        // changed; ids with no case leave the header as it is.
        when (newSelectedTab) {
            100 -> {
                navHeaderContainer.alpha = 1.0F
                navHeaderContainer.translationY = 0F
            }
            104 -> {
                navHeaderContainer.alpha = 1.0F
            }
            101 -> {
                navHeaderContainer.translationY = 0F
            }
            106 -> {
                navHeaderContainer.translationY = 0F
            }
            105 -> {
                navHeaderContainer.translationY = 0F
            }
            102 -> {
                // The offers tab also removes the wallet list from the back stack on entry.
                navigationManager.removeWalletListFromBackStack()
                navHeaderContainer.translationY = 0F
            }
        }
    }

    private fun setupTabItemListeners(radioButton: RadioButton) {
        // Listeners are attached only while the context is alive; otherwise the button stays
        // inert.
        context.get()?.let {
            radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) onTabItemSelected(items[radioButton.id])
            }

            // Clicks go through onTabClick so that repeated clicks on the same tab still trigger a
            // selection.
            radioButton.setOnClickListener { view -> onTabClick(this, view) }
        }
    }

    interface BackStackHandlingListener {
        fun finish()
        fun removeLastElement()
    }

    /**
     * Handles back navigation across tabs. The current product is removed from the visit list, and
     * the previously visited one is selected, e.g. [100, 102] with 102 current becomes [100] and
     * tab 100 is selected. If the list becomes empty, the listener's finish is called. A null
     * listener does nothing.
     */
    fun manageBackStack(listener: BackStackHandlingListener?) {
        if (listener != null) {
            val currentId = stackOfTabIds.indexOf(navigationManager.currentTab)
            if (currentId >= 0 && currentId < stackOfTabIds.size) {
                stackOfTabIds.removeAt(currentId)
                if (stackOfTabIds.isEmpty()) {
                    listener.finish()
                } else {
                    listener.removeLastElement()
                    // The last entry is the most recently visited product that remains after the
                    // removal.
                    val productId = stackOfTabIds[stackOfTabIds.size - 1]
                    selectTabByProductId(productId)
                }
            } else {
                // The current tab was not in the list, so this is logged as a non-fatal and the
                // listener is finished.
                AnalyticsEvents.logNonFatal("stackOfTabIds empty", EmptyStackException())
                listener.finish()
            }
        }
    }

    /**
     * Saves the back stacks of the tabs and the stack of tab ids into the given bundle
     */
    fun saveNavigationInfo(outState: Bundle) {
        val tabStackIterator: Iterator<Map.Entry<Int, Deque<String>>> =
            navigationManager.tabBackStacks.entries.iterator()

        while (tabStackIterator.hasNext()) {
            val (tabId, singleStack) = tabStackIterator.next()

            // create list for saving in bundle
            val tabStackAsList = java.util.ArrayList<String>()
            // Copies the deque in its iteration order into an ArrayList, which is what Bundle
            // accepts.
            tabStackAsList.addAll(singleStack)

            outState.putStringArrayList(
                BUNDLE_STACK + tabId.toString(),
                tabStackAsList
            )
        }
        // Stores the visit list as product ids so it can be restored along with the stacks.
        outState.putIntegerArrayList(BUNDLE_STACK_OF_TABS, stackOfTabIds)
    }

    fun selectTabByProductId(productId: Int) {
        // Converts a product id to its tab index, or -1 if no item has that product.
        selectTabById(items.indexOfFirst { it.product?.id == productId }, productId)
    }

    fun setupTabItems(
        itemList: List<TopNavigationItemModel>,
        homeProductString: String,
    ) {
        this.items = itemList

        // Falls back to the first item that has a product when the string matches nothing in
        // topLevelNavProductList.
        this.homeProduct = Product.findByValue(homeProductString, topLevelNavProductList)
            ?: items.firstOrNull { it.product != null }?.product
        // Stays at tab 0 when no item matches the home product.
        var homeTabId = 0
        items.forEachIndexed { index, item ->
            createTabItemView(item, index)
            if (item.product?.id == this.homeProduct?.id) {
                homeTabId = index
            }
        }

        // When there is no home product at all, -1 is passed, so the tab is checked without the
        // sports special case.
        selectTabById(homeTabId, this.homeProduct?.id ?: -1)
    }
}
