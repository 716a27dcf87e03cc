/*
 * Shared base for account list screens that inflates its view through the subclass, then in
 * onViewCreated builds a LinearLayoutManager and has the subclass create its adapter. Loads go
 * through requestDataFromServer, which runs only for a logged-in user and otherwise closes the
 * activity. Bus events insert or remove child rows under a given position after a 50 ms delay. A
 * scroll listener asks for more items near the end of the list, and loadingMore blocks repeat
 * requests until an error path clears it or the callback returns false.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments

import account.di.EvtaVioComponent
import app.di15.ComponentRegistry
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.recycler.Renderable
import app.storage2.KeyValueStore
import app.coroutines2.BasePresenter
import telronor.adapter.BaseOptionsAdapter
import toast.FeedbackNotifier
import toast.ToastSnackbarNotifier
import org.greenrobot.eventbus.Subscribe

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.domain.events.AccountErrorEvent
import com.evdavio.feature.account.domain.events.AccountWarningEvent
import com.evdavio.feature.account.domain.events.PlaceholderEvent

import java.lang.ref.WeakReference

import javax.inject.Inject

abstract class EvtaVioBaseFragment : AccountBaseFragment(), EvtaVioView {

    @Inject
    lateinit var sharedPreferences: KeyValueStore

    /**
     * Backing rows for addChildsItems; inserts into this list are followed by notifyItemInserted
     * on the adapter.
     */
    val listRenderable: MutableList<Renderable> = ArrayList()
    /**
     * Holds the Boolean last returned by the load-more callback; showErrorView and
     * showErrorMessage reset it so scrolling can retry.
     */
    var loadingMore = false

    /**
     * Created in initViews, so it is only usable after onViewCreated has run.
     */
    protected lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: BaseOptionsAdapter

    abstract val presenter: BasePresenter<EvtaVioView>
    abstract val clickGrabber: View?
    abstract val recyclerView: RecyclerView?

    abstract fun setFragmentView(inflater: LayoutInflater, container: ViewGroup?): View
    abstract fun createAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return setFragmentView(inflater, container)
    }

    /**
     * The adapter must already exist, which initViews guarantees, because it is cleared before
     * load runs.
     */
    fun requestDataFromServer(load: () -> Unit) {
        if (accountManager.getCurrentState().settings.isLoggedIn()) {
            hideErrorView()
            showLoading()
            adapter.clear()
            load()
        } else if (activity != null) {
            activity?.finish()
        }
    }

    override fun initViews(
        rootView: View?,
        customNotificationImpl: FeedbackNotifier?,
        bus: Bus?,
        imageLoader: ImageLoader?
    ) {
        super.initViews(rootView, customNotificationImpl, bus, imageLoader)

        // Inside apply, this is the activity, so it serves as the layout manager's context.
        activity.apply {
            layoutManager = LinearLayoutManager(this)
            recyclerView?.layoutManager = layoutManager
            createAdapter()
        }
    }

    override fun getItemPadding(): Float {
        return resources.getDimension(R.dimen.spacing_medium_4x)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bus.postSticky(PlaceholderEvent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, ToastSnackbarNotifier(WeakReference(context)), bus, ImageLoader.Default.newInstance(this))
    }

    override fun showLoading() {
        // The click grabber is visible exactly while loading is shown and is hidden again in
        // hideLoading.
        clickGrabber?.makeVisible()
        super.showLoading()
    }

    override fun hideLoading() {
        clickGrabber?.makeGone()
        super.hideLoading()
    }

    override fun errorMessage(message: EvtaVioView.ErrorMessages): String {
        // Because when is used as an expression over the enum, adding a new ErrorMessages value
        // will not compile until it is mapped here.
        val id = when (message) {
            EvtaVioView.ErrorMessages.SERVER_ERROR -> R.string.Error_Server
            EvtaVioView.ErrorMessages.PROMOTIONS_ERROR -> R.string.Generic_UnableToConnect
            EvtaVioView.ErrorMessages.EMPTY_SPIN_ERROR -> R.string.SpinnerNothingToShow
        }

        return getString(id)
    }

    override fun showErrorView(errorMessage: String?) {
        super.showErrorView(errorMessage)
        loadingMore = false
        hideLoading()
    }

    override fun showErrorMessage(error: String?) {
        super.showErrorMessage(error)
        loadingMore = false
        hideLoading()
    }

    /**
     * Sets accountManager from the component before returning it, so the account state is
     * available to requestDataFromServer once the caller has used the component.
     */
    fun injectDependencies(): EvtaVioComponent {
        val component = ComponentRegistry.getComponent(EvtaVioComponent::class.java)
        component.provide().getAccountManagerProxy().let {
            accountManager = it
        }
        return component
    }

    @Subscribe
    fun onEvent(event: AccountWarningEvent) {
        adapter.notifyDataSetChanged()
        val position = event.type
        val childCount = event.errors?.size ?: 0

        // Removes the child rows after the given position, last one first
        for (i in position + childCount downTo position + 1) {
            Handler().postDelayed({ adapter.removeRenderable(i) }, 50L)
        }
    }

    @Subscribe
    fun onEvent(event: AccountErrorEvent) {
        adapter.notifyDataSetChanged()
        val type = event.type
        // A missing errors list becomes empty, so no rows are inserted.
        val childs = event.errors ?: ArrayList<Renderable>().toMutableList()

        addChildsItems(type, childs)
    }

    fun addChildsItems(adapterPosition: Int, childs: List<Renderable>) {
        // Accepts only insertion indices from 0 to the current size, which addAll allows; the
        // check runs before the delay, not when the insert happens.
        if (adapterPosition + 1 >= 0 && adapterPosition + 1 <= listRenderable.size) {
            Handler().postDelayed({
                listRenderable.addAll(adapterPosition + 1, childs)
                val end = adapterPosition + childs.size

                // Notifies each new row; position 3 with 2 children inserts at 4 and 5 and
                // notifies 4 and 5.
                for (i in adapterPosition until end) {
                    adapter.notifyItemInserted(i + 1)
                }
            }, 50L)
        }
    }

    fun setLoadingMoreListener(requestMoreItemsIfPossible: () -> Boolean) {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Asks for more items once the last visible row nears the end of the list
                val visibleItems = this@EvtaVioBaseFragment.recyclerView?.childCount ?: 0
                val totalItems = layoutManager.itemCount
                val lastItem = layoutManager.findLastVisibleItemPosition()
                if (!loadingMore && totalItems > 1) {
                    // Integer threshold: 10 visible rows of 40 gives 40 − 15 = 25, so a request
                    // fires once position 25 or later is visible.
                    if (totalItems - (visibleItems + (visibleItems / 2)) <= lastItem) {
                        loadingMore = requestMoreItemsIfPossible()
                    }
                }
            }
        })
    }
}
