/*
 * Abstract base for a presenter-driven list screen: it inflates a layout with a swipe-refresh
 * container, a RecyclerView, an error scroll view and an empty view, and hides the activity's main
 * tabs whenever the screen is shown. Subclasses create the presenter in initPresenter, which runs
 * from onAttach, so it exists before onCreateView and onResume. The presenter calls back through
 * ItemListView, with loading changes posted through the swipe layout and errors run on the UI
 * thread. The adapter outlives each view: onDestroyView detaches it, and the next onCreateView
 * reattaches it.
 */
package com.evdavio.core.listmvp.fragment

import telronor.adapter.BaseOptionsAdapter
import app.analytics.AnalyticsEvents
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.clicks.ClickHandler
import com.evdavio.components.tabs.MainTabsView
import errors.ShowErrorTask
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.interactor.InteractorImpl
import listmvp.BaseListPresenter
import presentation.ItemListView
import app.recycler.Renderable
import app.recycler.RendererFactory
import app.rows.WagerRowFactory
import tasks.HideLoadingTask
import app.tasks3.UiTask

abstract class BaseListMvpFragment<E : RendererFactory, P : BaseListPresenter<*>> : Fragment(), ItemListView,
    SwipeRefreshLayout.OnRefreshListener {

    @JvmField
    var adapter: BaseOptionsAdapter? = null

    @JvmField
    var recyclerView: RecyclerView? = null

    @JvmField
    var presenter: P? = null

    @JvmField
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    @JvmField
    var scrollView: ScrollView? = null

    @JvmField
    var errorView: TextView? = null

    @JvmField
    var emptyView: TextView? = null

    @JvmField
    var screenTitle: String? = null

    @JvmField
    var renderConfig: WagerRowFactory? = null

    /**
     * Open so subclasses can supply another layout; attachToRoot is false because the fragment
     * manager adds the returned view to container itself.
     */
    open fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(2131624308, container, false)

    final override fun showContent() {
        adapter?.notifyItemChanged(0)
    }

    open fun setupSwipeRefresh(view: View) {
        // The lookup is nullable, so a layout without this view leaves swipeRefreshLayout null,
        // and showLoading and hideLoading then do nothing.
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(2131430570)?.apply {
            setColorSchemeResources(2131107015)
            setOnRefreshListener(this@BaseListMvpFragment)
            isEnabled = true
        }
    }

    final override fun hideErrorView() {
        recyclerView?.let { makeVisible(it) }
        scrollView?.let { makeGone(it) }
    }

    override fun hideLoading() {
        // Posting queues the task on the UI thread, so the presenter can call this from a
        // background thread.
        swipeRefreshLayout?.post(HideLoadingTask(this, 2))
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter is created here, once per attach, because onResume hands it this view and
        // onDestroy clears it.
        initPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflateView(inflater, container)
        setupSwipeRefresh(view)
        activity
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView = view.findViewById<RecyclerView>(2131429994)?.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(false)
        }
        scrollView = view.findViewById(2131428449)
        emptyView = view.findViewById(2131428445)
        // The result is used without a null check, so the inflated layout must contain this image
        // view or this line throws.
        view.findViewById<ImageView>(2131428443).setOnClickListener(ClickHandler(this, 11))
        errorView = view.findViewById(2131430437)
        activity?.findViewById<MainTabsView>(2131429324)?.let { makeGone(it) }
        // Reattaches an adapter kept from an earlier view; on the first creation it is still null
        // and updateAdapter attaches it later.
        adapter?.let { recyclerView?.adapter = it }
        return view
    }

    override fun onDestroy() {
        // Dropped here, so a fragment that is attached again gets a fresh presenter from onAttach.
        presenter = null
        super.onDestroy()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Only the RecyclerView's reference is cleared; the fragment keeps the adapter for the
        // next view.
        recyclerView?.adapter = null
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Needed because a fragment shown again with show/hide keeps its view, so onCreateView
            // does not run again to hide the tabs.
            activity?.findViewById<MainTabsView>(2131429324)?.let { makeGone(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the presenter receives this view again after each pause.
        presenter?.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        presenter?.loadItems()
    }

    override fun showErrorView(errorMessage: String?) {
        // runOnUiThread runs the task at once when already on the UI thread, and otherwise posts
        // it there.
        activity?.runOnUiThread(ShowErrorTask(1, this, errorMessage))
    }

    override fun showLoading() {
        swipeRefreshLayout?.post(UiTask(this, 8))
    }

    final override fun updateAdapter(renderableList: List<Renderable>) {
        if (adapter == null) {
            // The first list builds the adapter, passing renderConfig even if it is still null at
            // that point.
            val newAdapter = BaseOptionsAdapter(renderableList, InteractorImpl(renderConfig))
            adapter = newAdapter
            recyclerView?.adapter = newAdapter
        } else {
            // Later calls do not pass renderableList; they only ask the existing adapter to redraw
            // everything.
            AnalyticsEvents.logBreadcrumb("BaseListMvpFragment Update view index")
            adapter?.notifyDataSetChanged()
        }
    }

    abstract fun initPresenter()

    companion object
}
