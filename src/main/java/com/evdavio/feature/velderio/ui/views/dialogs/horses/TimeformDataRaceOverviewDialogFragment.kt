/*
 * Shows a race overview in a dialog, with one bet button per runner outcome, loaded from a URL
 * passed in through newInstance. onCreateView binds the layout, and onActivityCreated recovers the
 * URL. onResume then makes this fragment the presenter's view, registers the presenter on its bus
 * and asks it to load. Results arrive through the RaceOverviewListener callbacks:
 * onRaceOverviewLoaded builds the screen, and onBetSelected patches one button's price and status
 * in place. The binding exists only between onCreateView and onDestroyView, so a callback outside
 * that window fails in requireBinding.
 */
package com.evdavio.feature.velderio.ui.views.dialogs.horses

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import app.actions.BaseMvpFragment
import app.actions.RaceOverviewListener
import app.binding6.DetailCardBinding
import app.livedata.extensions.updateVisibility

import com.evdavio.apiclient.data.models.common.PriceModel
import com.evdavio.apiclient.data.models.sports.BridaTorOutcomeModel
import com.evdavio.apiclient.data.models.sports.RaceOverviewModel
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.ui.views.custom.BridaTorBetButton

import bridator.BridaTorTimeformPresenter

import velderio.di.TimeformDataInjector

class TimeformDataRaceOverviewDialogFragment : BaseMvpFragment<BridaTorTimeformPresenter, RaceOverviewListener>(),
    RaceOverviewListener {
    companion object {
        /**
         * Puts the URL in the arguments bundle rather than a field, so onActivityCreated can read
         * it again after the fragment is recreated.
         */
        fun newInstance(timeformUrl: String): TimeformDataRaceOverviewDialogFragment {
            val bundle = Bundle().apply {
                putString(TIMEFORM_URL_ARG, timeformUrl)
            }
            return TimeformDataRaceOverviewDialogFragment().apply { arguments = bundle }
        }

        private const val TIMEFORM_URL_ARG = "TIMEFORM_URL_ARG"
    }

    var timeformUrl: String? = null
    private var binding: DetailCardBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException when called before onCreateView or after
     * onDestroyView.
     */
    private val requireBinding get() = requireNotNull(binding)

    override fun inject(component: TimeformDataInjector) =
        component.injectRaceOverviewDialog(this)

    override fun onBetSelected(
        outcomeId: Long,
        decimalValue: Double,
        formattedPrice: String,
        marketStatus: Int
    ) {
        // Scans the container for the first BridaTorBetButton whose outcomeId matches; if none
        // matches, the update is silently ignored.
        for (i in 0 until requireBinding.outcomesContainer.childCount) {
            val child = requireBinding.outcomesContainer.getChildAt(i)
            if (child is BridaTorBetButton && outcomeId == child.outcomeId) {
                // The status is reapplied only when it actually changes, so repeated price ticks
                // do not redraw the button state.
                if (child.outcome.marketStatus != marketStatus) {
                    child.outcome.marketStatus = marketStatus
                    child.applyOutcomeState()
                }

                // Keep the current price in the history before it gets replaced
                val priceHistory = child.outcome.priceHistory.toMutableList()
                // The price being replaced is appended only when the history's last entry differs
                // from the incoming price. For example, with an empty history, a current price of
                // 2.0 and an incoming 3.0, the 2.0 entry is added before the price becomes 3.0.
                if (priceHistory.isEmpty() ||
                    priceHistory.last().decimalValue != decimalValue ||
                    priceHistory.last().displayValue != formattedPrice
                ) {
                    priceHistory.add(
                        PriceModel(
                            child.outcome.price.displayValue,
                            child.outcome.price.decimalValue
                        )
                    )
                    child.outcome.priceHistory = priceHistory
                    child.updatePriceHistory()
                }
                // The price object is mutated in place and the odds text is refreshed from
                // oddValue, rather than building a new button.
                child.outcome.price.decimalValue = decimalValue
                child.outcome.price.displayValue = formattedPrice
                child.odds.text = child.oddValue
                // Stops after the first matching button, so duplicate outcome ids beyond it are
                // not updated.
                return
            }
        }
    }

    /** A bet placed from the overview closes it. */
    override fun onDismiss() = dismiss()

    override fun onRaceOverviewLoaded(
        eventId: Long,
        raceOverview: RaceOverviewModel?,
        outcomes: ArrayList<BridaTorOutcomeModel>
    ) {
        // Each optional section and its divider are hidden when its value is null or empty. Best
        // odds guaranteed is shown only for an explicit true, so null hides it.
        raceOverview?.let {
            val distance = it.distance
            requireBinding.hrTimeformStatsDistanceContainer.updateVisibility(!distance.isNullOrEmpty(), false)
            requireBinding.distanceDivider.updateVisibility(!distance.isNullOrEmpty(), false)
            requireBinding.distanceValue.text = distance

            val eachWayTerms = it.placeTerms
            requireBinding.hrTimeformEachWayContainer.updateVisibility(!eachWayTerms.isNullOrEmpty(), false)
            requireBinding.hrTimeformEachWayDivider.updateVisibility(!eachWayTerms.isNullOrEmpty(), false)
            requireBinding.eachWayValue.text = eachWayTerms

            val bestOddsGuaranteed = it.bestOddsGuaranteed == true
            requireBinding.hrTimeformBestOddsGuaranteed.updateVisibility(bestOddsGuaranteed, false)
            requireBinding.hrTimeformBestOddsDivider.updateVisibility(bestOddsGuaranteed, false)

            val ground = it.going
            requireBinding.hrTimeformStatsGroundContainer.updateVisibility(!ground.isNullOrEmpty(), false)
            requireBinding.groundValue.text = ground
            requireBinding.raceTitle.text = it.raceTitle
            requireBinding.analystVerdict.text = it.analystVerdict
        }
        context?.let {
            // Clears the container before rebuilding, so a reload from another onResume does not
            // stack duplicate buttons. If there is no context, the existing buttons are left
            // untouched.
            requireBinding.outcomesContainer.removeAllViewsInLayout()
            // Only the final outcome gets true for the last-item flag: with three outcomes, just
            // index 2.
            outcomes.forEachIndexed { index, outcomeModel ->
                val betButton = BridaTorBetButton(
                    hashCode().toLong(),
                    it,
                    bus,
                    imageLoader,
                    outcomeModel,
                    index == outcomes.size - 1,
                    "RaceOverview",
                    eventId,
                    true
                )
                requireBinding.outcomesContainer.addView(betButton)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Prefers the saved state and falls back to the arguments when the saved bundle lacks the
        // key.
        timeformUrl = if (savedInstanceState != null) {
            savedInstanceState.getString(TIMEFORM_URL_ARG) ?: arguments?.getString(TIMEFORM_URL_ARG)
        } else {
            arguments?.getString(TIMEFORM_URL_ARG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with no parent, so the root's layout params come from the dialog window set in
        // onStart.
        binding = DetailCardBinding.bind(inflater.inflate(R.layout.detail_card, null))
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onResume() {
        super.onResume()
        presenter.view = this
        presenter.bus.register(presenter)
        // Runs on every resume, so the overview is fetched again each time the dialog returns to
        // the foreground.
        timeformUrl?.let { presenter.loadRaceOverview(it) }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full width, with its height wrapping the content.
        dialog?.let { it.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) }
        requireBinding.analystVerdict.movementMethod = ScrollingMovementMethod()
        // The error view's action button simply closes the dialog instead of retrying.
        getErrorViews()?.actionButton?.setOnClickListener {
            dismiss()
        }
    }

    override fun onStop() {
        super.onStop()
        // Undoes the bus registration made in onResume.
        presenter.bus.unregister(presenter)
    }

    /**
     * These return null once the view is destroyed, since they read the nullable binding.
     */
    override fun getErrorViews() = binding?.emptyState
    override fun getLoadingView() = binding?.loadingView
}
