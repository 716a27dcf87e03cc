/*
 * Lists the user's lottery bets, filtered to OPEN or SETTLED by two toggle buttons, with swipe
 * refresh and paging. onViewCreated builds the views and then injects the presenter. onResume
 * hands the presenter this view and reloads, and onPause detaches it. The presenter answers
 * through populateData, onEmptyResponse or onError, each of which hides loading and re-enables
 * swipe refresh. Loaded rows are kept in adapterItemsList, which the adapter is built over.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments

import analytics.logger.ProductRules
import app.di15.ComponentRegistry
import app.interactor.InteractorImpl
import app.livedata.extensions.lazyFindFragmentView
import app.recycler.Renderable
import account.di.LotteryComponent
import account.presenter.async.LotteryPresenter
import telronor.adapter.BaseOptionsAdapter
import toast.FeedbackNotifier
import toast.ToastSnackbarNotifier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evdavio.apiclient.data.models.account.BetsStatusFilter
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.presentation.views.recyclerview.factories.LotteryRowFactory
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EmptyHistoryRow

import java.lang.ref.WeakReference

import javax.inject.Inject

class LotteryFragment() : AccountBaseFragment(), LotteryFragmentView {

    private val adapterItemsList = ArrayList<Renderable>()
    private val recyclerLottery by lazyFindFragmentView<RecyclerView>(R.id.recycler_view)
    private val filterOpen by lazyFindFragmentView<Button>(R.id.filter_open)
    private val filterSettled by lazyFindFragmentView<Button>(R.id.filter_settled)
    /**
     * Set from loadMoreData's result, and cleared when a next page arrives or an error is
     * reported.
     */
    private var loadingMore = false

    /**
     * Starts as OPEN, which matches the Open button being activated in initViews.
     */
    private var lottoBetFilter = BetsStatusFilter.OPEN

    @Inject
    lateinit var presenter: LotteryPresenter

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: BaseOptionsAdapter

    /**
     * Does nothing when OPEN is already active, so a repeated tap does not reload; otherwise it
     * flips both buttons and reloads with the new filter.
     */
    fun buttonOpenClick() {
        if (!filterOpen.isActivated) {
            lottoBetFilter = BetsStatusFilter.OPEN
            filterSettled.isActivated = false
            filterOpen.isActivated = true
            requestDataFromServer()
        }
    }

    /**
     * Mirror of buttonOpenClick for the SETTLED filter.
     */
    private fun buttonSettledClick() {
        if (!filterSettled.isActivated) {
            lottoBetFilter = BetsStatusFilter.SETTLED
            filterSettled.isActivated = true
            filterOpen.isActivated = false
            requestDataFromServer()
        }
    }

    override fun initViews(
        rootView: View,
        customNotificationImpl: FeedbackNotifier,
        bus: Bus,
        imageLoader: ImageLoader
    ) {
        super.initViews(rootView, customNotificationImpl, bus, imageLoader)

        activity.apply {
            layoutManager = LinearLayoutManager(this)
            recyclerLottery.setLayoutManager(layoutManager)
            recyclerLottery.setHasFixedSize(false)
            // Marks the default filter, so the first tap on Open is ignored and the first tap on
            // Settled switches.
            filterOpen.isActivated = true
            createAdapter()
            setLoadingMoreListener()
            mSwipeRefreshLayout.setOnRefreshListener { requestDataFromServer() }
            filterOpen.setOnClickListener { buttonOpenClick() }
            filterSettled.setOnClickListener { buttonSettledClick() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_lottery, container, false)
    }

    /**
     * Adds the empty row only when nothing is shown, and picks the text from the current filter.
     */
    override fun onEmptyResponse() {
        if (adapterItemsList.isEmpty()) {
            adapterItemsList.add(EmptyHistoryRow(getString(if (lottoBetFilter == BetsStatusFilter.OPEN) R.string.ActivityHome_EmptyHistoryLottoOpen else R.string.ActivityHome_EmptyHistoryLottoSettled)))
            mSwipeRefreshLayout.setEnabled(true)
            adapter.notifyDataSetChanged()
            hideLoading()
        }
    }

    override fun onError(e: String?) {
        // Null or blank messages fall back to the generic connection error.
        val msg = if (e.isNullOrBlank()) getString(R.string.Generic_UnableToConnect) else e
        // With no rows the full error view is shown; otherwise a message appears over the rows
        // already listed.
        if (adapterItemsList.isEmpty()) {
            showErrorView(msg)
        } else {
            showErrorMessage(msg)
        }
        mSwipeRefreshLayout.setEnabled(true)
        hideLoading()
        loadingMore = false
    }

    override fun onPause() {
        super.onPause()
        presenter.detach()
    }

    override fun onResume() {
        super.onResume()
        // The presenter is injected in onViewCreated, which runs before onResume, so it is ready
        // here.
        presenter.view = this
        requestDataFromServer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, ToastSnackbarNotifier(WeakReference(context)), bus, ImageLoader.Default.newInstance(this))

        injectDependencies()
    }

    override fun populateData(models: List<Renderable>, isNewPage: Boolean) {
        // A first page (isNewPage false) scrolls to the top; a next page only releases the
        // loadingMore guard.
        if (!isNewPage) {
            layoutManager.scrollToPosition(0)
        } else {
            loadingMore = false
        }

        // Rows are appended; a fresh load replaces the old ones because requestDataFromServer
        // clears the list first.
        adapterItemsList.addAll(models)
        adapter.notifyDataSetChanged()
        mSwipeRefreshLayout.setEnabled(true)
        hideLoading()
    }

    override fun requestDataFromServer() {
        if (accountManager.getCurrentState().settings.isLoggedIn()) {
            // Swipe refresh stays off while loading. populateData, onEmptyResponse and onError turn it back on.
            mSwipeRefreshLayout.setEnabled(false)
            hideErrorView()
            adapterItemsList.clear()
            showLoading()
            presenter.requestData(lottoBetFilter)
            // Reports the active filter's name to analytics on every load.
            with(ProductRules) { trackFragment(lottoBetFilter.toString()) }

        } else if (getActivity() != null) {
            // A logged-out user closes the hosting activity when one is attached.
            getActivity()?.finish()
        }
    }

    private fun createAdapter() {
        // The adapter is given adapterItemsList, which the other methods fill and clear before
        // notifying it.
        adapter = BaseOptionsAdapter(adapterItemsList, InteractorImpl(LotteryRowFactory()))
        recyclerLottery.setAdapter(adapter)
    }

    /**
     * accountManager is set before injectLottery fills presenter.
     */
    private fun injectDependencies() {
        val lotteryComponent = ComponentRegistry.getComponent(LotteryComponent::class.java)
        lotteryComponent.provide().getAccountManagerProxy().let {
            accountManager = it
        }
        lotteryComponent.injectLottery(this)
    }

    private fun setLoadingMoreListener() {
        recyclerLottery.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Asks for the next page once the last visible row nears the end of the list
                var visibleItems = recyclerLottery.childCount
                val totalItems = layoutManager.itemCount
                val lastItem = layoutManager.findLastVisibleItemPosition()
                // Skips lists with a single row, such as the empty-history row alone.
                if (!loadingMore && totalItems > 1) {
                    visibleItems += 4
                    // With 8 visible rows of 30, the threshold is 30 − 12 = 18, so loadMoreData
                    // runs once position 18 or later is visible.
                    if (totalItems - visibleItems <= lastItem) {
                        loadingMore = presenter.loadMoreData()
                    }
                }
            }
        })
    }
}
