/*
 * Shows the casino games bet history as a paged list of rows, built on the listRenderable list and
 * adapter that EvtaVioBaseFragment provides. Dependencies are injected in onCreateView before the
 * base view is built. Each onResume points the presenter at this fragment, registers on the bus
 * and reloads from offset 0. Scrolling asks the presenter for the next page, and the presenter
 * answers through populateData, onEmptyResponse and childsLoadedSuccessfully. Bus session events,
 * received only between onResume and onPause, ask the presenter for a session's spins.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments

import analytics.logger.ProductRules
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.domain.events.SessionEvent
import com.evdavio.feature.account.domain.events.SessionRowsEvent
import com.evdavio.feature.account.ui.R
import com.evdavio.feature.account.ui.presentation.views.recyclerview.factories.EvtaVioRowFactory
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EmptyHistoryRow
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioCasinoMainTicketRow
import com.evdavio.tortavex.HistoryViewDelegate
import app.coroutines.CoroutineLauncher
import org.greenrobot.eventbus.Subscribe
import app.interactor.InteractorImpl
import javax.inject.Inject
import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import account.presenter.async.loadCasinoGamesHistoryPaged
import kotlinx.coroutines.launch
import account.presenter.async.EvtaVioCasinoPresenter
import app.recycler.Renderable
import telronor.adapter.BaseOptionsAdapter
import toast.FeedbackNotifier

class EvtaVioCasinoFragment : EvtaVioBaseFragment() {

    companion object {
        const val FRAGMENT_TAG = "EvtaVioCasinoFragment"
    }

    @Inject
    override lateinit var presenter: EvtaVioCasinoPresenter

    /**
     * Shared casinoHistory delegate: attach passes it the context from onAttach, and detach
     * cancels its job from onDetach.
     */
    private val historyDelegate: HistoryViewDelegate = HistoryViewDelegate.casinoHistory

    /**
     * Both lookups return null before the view exists or after it is destroyed, so requireView
     * never throws here.
     */
    override val clickGrabber: View? get() {
        return if(view == null) null else requireView().findViewById<View?>(R.id.fragment_my_bets_click_grabber)
    }

    override val recyclerView: RecyclerView? get() {
        return if(view == null) null else requireView().findViewById<RecyclerView?>(R.id.recycler_view)
    }

    override fun setFragmentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return inflater.inflate(R.layout.fragment_my_bets_casino, container, false)
    }

    override fun initViews(
        rootView: View?,
        customNotificationImpl: FeedbackNotifier?,
        bus: Bus?,
        imageLoader: ImageLoader?
    ) {
        super.initViews(rootView, customNotificationImpl, bus, imageLoader)
        // Sets empty Compose content, so the rewards list view shows nothing.
        rootView?.findViewById<ComposeView?>(R.id.my_bet_history_casino_rewards_list_view)?.setContent { }
        // Records this screen as the last one shown; EvtaVioFragment.isCasinoTab compares this
        // value with FRAGMENT_TAG to reopen the casino tab.
        sharedPreferences.putString("ACCOUNT_MY_BETS_FRAGMENT", "EvtaVioCasinoFragment")
        // Returns true when a page load starts. Returns false when the presenter is not attached
        // or nextOffset is 0, the value reloadFromStart resets it to.
        setLoadingMoreListener {
            val presenter = presenter
            if (presenter.isAttached && presenter.nextOffset != 0) {
                presenter.view.showLoading()
                // The offset is read before launching, so the coroutine requests the page seen at
                // scroll time even if nextOffset changes first.
                val nextOffset = presenter.nextOffset
                presenter.getOrCreateScope().launch { presenter.loadCasinoGamesHistoryPaged(nextOffset, true) }
                true
            } else false
        }
    }

    fun attach(context: Context) {
        historyDelegate.attach(context)
    }

    fun detach() {
        historyDelegate.job?.cancel(null)
    }

    /**
     * Without a new page, the parent row is expanded in place and children are added at
     * adapterPosition. With a new page, children are added at adapterPosition minus one, and the
     * row at the old index is removed 50 ms later; for example, adapterPosition 5 adds children at
     * 4 and then removes index 5.
     */
    override fun childsLoadedSuccessfully(rowStorage: List<Renderable>, isNewPage: Boolean, adapterPosition: Int) {
        var position = adapterPosition
        if (!isNewPage) {
            val spins = listRenderable[adapterPosition]
            // Only an EvtaVioCasinoMainTicketRow is expanded; any other row is just redrawn by
            // notifyItemChanged.
            val spinsRow = if (spins is EvtaVioCasinoMainTicketRow) spins else null
            spinsRow?.expanded = true
            adapter.notifyItemChanged(adapterPosition)
        } else {
            // Drop the row at the original position shortly after the child rows are added
            Handler().postDelayed({ adapter.removeRenderable(adapterPosition) }, 50L)
            position--
        }
        addChildsItems(position, rowStorage)
    }

    /**
     * The adapter wraps listRenderable itself, so each change to that list needs a notify call
     * before it shows.
     */
    override fun createAdapter() {
        val bus = this.bus
        val renderableFactory = EvtaVioRowFactory(bus)
        val optionsFactory = InteractorImpl(renderableFactory)
        adapter = BaseOptionsAdapter(listRenderable, optionsFactory)
        recyclerView?.adapter = adapter
    }

    override fun onEmptyResponse() {
        // The empty row is added only to an empty list, so repeated empty responses add no second
        // placeholder and earlier rows are kept.
        if (listRenderable.isEmpty()) {
            listRenderable.add(EmptyHistoryRow(context?.getString(R.string.empty_bet_history_casino)))
            adapter.notifyDataSetChanged()
        }
    }

    override fun populateData(models: List<Renderable>, isNewPage: Boolean) {
        // Rows are appended and never replaced; loadingMore is cleared only for a new page.
        if (isNewPage) loadingMore = false
        listRenderable.addAll(models)
        adapter.notifyDataSetChanged()
    }

    override fun requestDataFromServer() {
        requestDataFromServer { reloadFromStart() }
    }

    /** The load that requestDataFromServer hands to the base fragment (also run by providers.ProviderSwitch case 4). */
    fun reloadFromStart() {
            val presenter = presenter
            // Resetting lastMonth to -1 and nextOffset to 0 before a null-offset load starts over;
            // the paging listener stays idle until nextOffset is nonzero again.
            presenter.lastMonth = -1
            presenter.nextOffset = 0
            presenter.getOrCreateScope().launch { presenter.loadCasinoGamesHistoryPaged(null, false) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs before super.onCreateView, so presenter is set while the base fragment
        // builds the view.
        injectDependencies().injectEvtaVioCasino(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The view is re-pointed on every resume, and the list reloads from the start each time
        // the screen returns.
        presenter.view = this
        bus.register(this)
        requestDataFromServer()
        with(ProductRules) { trackFragment() }
    }

    @Subscribe
    fun onEvent(event: SessionEvent) {
        // A SessionEvent carries no row count, so null fills that slot and event.count is passed
        // as the total.
        presenter.loadCasinoGameSpins(event.rowStorage.toMutableList(), null, event.count, event.sessionId)
    }

    @Subscribe
    fun onEvent(event: SessionRowsEvent) {
        presenter.loadCasinoGameSpins(event.rowStorage.toMutableList(), event.rowCount, event.totalCount, event.sessionId)
    }

    override fun onPause() {
        super.onPause()
        bus.unregister(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attach(context)
    }

    override fun onDetach() {
        super.onDetach()
        detach()
    }
}
