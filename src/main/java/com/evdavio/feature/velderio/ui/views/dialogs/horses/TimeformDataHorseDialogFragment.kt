/*
 * Shows a race's outcomes as a horizontally paging list, one card per horse, and keeps their
 * prices current. Ids from the bundle built by newInstance go to the presenter in onAttach. The
 * presenter is given this fragment as its view and asked to load markets in onStart and onResume,
 * and is detached in onPause. Loaded outcomes arrive in onOutcomesShown, which fills the adapter
 * and can scroll to a chosen horse; price updates arrive in onBetSelected, which patches one model
 * in place and redraws its card.
 */
package com.evdavio.feature.velderio.ui.views.dialogs.horses

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.evdavio.apiclient.data.models.common.PriceModel
import com.evdavio.apiclient.data.models.sports.BridaTorOutcomeModel
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.ui.presenters.sports.HorseRaceOverviewPresenter
import app.binding6.RecyclerListBinding
import velderio.di.TimeformDataInjector
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.actions.BaseMvpFragment
import app.actions.RaceDetailsListener
import app.actions.RaceOutcomeAdapter
import app.webview.WebViewFragment2

class TimeformDataHorseDialogFragment : BaseMvpFragment<HorseRaceOverviewPresenter, RaceDetailsListener>(), RaceDetailsListener {
    /**
     * Assigned in onViewCreated; onBetSelected and onOutcomesShown read it, so they must not run
     * before the view exists.
     */
    lateinit var pagerAdapter: RaceOutcomeAdapter

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: RecyclerListBinding? = null

    fun requireBinding(): RecyclerListBinding = requireNotNull(binding)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // -1 is used only when there is no arguments bundle at all; a key missing from an existing
        // bundle reads as 0.
        val sportId = arguments?.getLong("SPORT_ID_ARG") ?: -1L
        val meetingId = arguments?.getLong("MEETING_ID_ARG") ?: -1L
        val eventId = arguments?.getLong("EVENT_ID_ARG") ?: -1L
        presenter.apply {
            this.meetingId = meetingId
            this.eventId = eventId
            this.sportId = sportId
        }
    }

    override fun inject(component: TimeformDataInjector) = component.injectHorseDialog(this)

    override fun getLoadingView() = binding?.emptyContainer

    override fun getErrorViews() = binding?.loadingBinding

    override fun onBetSelected(outcomeId: Long, price: Double, formattedPrice: String, marketStatus: Int) {
        // An empty outcome list or an outcomeId that matches no model leaves everything unchanged.
        pagerAdapter.outcomes.takeUnless { it.isEmpty() }?.also { data ->
            data.find { it.id == outcomeId }?.let { model ->
                if (model.marketStatus != marketStatus) {
                    model.marketStatus = marketStatus
                }
                // The history is edited as a mutable copy, and the model's history is reassigned
                // only when an entry is actually added.
                model.priceHistory.toMutableList().let { priceHistory ->
                    if (priceHistory.isEmpty() || (
                            price != priceHistory.last().decimalValue || formattedPrice != priceHistory.last().displayValue
                            )
                    ) {
                        // Saves the outgoing price before lines 107-108 overwrite it. This happens
                        // only when the history is empty or the incoming price differs from the
                        // latest entry.
                        priceHistory.add(PriceModel(model.price.displayValue, model.price.decimalValue))
                        model.priceHistory = priceHistory
                    }
                }
                // Example: the model shows 2/1 (3.0), its history ends with 2/1 (3.0), and the
                // update is 5/2 (3.5). Because 3.5 differs from 3.0, 2/1 is appended and the model
                // then shows 5/2.
                model.price.decimalValue = price
                model.price.displayValue = formattedPrice
                // Only the card of the changed outcome is rebound.
                data.indexOf(model).let { pagerAdapter.notifyItemChanged(it) }
            }
        }
    }

    /** A bet placed from the horse's card closes it. */
    override fun onDismiss() = dismiss()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerListBinding.inflate(inflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the destroyed view hierarchy is no longer referenced.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().apply {
            recyclerView.layoutManager = ScrollingLayoutManager(requireContext())
            recyclerView.setHasFixedSize(true)
            // Without an activity the metrics stay at their zero defaults.
            val display = activity?.windowManager?.defaultDisplay
            val metrics = DisplayMetrics()
            display?.getMetrics(metrics)
            val spacing = resources.getDimension(R.dimen.horse_racing_item_spacing).toInt()
            pagerAdapter =
                RaceOutcomeAdapter(metrics, bus, imageLoader).apply {
                    this.spacing = spacing
                    // Each card is the screen width less six spacings; for example, 1080 px with
                    // 16 px spacing gives 984 px.
                    itemWidth = metrics.widthPixels - spacing * 6
                }
            this.recyclerView.adapter = pagerAdapter
            // Snaps each fling to a single card, so the list pages one horse at a time.
            PagerSnapHelper().attachToRecyclerView(recyclerView)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.eventBus.register(presenter)
        dialog?.let {
            it.window?.apply {
                // Stretches the dialog window to fill the screen in both directions.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        run {
            presenter.run {
                view = this@TimeformDataHorseDialogFragment
                loadMarkets()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.run {
            view = this@TimeformDataHorseDialogFragment
            loadMarkets()
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.detach()
    }

    override fun onStop() {
        super.onStop()
        presenter.eventBus.unregister(presenter)
    }

    override fun onOpenRaceInfo() {
        requireBinding().emptyContainer.apply {
            makeVisible()
            // The empty container is also the tap target that opens the information page.
            setOnClickListener { openInformationDialog() }
        }
    }

    /** The timeform information page, as the calrinex filters show it. */
    private fun openInformationDialog() = WebViewFragment2().show(parentFragmentManager, "INFO_DIALOG")

    override fun showLoading() {
        super.showLoading()
        // Hides the information tap target while loading is shown.
        requireBinding().emptyContainer.makeGone()
    }

    override fun onOutcomesShown(outcomes: ArrayList<BridaTorOutcomeModel>) {
        pagerAdapter.apply {
            // The adapter's own list is cleared and refilled rather than replaced by the passed
            // list.
            this.outcomes.clear()
            this.outcomes.addAll(outcomes)
            notifyDataSetChanged()
            arguments?.getLong("OUTCOME_ID_ARG", -1L)?.takeIf { outcomeId ->
                outcomeId != -1L
            }?.let { outcomeId ->
                val raceIndex = outcomes.indexOfFirst { it.id == outcomeId }
                // An outcome id that is not among the loaded outcomes skips the scroll.
                if (raceIndex != -1) {
                    (requireBinding().recyclerView.layoutManager as LinearLayoutManager).smoothScrollToPosition(
                        requireBinding().recyclerView,
                        null,
                        raceIndex
                    )
                }
            }
        }
    }

    class ScrollingLayoutManager(context: Context) :
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
        /**
         * Swaps in a scroller that lines up the target card's start with the list's start, instead
         * of the default alignment.
         */
        override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
            // Requires a non-null recyclerView, whose context is used to build the scroller.
            val linearSmoothScroller = PositionSmoothScroller(recyclerView?.context!!)
            linearSmoothScroller.targetPosition = position
            startSmoothScroll(linearSmoothScroller)
        }

        inner class PositionSmoothScroller(context: Context) : LinearSmoothScroller(context) {
            /**
             * Delegates direction finding to the enclosing layout manager.
             */
            override fun computeScrollVectorForPosition(targetPosition: Int) = let {
                this@ScrollingLayoutManager.computeScrollVectorForPosition(targetPosition)
            }

            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    companion object {
        /**
         * Packs the four ids that onAttach and onOutcomesShown read back; pass -1 as outcomeId to
         * open without scrolling to a horse.
         */
        fun newInstance(
            sportId: Long,
            meetingId: Long,
            eventId: Long,
            outcomeId: Long
    ) = TimeformDataHorseDialogFragment().also {
            it.arguments = Bundle().also {
                it.putLong("SPORT_ID_ARG", sportId)
                it.putLong("MEETING_ID_ARG", meetingId)
                it.putLong("EVENT_ID_ARG", eventId)
                it.putLong("OUTCOME_ID_ARG", outcomeId)
            }
        }
    }
}
