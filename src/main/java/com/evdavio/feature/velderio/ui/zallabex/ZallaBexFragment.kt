/*
 * Shows a scrolling list of renderable rows under a collapsing app bar that holds a banner slider
 * and a row of header tabs. Loading is handed to an injected presenter, which pushes results back
 * through the view methods that fill the list, the slider and the tabs. Injection runs in
 * onAttach, views are bound in onCreateView, the presenter receives the view in onActivityCreated,
 * and the adapter and click collection are wired in onViewCreated. Favourite clicks from the
 * adapter go through a shared flow to the presenter, and selecting a header tab hands that tab's
 * call to action to the navigator. A feature flag picks the banner height, the tab container and
 * the toolbar scroll behaviour.
 */
package com.evdavio.feature.velderio.ui.zallabex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.casino2.FavouriteEvent
import colors.ColorResolver
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseRendererAdapter
import com.evdavio.components.tabs.MainTabsView
import com.evdavio.feature.banners.domain.models.BannerItem
import com.evdavio.feature.banners.ui.composable.PictureSliderView
import app.listeners2.CallbackAdapter
import com.evdavio.feature.flags.FeatureFlag
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import cta.CtaProcessorRegistry
import app.di15.ComponentRegistry
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import app.livedata.extensions.lazyFindFragmentView
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setHeight
import app.livedata.extensions.updateVisibility
import app.zallabex.di.ZallaBexFragmentInjector
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.parcel2.CallToAction
import app.recycler.Renderable
import app.interactor.InteractorImpl
import app.ui.screens.BaseListFragment
import zallabex.AppBarOffsetListener
import zallabex.DialogClickListener
import zallabex.ZallaBexAdapter
import zallabex.ZallaBexView
import analytics.logger.ProductRules.Companion.trackFragment
import java.util.ArrayList

/**
 * Registers itself as the tab listener of the header tabs, so tab selection events arrive in the
 * onTab methods below.
 */
class ZallaBexFragment() : BaseListFragment(), TabLayout.OnTabSelectedListener, ZallaBexView {
    /**
     * Nullable and set in bindViews; onHiddenChanged reaches it with a safe call.
     */
    var appBarLayout: AppBarLayout? = null
    /**
     * Points at one of two containers chosen by the banner flag in bindViews; showHeader reads its
     * visibility, so bindViews must have run first.
     */
    private lateinit var homeSportTabs: FrameLayout
    lateinit var banners: PictureSliderView

    @Inject
    lateinit var presenter: ZallaBexPresenter

    @Inject
    lateinit var navigator: CtaProcessorRegistry

    /**
     * Looked up on the host activity; when it is absent, the toolbar height is computed as if the
     * main tabs were gone.
     */
    var mainTabsView: MainTabsView? = null

    private lateinit var tabsLayout: TabLayout
    private val toolbar by lazyFindFragmentView<CollapsingToolbarLayout>(R.id.toolbar)
    /**
     * Becomes true in onCreateView and follows the hidden state in onHiddenChanged.
     */
    var visible: Boolean = false
    private val visibilityListener = VisibilityListener()
    /**
     * With replay 1 and DROP_OLDEST, emitting never suspends and only the newest click is kept
     * until the collector takes it.
     */
    private val onClickEvent = MutableSharedFlow<FavouriteEvent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Shared with the row adapter and disposed in onDestroy rather than onDestroyView.
     */
    private val compositeDisposable = DisposableBag()

    companion object {
        fun newInstance(): ZallaBexFragment {
            return ZallaBexFragment()
        }
    }

    /**
     * Listens to the main tabs visibility and updates the minimum height of the collapsing toolbar.
     */
    inner class VisibilityListener : MainTabsView.TabVisibilityListener {
        override fun notifyVisibilityChanged(visibility: Int) {
            updateToolbarHeight(visibility)
        }
    }

    /**
     * Updates the minimum height of the toolbar: only the chrome tabs height while the main tabs view
     * is visible, the chrome tabs height plus the iconless tabs height otherwise.
     *
     * @param mainTabsViewVisibility
     */
    private fun updateToolbarHeight(mainTabsViewVisibility: Int) {
        // Worked example: with a chrome tabs height of 48 px and an iconless tabs height of 40 px,
        // the minimum is 48 px while the main tabs show and 88 px otherwise; abs keeps a negative
        // dimension from shrinking it.
        toolbar.minimumHeight = if (mainTabsViewVisibility == View.VISIBLE) resources.getDimensionPixelSize(R.dimen.chrome_tabs_height)
        else resources.getDimensionPixelSize(R.dimen.chrome_tabs_height) + abs(resources.getDimensionPixelSize(R.dimen.iconles_tabs_height))
    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        loadingContainer = view.findViewById(R.id.flFullScreen)
        shimmer = view.findViewById(R.id.shimmer)
        appBarLayout = view.findViewById(R.id.app_bar_layout)
        banners = view.findViewById(R.id.banners_image)

        // The same flag is checked again in onViewCreated, so both places must agree on the layout
        // variant.
        if (FeatureFlag.getInstance().isEnabled("AD_8838_BANNER_IMPROVEMENTS")) {
            banners.setHeight(resources.getDimensionPixelSize(R.dimen.picture_slider_fixed_height))
            homeSportTabs = view.findViewById(R.id.sport_tabs_container)
        } else {
            banners.setHeight(resources.getDimensionPixelSize(R.dimen.picture_slider_height))
            homeSportTabs = view.findViewById(R.id.sport_tabs_container_deprecated)
        }

        homeSportTabs.makeVisible()
        tabsLayout = homeSportTabs.findViewById(R.id.sport_tabs)
        tabsLayout.addOnTabSelectedListener(this)
        // Relies on the first child of the TabLayout being the LinearLayout strip that holds the
        // tab views; the cast throws otherwise.
        val tabs = tabsLayout.getChildAt(0) as LinearLayout
        tabs.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A raw value, so it is applied in pixels, not dp.
        tabs.dividerPadding = 20
        tabs.dividerDrawable = ColorResolver.getDrawable(requireContext(), R.drawable.divider)

        // The app bar comes from the base class and reports its scroll offset to a listener built
        // around this fragment.
        appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Only hides the indicator line; the context check skips the work once the fragment is
        // detached.
        if (context != null && tab != null) tab.customView?.findViewById<View>(R.id.tab_selected_line)?.makeInvisible()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mainTabsView = activity?.findViewById(R.id.tab_layout)
        // Sets the height right away, because the visibility listener only fires on later changes.
        updateToolbarHeight(mainTabsView?.visibility ?: View.GONE)
        // Runs after bindViews, so the presenter never receives a view whose fields are unbound.
        presenter.view = this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // presenter and navigator are usable only after this line, which is before onCreateView
        // needs them.
        ComponentRegistry.getComponent(ZallaBexFragmentInjector::class.java).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.activity_sports_home, container, false)
        visible = true
        bindViews(view)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run without onCreateView ever having bound the slider, so the lateinit is
        // checked first.
        if (::banners.isInitialized) {
            banners.setPictureSliderListener(null)
        }
        presenter.detachZallaBexProvider()
        compositeDisposable.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Show and hide transactions do not call onResume, so showing the fragment repeats the
        // navigation, tab bar and banner reloads here.
        visible = !hidden
        if (hidden) {
            presenter.pauseWidgets()
        } else {
            presenter.loadNavigation()
            appBarLayout?.makeVisible()
            mainTabsView?.updateVisibility(isVisible = true)
            presenter.loadBanners()
        }
    }

    override fun onPause() {
        super.onPause()
        // Widgets are paused both on pause and when the fragment is hidden.
        presenter.pauseWidgets()
    }

    override fun onResume() {
        super.onResume()
        trackFragment()
        presenter.loadNavigation()
        presenter.setupFavourites()
        // Passes an empty subtitle on each resume.
        presenter.setSubtitleIfNeeded("")
        mainTabsView?.updateVisibility(isVisible = true)
    }

    override fun onStart() {
        super.onStart()
        // Added on start and removed in onStop, so each start/stop pair registers the listener
        // once.
        mainTabsView?.addVisibilityListener(visibilityListener)
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(this)
        mainTabsView?.removeVisibilityListener(visibilityListener)
        presenter.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter emits favourite clicks into onClickEvent and adds its subscriptions to the
        // shared disposable bag.
        val adapter = ZallaBexAdapter(bus, imageLoader, onClickEvent, compositeDisposable)
        val interactor = InteractorImpl(adapter)
        this.adapter = BaseRendererAdapter(interactor)
        recyclerView.adapter = this.adapter
        // With no item animator, list updates replace rows without change animations.
        recyclerView.itemAnimator = null
        lifecycleScope.launch {
            // The block starts each time the view reaches RESUMED and is cancelled when it leaves
            // it, so clicks reach the presenter only while resumed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // drop a click replayed from an earlier subscription
                onClickEvent.resetReplayCache()
                onClickEvent.collect {
                    presenter.onFavouriteClick(it)
                }
            }
        }
        // without the banner improvements the toolbar loses its top padding and exits until collapsed
        if (!FeatureFlag.getInstance().isEnabled("AD_8838_BANNER_IMPROVEMENTS")) {
            toolbar.setPadding(
                toolbar.paddingLeft, 0, toolbar.paddingRight,
                toolbar.paddingBottom
            )
            val params: AppBarLayout.LayoutParams = toolbar.layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags = (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
            toolbar.layoutParams = params
        }
        // Posts the presenter itself as an event on its own bus.
        presenter.bus().post(presenter)
        presenter.loadBanners()
        presenter.setupFavourites()
    }

    override fun requestDataFromServer() {
        presenter.loadZallaBex()
    }

    override fun showFavourites(items: ArrayList<*>) {
        // Elements that are not Renderable are dropped, so a list of three with one other object
        // gives two rows.
        this.adapter.updateItems(items.filterIsInstance<Renderable>())
    }

    override fun hideFavourites() {
        if (context != null && isAdded) {
            // Clears the header tabs but leaves their container visible.
            tabsLayout.removeAllTabs()
        }
    }

    override fun showBanners(banners: List<BannerItem>) {
        this.banners.setUrls(banners)
        // Each call replaces the previous click listener, so only the latest banner set opens
        // links: the tapped banner's call to action is posted on the bus (CallbackAdapter.onPageSelected).
        this.banners.setPictureSliderListener(CallbackAdapter(this, 0))
        // An empty banner list hides the slider entirely.
        this.banners.visibility = if (banners.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun showHeader(title: String, cta: CallToAction) {
        if (context == null || !isAdded) return
        val tab: TabLayout.Tab = tabsLayout.newTab()
        // Read before addTab, so the first header (count 0) gets white text and a visible
        // selection line, while a third call (count 2) only gets the bold font.
        val tabsNo: Int = tabsLayout.tabCount
        val tabView: View = LayoutInflater.from(context).inflate(
            R.layout.fga_create_game_tabs, null
        )
        context?.let { context ->
            val favouritesHeader = tabView.findViewById<TextView>(R.id.tv_tab)
            favouritesHeader.text = title
            if (tabsNo == 0) {
                favouritesHeader.setTextColor(ColorResolver.getColor(context, R.color.white))
                favouritesHeader.typeface = ResourcesCompat.getFont(context, R.font.gilroy_bold)
                tabView.findViewById<View>(R.id.tab_selected_line).makeVisible()
            } else {
                favouritesHeader.typeface = ResourcesCompat.getFont(context, R.font.gilroy_bold)
            }
        }
        tab.customView = tabView
        // The tag carries the call to action that onTabSelected hands to the navigator.
        tab.tag = cta
        // Passing false adds the tab without selecting it, so adding headers never triggers
        // navigation; the first tab only looks selected.
        tabsLayout.addTab(tab, false)
        if (homeSportTabs.visibility == View.GONE) {
            homeSportTabs.makeVisible()
        }
    }

    override fun showLoading() {
        val supportFragmentManager: FragmentManager = parentFragmentManager
        // Shows an info dialog with the alert title and message and empty button texts instead of
        // a loading indicator.
        val confirmationDialog: DefaultNotificationDialog =
            DefaultNotificationDialog.newInstance(
                getString(R.string.alert_tittle),
                getString(R.string.alert_message),
                "",
                "",
                DefaultNotificationDialog.DialogType.INFO,
                true
            )
        confirmationDialog.setListener(DialogClickListener(this))
        confirmationDialog.show(supportFragmentManager, "confirmationCasinoGameLoginDialog")
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (context != null) {
            tab.customView?.findViewById<View>(R.id.tab_selected_line)?.makeVisible()
            (tab.tag as? CallToAction)?.let { navigator.processCta(it) }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // Reselecting a tab runs its call to action again.
        onTabSelected(tab)
    }

    override fun showMessage(message: String) {
    }
}
