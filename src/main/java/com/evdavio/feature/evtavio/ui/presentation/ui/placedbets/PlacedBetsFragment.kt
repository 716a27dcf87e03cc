/*
 * Lists the user's placed bets for one BetStatus section, either paged in as the list scrolls or,
 * when an event id is given, fetched for that event only. Dependencies are injected in onAttach
 * before the view model is first built, because its factory comes from injection. The view model's
 * LiveData streams feed a PlacedBetsAdapter, whose row actions call back into the view model, the
 * bus and the about-cash-out dismissal. onStart starts the push, comment and score listeners and
 * sets up loading. onStop stops push watching, removes the scroll listener and clears the adapter,
 * so each start begins from an empty list.
 */
package com.evdavio.feature.evtavio.ui.presentation.ui.placedbets

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import bets.PlacedBetViewData
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.commons.presentation.views.recyclerview.decorators.MarginItemDecoration
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.feature.evtavio.ui.R
import com.evdavio.feature.evtavio.ui.databinding.FragmentPlacedBetsBinding
import cashout.model.PagedResult as PagingLoadUIResult
import cashout.model.CashoutState
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import app.evtavio.placedbets.PlacedBetsInfoDialogHandler
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.rendering.PlacedBetsAdapter
import com.evdavio.feature.evtavio.ui.presentation.utils.PagingScrollListener
import app.di15.ComponentRegistry
import app.livedata.extensions.lazyNone
import app.livedata.extensions.makeGone
import app.livedata.extensions.observeViewLifecycle
import app.evtavio.di.PlacedBetsInjector
import javax.inject.Inject
import messages.GoToEventMessage
import bets.BetStatus
import app.storage2.KeyValueStore
import toast.FeedbackNotifier
import viewmodel.ViewModelFactory

class PlacedBetsFragment : BindingFragment<FragmentPlacedBetsBinding>(FragmentPlacedBetsBinding::inflate) {

    @Inject
    lateinit var analyticsTracker: ViewModelFactory

    @Inject
    lateinit var settings: FeedbackNotifier

    @Inject
    lateinit var featureConfig: KeyValueStore

    @Inject
    lateinit var accountManager: AccountManagerProxy

    @Inject
    lateinit var bus: Bus

    val viewModel by lazyNone<PlacedBetsViewModel> {
        ViewModelProvider(this, analyticsTracker)[PlacedBetsViewModel::class.java]
    }

    private val jalveDorLazy = lazy {
        { response: PlacedBetViewData -> viewModel.onBetProposal(response) }
    }

    /**
     * Built on first use, reading the currency code from the account state at that moment; it
     * needs the fragment attached for requireContext.
     */
    val adapter: PlacedBetsAdapter by lazy {
        PlacedBetsAdapter(
            accountManager.getCurrentState().accountInfo.currencyIsoCode,
            ImageLoader.newInstance(requireContext()),
            PlacedBetsAdapter.Actions(
                ::forwardToBus,
                viewModel::updateBetState,
                viewModel::requestCashout,
                PlacedBetsInfoDialogHandler(this),
                ::hideAboutCashout
            ),
            section
        )
    }

    private val scrollListenerLazy = lazy {
        PagingScrollListener(viewModel::loadPage)
    }

    /**
     * Falls back to OPEN when there are no arguments or no section in them.
     */
    val section: BetStatus
        get() = arguments?.getParcelable<BetStatus>(SECTION_KEY) ?: BetStatus.OPEN

    /**
     * newInstance stores a null eventId when none is given, and getLong then returns 0, which
     * onStart treats as no event, so all bets are paged.
     */
    val eventId: Long
        get() = arguments?.getLong(EVENT_ID)?: 0L

    /** Hands a bet row's message (such as going to the bet's event) to the bus. */
    fun interface BusForwarder {
        operator fun invoke(message: Any)
    }

    /** Moves a bet row to a new cash-out state. */
    fun interface BetStateHandler {
        operator fun invoke(state: CashoutState, bet: PlacedBetViewData)
    }

    /** Cashes a bet out, in part when a partial value is given. */
    fun interface CashoutRequestHandler {
        operator fun invoke(bet: PlacedBetViewData, partialValue: Double?)
    }

    // The "about cash out" row stays hidden once the user dismissed it.
    private fun hideAboutCashout() {
        // Written to the key-value store, so the flag outlives this fragment and is read again in
        // handlePageResponse.
        featureConfig.putBoolean(ABOUT_CASHOUT_DISMISSED, true)
        adapter.hideAboutCashout()
    }

    // Passes the message on to the bus unless it targets the event this screen already shows
    fun forwardToBus(message: Any) {
        // On a screen for event 42, a GoToEventMessage for event 42 is dropped, while any other
        // message is posted.
        if (message !is GoToEventMessage || message.eventId != eventId) {
            bus.post(message)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first touched, because its lazy factory is injected here.
        ComponentRegistry.getComponent(PlacedBetsInjector::class.java).inject(this)
        viewModel.setBetSection(section)
    }

    override fun onStart() {
        super.onStart()
        viewModel.createPushListener()
        viewModel.createCommentsListener()
        viewModel.createScoresListener()
        binding.noBetsView.makeGone()
        binding.shimmer.startShimmer()
        if(eventId==0L) {
            // The adapter was cleared in onStop, so the paging listener is reset before it is
            // attached again.
            val listener = scrollListenerLazy.value
            listener.reset()
            binding.recyclerView.addOnScrollListener(listener)
        } else {
            viewModel.getEventBets(eventId)
        }
    }

    override fun onStop() {
        super.onStop()
        // Removing is harmless in the event-bets case, where the listener was never added.
        binding.recyclerView.removeOnScrollListener(scrollListenerLazy.value)
        adapter.clear()
        viewModel.stopWatchingPush()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // while the fragment lives on.
        viewModel.pageResponse.observe(
            viewLifecycleOwner,
            this::handlePageResponse
        )
        viewModel.removeBetEvent.observe(viewLifecycleOwner) { adapter.removeBet(it) }
        viewModel.cashoutResult.observe(viewLifecycleOwner) { adapter.onCashoutResult(it) }
        viewModel.cashout.observe(viewLifecycleOwner) { adapter.onCashout(it) }
        viewModel.cashoutResults.observe(viewLifecycleOwner) { adapter.onCashoutResults(it) }
        viewModel.alert.observe(viewLifecycleOwner) { adapter.showAlert(it) }
        binding.recyclerView.apply {
            itemAnimator = null
            addItemDecoration(
                MarginItemDecoration(
                    verticalMargin = resources.getDimensionPixelOffset(R.dimen.bets_list_bottom_margin),
                    shouldLastItemHasBottomMargin = false,
                    shouldFirstItemHasTopMargin = false
                )
            )
            adapter = this@PlacedBetsFragment.adapter
        }
        observeViewLifecycle(viewModel.refreshEvent) {
            adapter.notifyDataSetChanged()
        }
        viewModel.eventId = eventId
    }

    private fun handlePageResponse(result: PagingLoadUIResult) {
        // Any page result, success or not, ends the shimmer started in onStart.
        binding.shimmer.stopShimmer()
        // The about-cash-out row is offered only until hideAboutCashout stores the dismissal flag.
        adapter.submitPage(result, !featureConfig.getBooleanOrFalse(ABOUT_CASHOUT_DISMISSED))
        // isLoading becomes true only after a successful page reports no next page, and any other
        // result sets it false.
        scrollListenerLazy.value.isLoading = result is PagingLoadUIResult.Success && !result.isNextPageAvailable
    }

    companion object {

        private const val SECTION_KEY = "SECTION_KEY"
        private const val EVENT_ID = "EVENT_ID"
        private const val ABOUT_CASHOUT_DISMISSED = "ABOUT_CASHOUT_DISMISSED"

        fun newInstance(section: BetStatus, eventId: Long? = null): PlacedBetsFragment {
            val instance = PlacedBetsFragment()
            instance.arguments = bundleOf(SECTION_KEY to section, EVENT_ID to eventId)
            return instance
        }
    }
}
