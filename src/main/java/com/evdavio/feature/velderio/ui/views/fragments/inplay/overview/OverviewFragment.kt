/*
 * Shows the in-play overview list in a 41-span grid, in live or upcoming mode depending on which
 * factory built the fragment. The factories store the mode and the slider selection in the
 * arguments, and onCreate passes them to the injected presenter. The presenter is attached in
 * onStart and fully torn down in onStop. When the redesign flag is on, a scroll listener tracks
 * vertical offset and drives a coupons-header holder, which bus events fill. View references live
 * only between onCreateView and onDestroyView.
 */
package com.evdavio.feature.velderio.ui.views.fragments.inplay.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.di15.ComponentRegistry
import app.inplay.di.OverviewInjector
import app.listing.view.BaseListFragment
import app.overview.rows.DefaultRow
import app.overview.rows.OverviewCouponHeadersRow
import app.recycler.Renderable
import app.rows2.SecondaryRowFactory
import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.OverviewPresenter
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.CouponsScrollableListViewHolder
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OverviewFragment : BaseListFragment() {

    companion object {
        const val PARAM_RECYCLER_VIEW_TAG = "recycler_view_tag"
        const val PARAM_SLIDER_ITEM_ID = "sliderItemId"
        const val PARAM_IS_ITEM_GROUP = "isItemGroup"

        /**
         * This builds a fragment with no arguments, so onCreate leaves the presenter's mode and
         * slider data as they are.
         */
        fun newInstance(): OverviewFragment {
            return OverviewFragment()
        }

        /**
         * Both slider keys are always written here, so onCreate always forwards a slider selection
         * for this variant.
         */
        fun newOverviewUpcomingInstance(
            sliderItemId: Long,
            isItemGroup: Boolean
        ): OverviewFragment {
            val args = Bundle()
            args.putLong(PARAM_SLIDER_ITEM_ID, sliderItemId)
            args.putBoolean(PARAM_IS_ITEM_GROUP, isItemGroup)
            args.putSerializable(
                PARAM_RECYCLER_VIEW_TAG,
                OverviewMode.OVERVIEW_UPCOMING
            )
            val overviewFragment = OverviewFragment()
            overviewFragment.arguments = args
            return overviewFragment
        }

        /**
         * Only the mode is stored, so the slider keys are absent and onCreate skips
         * setSelectedSliderData.
         */
        fun newOverviewLiveInstance(): OverviewFragment {
            val args = Bundle()
            args.putSerializable(
                PARAM_RECYCLER_VIEW_TAG,
                OverviewMode.OVERVIEW_LIVE
            )
            val overviewFragment = OverviewFragment()
            overviewFragment.arguments = args
            return overviewFragment
        }
    }

    /**
     * This is filled by initPresenter through the component registry, and onCreate and the later
     * lifecycle methods use it directly.
     */
    @Inject
    lateinit var presenter: OverviewPresenter

    lateinit var layoutManager: GridLayoutManager

    private var redesignOverlay: View? = null
    private var couponsListView: View? = null
    /**
     * One listener instance outlives view recreation: onCreateView gives it a new holder and
     * onDestroyView clears it.
     */
    private val scrollListener = ScrollListener()

    override fun createRowFactory(): CommonRowFactory {
        return SecondaryRowFactory(
            bus, ImageLoader.Default.newInstance(this)
        )
    }

    override fun initPresenter() {
        ComponentRegistry
            .getComponent(OverviewInjector::class.java)
            .inject(this)
    }

    override fun setupRecyclerView(rootView: View) {
        recyclerView = rootView.findViewById(R.id.rvOverview)
        // Span sizes are taken from a 41-column grid
        layoutManager = GridLayoutManager(
            requireActivity().applicationContext, 41
        ).apply {
            // Example: an event cell (20) next to a coupon-headers cell (21) fills one row
            // exactly, since 20+21=41. A sport header that is not a DefaultRow takes 26, which
            // leaves 15 for one market cell. Unmatched view types, or a null adapter, take the
            // full 41 spans.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter?.getItemViewType(position)) {
                        R.layout.list_item_type_coupon_headers,
                        R.layout.list_item_type_inplay_empty -> 21
                        R.layout.list_item_type_sport_header -> when (adapter?.getItem(position)) {
                            is DefaultRow -> 21
                            else -> 26
                        }
                        R.layout.list_item_type_event -> 20
                        R.layout.list_item_type_market -> 15
                        else -> 41
                    }
                }
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(false)
        // With the flag off, live mode gets the dark drawable and every other mode, including no
        // argument at all, gets the light colour. With the flag on every mode is light, and only
        // then is scroll tracking attached.
        val isRedesign = FeatureFlag.getInstance().isEnabled("AD_8717_INPLAY_OVERVIEW_REDESIGN")
        if (!isRedesign) {
            // Identity comparison works here because enum constants stay singletons even after
            // passing through a Bundle.
            if (arguments?.getSerializable(PARAM_RECYCLER_VIEW_TAG) === OverviewMode.OVERVIEW_LIVE) {
                recyclerView.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.list_dark_bg)
            } else {
                recyclerView.background =
                    ContextCompat.getDrawable(requireContext(), R.color.list_light_bg)
            }
        } else {
            recyclerView.background =
                ContextCompat.getDrawable(requireContext(), R.color.list_light_bg)
        }
        if (isRedesign) {
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without PARAM_RECYCLER_VIEW_TAG (newInstance sets no arguments) the presenter keeps its
        // default mode, live.
        val mode = arguments?.getSerializable(PARAM_RECYCLER_VIEW_TAG) as OverviewMode?
        presenter.mode = mode ?: presenter.mode
        // Only the upcoming factory writes these keys, and either one being present triggers the
        // call.
        if (arguments?.containsKey(PARAM_SLIDER_ITEM_ID) == true
            || arguments?.containsKey(PARAM_IS_ITEM_GROUP) == true
        ) {
            presenter.setSelectedSliderData(
                arguments?.getLong(PARAM_SLIDER_ITEM_ID) ?: -1L,
                arguments?.getBoolean(PARAM_IS_ITEM_GROUP) ?: false
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_overview, container, false)
        bindViews(rootView)
        // The overlay is looked up only when the flag is on. Otherwise it stays null and every
        // later visibility change on it is skipped.
        redesignOverlay = if (FeatureFlag.getInstance().isEnabled("AD_8717_INPLAY_OVERVIEW_REDESIGN")) {
            rootView.findViewById(R.id.redesign_transparent_bug)
        } else {
            null
        }
        couponsListView = rootView.findViewById(R.id.couponsList)
        // The !! requires the layout to contain couponsList. The holder is built whatever the flag
        // says, but only the redesign scroll listener calls scrollToChecked on it.
        val couponsHolder = CouponsScrollableListViewHolder(couponsListView!!, bus)
        scrollListener.holder = couponsHolder
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these stops the fragment, which can outlive its view, from keeping the
        // destroyed view hierarchy reachable.
        scrollListener.holder = null
        redesignOverlay = null
        couponsListView = null
    }

    /**
     * Coupon-header rows arrive on the main thread and are bound to the current holder. They are
     * dropped while no view exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onSportsScrollableListRowEvent(event: OverviewCouponHeadersRow) {
        scrollListener.holder?.onBindView(event)
    }

    override fun onStart() {
        super.onStart()
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The view is set and the presenter registered on the bus before the overview is
        // requested. The collaborator is posted to the bus before it attaches. Pushed events are
        // handled after a 500 ms delay.
        presenter.apply {
            setView(this@OverviewFragment)
            bus.register(presenter)
            requestOverview()
            subscriptionsCollaborator.run {
                bus.post(this)
                attach(presenter)
            }
            delayExecutor.postDelayed(pushEventsRunnable, 500L)
        }
    }

    override fun onStop() {
        super.onStop()
        // This reverses onStart. It stops every overview use case, resets loading, removes the
        // pending 500 ms runnable and drops queued push events. It then disposes both
        // collaborators, so the next onStart begins with nothing left over.
        presenter.apply {
            detach()
            bus.unregister(presenter)
            getOverviewUseCase.unsubscribe()
            getOverviewSportUseCase.unsubscribe()
            getOverviewGroupUseCase.unsubscribe()
            getOverviewSportMarketsUseCase.cancel()
            getOverviewSportCouponsUseCase.unsubscribe()
            getOverviewStreamableEvents.unsubscribe()
            loading = false
            delayExecutor.mainHandler.removeCallbacks(pushEventsRunnable)
            pendingPushEvents.clear()
            subscriptionsCollaborator.dispose()
            renderablesCollaborator.dispose()
        }
    }

    override fun requestDataFromServer() {
        presenter.requestOverview()
    }

    /**
     * Each adapter update zeroes the accumulated offset, so the scroll threshold counts from this
     * update onward. It also hides the overlay.
     */
    override fun updateAdapter(renderables: List<Renderable>) {
        super.updateAdapter(renderables)
        scrollListener.scrollOffset = 0
        redesignOverlay?.visibility = View.GONE
    }

    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        var holder: CouponsScrollableListViewHolder? = null
        var scrollOffset: Int = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // dy is positive downward and negative upward, so scrollOffset holds the net travel
            // since the last reset. Example: at density 2.0 the threshold is 218 px, and scrolling
            // 150 then 100 gives 250 > 218, so scrollToChecked(false) runs.
            scrollOffset += dy
            holder?.let { holder ->
                val item = holder.item as OverviewCouponHeadersRow?
                val couponHeaders = item?.couponHeaders ?: emptyList()
                // With at least two coupon headers and more than 109dp scrolled
                if (couponHeaders.isNotEmpty() && couponHeaders.size >= 2 && scrollOffset > 109 * (context?.resources?.displayMetrics?.density ?: -1f)) {
                    // The early return only skips the trailing statement, so the overlay is hidden
                    // on every scroll event either way.
                    redesignOverlay?.visibility = View.GONE
                    holder.scrollToChecked(false)
                    return
                }
            }
            redesignOverlay?.visibility = View.GONE
        }
    }
}
