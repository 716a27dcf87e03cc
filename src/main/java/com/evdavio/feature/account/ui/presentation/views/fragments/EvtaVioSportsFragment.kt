/*
 * Displays the sports bets for one status filter in a paged list with pull-to-refresh, and gets
 * its rows from EvtaVioSportsPresenter. onResume registers the fragment on the bus, binds itself
 * as the presenter's view and refetches. onPause undoes the registration and detaches the
 * presenter. Fetches pass the current sportBetFilter to presenter.fetchBets. Reaching the bottom
 * of the list asks for the next page. A BetSettlementEvent asks the presenter to load a bet's
 * details, which come back through childsLoadedSuccessfully at the row's adapter position.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.evdavio.apiclient.data.models.account.BetsStatusFilter
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.domain.events.BetSettlementEvent
import com.evdavio.feature.account.ui.presentation.views.recyclerview.factories.EvtaVioRowFactory
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EmptyHistoryRow
import com.evdavio.tortavex.HistoryViewDelegate
import org.greenrobot.eventbus.Subscribe
import app.interactor.InteractorImpl
import javax.inject.Inject
import telronor.adapter.BaseOptionsAdapter
import account.presenter.async.EvtaVioSportsPresenter
import account.presenter.async.loadBetDetails
import toast.FeedbackNotifier
import app.recycler.Renderable

/**
 * Shows the sports bets for one filter (OPEN or SETTLED), inside EvtaVioSportsPlaceholderFragment's
 * container.
 */
class EvtaVioSportsFragment : EvtaVioBaseFragment() {

    /**
     * Supplied by the injectEvtaVioSports call in onCreateView, so it must not be read before that
     * call has run.
     */
    @Inject
    override lateinit var  presenter : EvtaVioSportsPresenter

    /**
     * A shared instance from HistoryViewDelegate. Its job is cancelled in onDetach but the field
     * itself is never replaced.
     */
    private val historyDelegate : HistoryViewDelegate = HistoryViewDelegate.sportHistory

    /**
     * Stays OPEN unless the fragment's arguments carry a filter, which initViews reads.
     */
    private var sportBetFilter: BetsStatusFilter = BetsStatusFilter.OPEN

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attach(context)
    }

    override fun onDetach() {
        super.onDetach()
        detach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs before super.onCreateView, so the presenter is set when the base class
        // builds the view and calls initViews.
        injectDependencies().injectEvtaVioSports(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setFragmentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.my_bets_sports, container, false)
    }

    override fun initViews(rootView: View?, customNotificationImpl: FeedbackNotifier?, bus: Bus?, imageLoader: ImageLoader?) {
        super.initViews(rootView, customNotificationImpl, bus, imageLoader)
        rootView?.apply {
            findViewById<ComposeView>(R.id.compose_view)?.setContent {
                MyAccountBottomSheet()
            }
        }
        // Records this fragment's tag as the current My Bets screen under the same key the
        // placeholder writes its own tag to.
        sharedPreferences.putString("ACCOUNT_MY_BETS_FRAGMENT", FRAGMENT_TAG)

        setLoadingMoreListener {
            // Called when the RecyclerView reaches the bottom
            presenter.loadNextPage()
        }

        mSwipeRefreshLayout.isEnabled = true
        mSwipeRefreshLayout.setOnRefreshListener { requestDataFromServer() }

        // Arguments set through newInstance always hold a filter. With no filter stored, the
        // default OPEN is fetched straight away.
        val selectedFilter = arguments?.getSerializable(EvtaVioSportsPlaceholderFragment.SELECTED_FILTER)
        if (selectedFilter == null) {
            requestDataFromServer()
        } else {
            sportBetFilter = selectedFilter as BetsStatusFilter
        }
        // Translations are requested on every initViews call, whichever branch above ran.
        presenter.fetchTranslations()
    }

    override fun createAdapter() {
        // Rows are built by EvtaVioRowFactory over the shared listRenderable, so list edits must
        // be followed by adapter notifications.
        adapter = BaseOptionsAdapter(listRenderable, InteractorImpl(EvtaVioRowFactory(bus)))
        recyclerView?.adapter = adapter
    }

    /**
     * Redraws the parent row at adapterPosition, then hands its child rows to addChildsItems for
     * that same position.
     */
    override fun childsLoadedSuccessfully(rowStorage: List<Renderable>, isNewPage: Boolean, adapterPosition: Int) {
        adapter.notifyItemChanged(adapterPosition)
        addChildsItems(adapterPosition, rowStorage)
    }

    /**
     * A first page scrolls to the top. A next page clears loadingMore so the next bottom reach can
     * trigger another load. The rows are appended in both cases, so clearing old rows is left to
     * the caller.
     */
    override fun populateData(models: List<Renderable>, isNewPage: Boolean) {
        if(!isNewPage) {
            layoutManager.scrollToPosition(0)
        } else {
            loadingMore = false
        }
        listRenderable.addAll(models)
        adapter.notifyDataSetChanged()
        hideLoading()
    }

    /**
     * An empty response only adds a placeholder row when nothing is shown yet. An empty next page
     * leaves existing rows as they are.
     */
    override fun onEmptyResponse() {
        if (listRenderable.isEmpty()) {
            val emptyMessage = if (sportBetFilter == BetsStatusFilter.OPEN) {
                R.string.no_open_bets
            } else {
                R.string.no_settled_bets
            }
            // If the fragment has no context, the row is built with a null message.
            listRenderable.add(EmptyHistoryRow(context?.getString(emptyMessage)))
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Looked up on each access, so it is null before the view exists or after it is destroyed.
     */
    override val recyclerView: RecyclerView?  get() = view?.findViewById(R.id.my_bets_rv)

    override val clickGrabber: View? get() = view?.findViewById(R.id.background_catcher)

    /**
     * Wraps the fetch in the base class's request handling and always uses the filter held at call
     * time.
     */
    override fun requestDataFromServer() {
        super.requestDataFromServer {
            presenter.fetchBets(sportBetFilter)
        }
    }

    fun attach(context: Context) {
        historyDelegate.attach(context)
    }

    fun detach() {
        // Only the delegate's job is cancelled. Nothing detaches the delegate from the context.
        historyDelegate.job?.cancel(null)
    }

    @Subscribe
    fun onEvent(event: BetSettlementEvent) {
        // Destructuring follows the event's component order, so reordering its properties would
        // silently swap these arguments.
        val (betId, rows, position, description, createDate, betReference ) = event
        // Events that arrive while the presenter is detached are dropped, with no loading
        // indicator shown.
        if (presenter.isAttached) {
            presenter.view.showLoading()
            presenter.loadBetDetails(betId, rows, position, description, createDate, betReference)
        }
    }

    override fun onResume() {
        super.onResume()
        bus.register(this)
        presenter.view = this
        // Refetches on every resume, in addition to any fetch already made in initViews.
        requestDataFromServer()
    }

    override fun onPause() {
        super.onPause()
        bus.unregister(this)
        presenter.detach()
    }

    companion object {

        const val FRAGMENT_TAG = "EvtaVioSportsFragment"
        const val INFO_DIALOG = "INFO_DIALOG"

        /** The loading-more listener that initViews sets (also run by app.di6.ProviderSwitch case 6). */
        @JvmStatic
        fun initViewsPredicate(fragment: EvtaVioSportsFragment): Boolean = fragment.presenter.loadNextPage()

        /**
         * Stores the filter under the placeholder's SELECTED_FILTER key, which initViews reads
         * back.
         */
        fun newInstance(betsStatusFilter: BetsStatusFilter): EvtaVioSportsFragment {
            val f = EvtaVioSportsFragment()
            val args = Bundle()
            args.putSerializable(EvtaVioSportsPlaceholderFragment.SELECTED_FILTER, betsStatusFilter)
            f.arguments = args
            return f
        }
    }
}
