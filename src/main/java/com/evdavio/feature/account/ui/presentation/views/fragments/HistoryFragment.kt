/*
 * Shows the signed-in user's banking history as a paged list and lets a withdrawal be cancelled
 * from it. The fragment owns the row list passed to the adapter. HistoryPresenter fills that list
 * through the HistoryFragmentView callbacks, and each change is followed by notifyDataSetChanged.
 * A scroll listener asks the presenter for the next page near the end of the list, and
 * loadingNextPage keeps it from asking again while a page is pending. A reload clears the rows and
 * resets the presenter's paging state. A bus event received while resumed starts a withdrawal
 * cancellation, which ends in a dialog and a reload.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments

import org.greenrobot.eventbus.Subscribe
import account.di.HistoryComponent
import account.presenter.async.HistoryPresenter
import scopes.presenterScope
import app.analytics.AnalyticsEvents.logBreadcrumb
import app.di15.ComponentRegistry
import app.interactor.InteractorImpl
import app.recycler.Renderable
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.recyclerview.rows.RoundedCornerRow
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.domain.events.TransactionAmountEvent
import com.evdavio.feature.account.ui.R
import com.evdavio.feature.account.ui.presentation.views.recyclerview.factories.CashierRowFactory
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EmptyHistoryRow
import com.evdavio.tortavex.BankingHistoryButton
import com.evdavio.tortavex.HistoryViewDelegate
import telronor.adapter.BaseOptionsAdapter
import toast.FeedbackNotifier
import toast.ToastSnackbarNotifier
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Argument key for whether the options menu items are shown; newInstance writes it and
 * onCreateOptionsMenu reads it.
 */
private const val ARG_MENU_VISIBLE = "arg-menu-visible"

class HistoryFragment: AccountBaseFragment(), HistoryFragmentView  {

    @Inject
    lateinit var presenter: HistoryPresenter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var historyRecyclerView: RecyclerView
    private lateinit var adapter: BaseOptionsAdapter
    private val historyViewDelegate = HistoryViewDelegate.bankingHistory

    /**
     * True while a next-page request is pending, which blocks further requests from the scroll
     * listener; it is cleared when rows arrive, on error and in showContent.
     */
    private var loadingNextPage: Boolean = false
    /**
     * Rows are appended here, then the adapter is notified. The list is cleared when history
     * reloads from the first page.
     */
    private val bankingHistoryRenderables: MutableList<Renderable> = mutableListOf()


    /**
     * Builds the adapter over the given rows, with a row factory that gets the fragment's bus and
     * image loader, and sets it on the list; historyRecyclerView must already be assigned.
     */
    private fun createAdapter(renderers: List<Renderable>) {
        adapter = BaseOptionsAdapter(renderers, InteractorImpl(CashierRowFactory(bus, mImageLoader)))
        historyRecyclerView.adapter = adapter
    }

    /**
     * Reads the account manager from the registered HistoryComponent, then injects the presenter
     * into this fragment.
     */
    private fun injectDependencies() {
        val component: HistoryComponent = ComponentRegistry.getComponent(HistoryComponent::class.java)
        accountManager = component.provide().getAccountManagerProxy()
        component.injectHistory(this)
    }

    private fun setLoadingMoreListener() {

        historyRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // The end counts as reached when the item count minus (visible children +
                // threshold) is at most the last visible position. For example, with 20 items, 6
                // children and threshold 4, that means 10 <= last. With 1 item or less, the end
                // never counts as reached.
                val itemsSizeOnScreen = historyRecyclerView.childCount + recyclerViewRowsTreshold
                val endHasBeenReached: Boolean =
                    if (layoutManager.itemCount > 1) layoutManager.itemCount - itemsSizeOnScreen <= layoutManager.findLastVisibleItemPosition() else false

                if (!loadingNextPage && endHasBeenReached) {
                    // A next offset of 0 is taken to mean there is no further page, so the flag
                    // stays false and nothing is requested.
                    loadingNextPage = presenter.nextOffset != 0
                    if (loadingNextPage) {
                        // Runs in the presenter's own scope; the new rows come back through
                        // addRenderables, which clears the flag.
                        presenter.presenterScope.launch { presenter.getAdditionalDataFromServer() }
                    }
                }
            }
        })
    }

    private fun showWithdrawalDialog(moneyText: String, activity: FragmentActivity?) {
        // Without an attached activity no dialog is shown.
        activity?.let { targetActivity ->
            val builder = AlertDialog.Builder(targetActivity, R.style.BvMaterialAlertDialogTheme)
            // The amount text is formatted into the localized withdrawal message.
            val message = String.format(targetActivity.getString(R.string.withdrawal_request_message), moneyText)

            builder.setMessage(message)
                .setTitle(R.string.withdrawal_request_title)
            builder.setPositiveButton(R.string.BTN2052) { di, i -> dismissWithdrawalDialog(di, i) }

            builder.create().show()
        }
    }

    /**
     * Appends a page of rows after the existing ones and clears the pending-page flag, so
     * scrolling can request the next page.
     */
    override fun addRenderables(renderables: List<Renderable>) {
        loadingNextPage = false
        bankingHistoryRenderables.addAll(renderables)
        logBreadcrumb("HistoryFragment Update view index")
        adapter.notifyDataSetChanged()
    }

    fun attach(context: Context) {
        historyViewDelegate.attach(context)
    }

    /**
     * Cancels the delegate's job if it has one.
     */
    fun detach() {
        historyViewDelegate.job?.cancel(null)
    }

    override fun getPromotionsErrorMessage(): String {
        return getString(R.string.bv_logout_probantro_error)
    }

    override fun historyEmptyResponse() {
        // The empty-history row is added only when no rows are shown, so an empty later page
        // leaves earlier rows in place.
        if (bankingHistoryRenderables.isEmpty()) {
            bankingHistoryRenderables.add(EmptyHistoryRow(context?.getString(R.string.history_empty_view_message)))
            adapter.notifyDataSetChanged()
        }
    }

    override fun historyRequestError(message: String) {
        // The full error view replaces the list only when it is empty; with rows on screen only
        // the message is shown. Clearing the flag lets the next scroll retry the page.
        if (bankingHistoryRenderables.isEmpty()) {
            showErrorView(message)
        }
        showErrorMessage(message)
        hideLoading()
        loadingNextPage = false
    }

    override fun initViews(
        rootView: View,
        customNotificationImpl: FeedbackNotifier,
        bus: Bus,
        imageLoader: ImageLoader
    ) {
        super.initViews(rootView, customNotificationImpl, bus, imageLoader)
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        historyRecyclerView= rootView.findViewById(R.id.recyclerview_account)
        historyRecyclerView.layoutManager = layoutManager
        historyRecyclerView.setHasFixedSize(false)
        createAdapter(bankingHistoryRenderables)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        for (i in 0 until menu.size()) {
            // A missing argument reads as false, so every item is hidden unless newInstance was
            // given true.
            menu.getItem(i).isVisible = arguments?.getBoolean(ARG_MENU_VISIBLE) == true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_history, container, false)
        initViews(rootView, ToastSnackbarNotifier(WeakReference(context)), bus, ImageLoader.Default.newInstance(this))
        // Must follow initViews, because the listener reads layoutManager and historyRecyclerView,
        // which are lateinit and would throw if read before assignment.
        setLoadingMoreListener()
        // Injection runs after the views exist; the presenter is first read in onViewCreated, and
        // by the scroll listener only once scrolling happens.
        injectDependencies()
        return rootView
    }

    override fun onDestroyView() {
        // The presenter is detached before the view is torn down.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        detach()
    }

    @Subscribe
    fun onEvent(event: TransactionAmountEvent) {
        // Shows the loading state and asks the presenter to cancel the event's transaction for its
        // amount; the result arrives in onWithdrawalCancelled.
        showLoading()
        lifecycleScope.launch { presenter.cancelWithdrawal(event.transactionId, event.amount) }
    }

    override fun onPause() {
        super.onPause()
        // Bus events are received only between onResume and onPause.
        bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        bus.registerSticky(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the first load so that the presenter's callbacks reach this fragment.
        presenter.view = this
        val historyComposeView: ComposeView = view.findViewById(R.id.cw_history)
        historyComposeView.setContent { BankingHistoryButton() }
        requestDataFromServer()
        attach(requireContext())
    }

    override fun onWithdrawalCancelled(amount: String) {
        // Confirms the cancellation with a dialog, then rebuilds the history from the first page.
        showWithdrawalDialog(amount, activity)
        hideLoading()
        requestDataFromServer()
    }

    override fun removeRoundedBottomRow() {
        // Walks from the end, so only the last RoundedCornerRow is removed; if there is none,
        // nothing changes. The removal goes through the adapter, using the row's index in this
        // list.
        for (index in bankingHistoryRenderables.size - 1 downTo 0) {
            if(bankingHistoryRenderables[index] is RoundedCornerRow) {
                adapter.removeRenderable(index)
                break
            }
        }
    }

    override fun requestDataFromServer() {
        // Without a signed-in user the host activity is finished instead of loading.
        if(accountManager.getCurrentState().settings.isLoggedIn()) {
            //First we erase old data
            bankingHistoryRenderables.clear()
            // Notifying at once empties the list on screen before the first page arrives.
            adapter.notifyDataSetChanged()
            lifecycleScope.launch{
                with(presenter) {
                    // Resets the presenter's paging state so the load starts from the first page;
                    // an offset of 0 also keeps the scroll listener from requesting more until
                    // nextOffset changes.
                    nextOffset = 0
                    lastDay = -1
                    loadBankingHistory(null)
                }
            }
        } else
            activity?.finish()
    }

    override fun showContent() {
        hideErrorView()
        hideLoading()
        loadingNextPage = false
    }

    companion object {
        private const val TAG = "HistoryFragment"

        // Rows before the end of the list at which the next page is requested
        private const val recyclerViewRowsTreshold = 4

        /**
         * Stores the menu visibility flag in the fragment arguments, which outlive re-creation of
         * the fragment.
         */
        fun newInstance(isMenuVisible: Boolean) = HistoryFragment().apply {
            arguments = bundleOf(
                ARG_MENU_VISIBLE to isMenuVisible
            )
        }

        @JvmStatic
        fun dismissWithdrawalDialog(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }
}
