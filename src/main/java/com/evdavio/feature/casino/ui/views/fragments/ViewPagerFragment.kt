/*
 * Base for pager screens that inflate a shared layout with an app bar, banner slider, tabs, pager,
 * swipe-refresh and error view, and that answer banner, scroll-tab and refresh callbacks. Views
 * are looked up in onViewCreated, so the lateinit view fields are usable only from then on. An
 * activity that implements ViewPagerHost is told about visibility changes and is given the app bar
 * for parallax; any other activity is ignored. Loading is counted so the refresh spinner shows
 * from the first showLoading until the matching last hideLoading, and showing the error view
 * zeroes that count.
 */
package com.evdavio.feature.casino.ui.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.banners4.BannersView
import com.evdavio.commons.presentation.views.listeners.ScrollTabHolder
import com.evdavio.core.bus.Bus
import com.evdavio.feature.banners.domain.models.BannerItem
import com.evdavio.feature.banners.ui.composable.PictureSliderView
import com.evdavio.feature.casino.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.vallavex.LeakWatchedFragment
import colors.ColorResolver
import androidx.core.widget.TextViewCompat as TextViewStyler
import java.util.concurrent.atomic.AtomicInteger

abstract class ViewPagerFragment : LeakWatchedFragment(), PictureSliderView.PictureSliderListener, BannersView, ScrollTabHolder,
    SwipeRefreshLayout.OnRefreshListener {
    protected val bus = Bus.getInstance()

    // Balances nested showLoading/hideLoading calls
    private val loadingCount = AtomicInteger(0)

    protected lateinit var appBarLayout: AppBarLayout
    lateinit var header: View
    protected lateinit var errorMessage: TextView
    protected lateinit var errorView: ScrollView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    protected lateinit var tabLayout: TabLayout
    protected lateinit var title: TextView
    protected lateinit var viewPager: ViewPager2
    protected lateinit var bannersPictureSlider: PictureSliderView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title = view.findViewById(R.id.title)
        appBarLayout = view.findViewById(R.id.appbar)
        bannersPictureSlider = view.findViewById(R.id.pictureSlider)
        errorMessage = view.findViewById(R.id.error_message)
        errorView = view.findViewById(R.id.error_view)
        header = view.findViewById(R.id.header)
        swipeRefreshLayout = view.findViewById(R.id.layout_swipe_refresh)
        tabLayout = view.findViewById(R.id.tabs)
        viewPager = view.findViewById(R.id.pager)
    }

    /**
     * Runs after onViewCreated, so appBarLayout is already set when it is handed to the host.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? ViewPagerHost)?.setViewPagerFragmentVisibility(true)
        (activity as? ViewPagerHost)?.setupParallaxEffect(appBarLayout)
    }

    override fun onDestroyView() {
        // Clears the listener that showBanners set to this fragment before the view goes away.
        bannersPictureSlider.setPictureSliderListener(null)
        super.onDestroyView()
    }

    final override fun showBanners(banners: List<BannerItem>) {
        // The listener is attached only once banners have arrived.
        bannersPictureSlider.setUrls(banners)
        bannersPictureSlider.setPictureSliderListener(this)
    }

    final override fun adjustScroll(scrollHeight: Int, headerTranslationY: Int) {
    }

    /**
     * Hiding or showing this fragment is passed on to the host as the pager's visibility.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        (activity as? ViewPagerHost)?.setViewPagerFragmentVisibility(!hidden)
    }

    final override fun onRefresh() {
    }

    final override fun onReinitTranslation() {
        resetTranslations()
    }

    final override fun showErrorView(message: String) {
        // Zeroing the count makes the next showLoading start the spinner again; the spinner itself
        // is not stopped here.
        loadingCount.set(0)
        resetTranslations()

        appBarLayout.makeGone()
        viewPager.makeGone()

        // An empty message falls back to the generic casino error string.
        errorMessage.text = if (message.isEmpty()) getString(R.string.casino_error) else message
        errorView.makeVisible()
    }

    final override fun hideErrorView() {
        appBarLayout.makeVisible()
        viewPager.makeVisible()

        errorView.makeGone()
    }

    final override fun showLoading() {
        // getAndIncrement returns the old count, so only the call that moves 0 to 1 starts the
        // spinner; a nested call that moves 1 to 2 does nothing. The change is posted to the
        // view's message queue.
        val loading = loadingCount.getAndIncrement()
        if (loading == 0) {
            swipeRefreshLayout.post {
                swipeRefreshLayout.isRefreshing = true
            }
        }
    }

    final override fun hideLoading() {
        // The count never drops below zero. For example, with a count of 2 the first call leaves 1
        // and the spinner keeps going, while the second reaches 0 and stops it; a call made at 0
        // posts the stop again.
        if (loadingCount.get() > 0) loadingCount.getAndDecrement()

        if (loadingCount.get() == 0) {
            swipeRefreshLayout.post {
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Clears the scroll-driven offsets on the header and slider, and asks the host to do the same
     * for its main tabs.
     */
    fun resetTranslations() {
        header.translationY = 0F
        bannersPictureSlider.translationY = 0F
        (activity as? ViewPagerHost)?.resetMainTabsTranslationY()
    }

    protected val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Tabs without a custom view are skipped because styleTab works on views inside it;
            // styling also needs an attached activity.
            if (tab == null || tab.customView == null || activity == null) return

            styleTab(tab, false)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null || tab.customView == null) return

            // Passing false jumps straight to the tab's page without animating.
            viewPager.setCurrentItem(tab.position, false)
            if (activity != null) {
                styleTab(tab, true)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    interface ViewPagerHost {
        fun setViewPagerFragmentVisibility(isVisible: Boolean)
        fun setupParallaxEffect(appBarLayout: AppBarLayout)
        fun resetMainTabsTranslationY()
    }

    companion object {
        const val INDEX = 0

        /**
         * A selected tab gets the primary chip text, the primary background and a visible
         * underline. An unselected tab gets the gray and dark pair and an invisible underline,
         * which still keeps its layout space.
         */
        fun styleTab(tab: TabLayout.Tab?, isSelected: Boolean) {
            tab?.customView?.let { view ->
                val chipTextStyle =
                    if (isSelected) R.style.PrimarySecondaryChipText else R.style.PrimaryGrayLightChipText
                val chipBackgroundStyle =
                    if (isSelected) R.drawable.default_button_primary_bg else R.drawable.default_button_dark_bg

                view.findViewById<TextView>(R.id.tab).apply {
                    background = ColorResolver.getDrawable(view.context, chipBackgroundStyle)
                    // Padding is given in raw pixels, not dp.
                    setPadding(25, 25, 25, 25)
                    TextViewStyler.setTextAppearance(this, chipTextStyle)
                }

                view.findViewById<View>(R.id.tab_underline).apply {
                    visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }
}
