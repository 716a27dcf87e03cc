/*
 * Abstract list fragment that implements ListView2 with a swipe-refresh layout, a recycler and an
 * error panel. Subclasses must call bindViews to fill the lateinit views before any view method or
 * onViewCreated touches them. initPresenter runs on attach, and the bus is registered from onStart
 * to onStop. Most view methods hop to the UI thread through runOnUiThread or a view post, so
 * callers may use them from other threads. The runOnUiThread ones do nothing while there is no
 * activity. The adapter is built on the first updateAdapter call and reattached in onViewCreated.
 */
package app.listing.view

import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.vallavex.LeakWatchedFragment
import app.recycler.Renderable
import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory
import com.evdavio.components.tabs.MainTabsView
import com.evdavio.core.bus.Bus
import telronor.adapter.BaseOptionsAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.interactor.InteractorImpl
import org.greenrobot.eventbus.EventBusException
import javax.inject.Inject

abstract class BaseListFragment :
    LeakWatchedFragment(),
    ListView2 {
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var errorText: TextView
    lateinit var errorView: ScrollView
    lateinit var recyclerView: RecyclerView

    @Inject
    lateinit var bus: Bus

    @JvmField
    var adapter: BaseOptionsAdapter? = null

    abstract fun initPresenter()

    abstract fun requestDataFromServer()

    abstract fun createRowFactory(): CommonRowFactory

    /**
     * Must run before any other view method. It turns off the pull gesture, so the spinner appears
     * only through showLoading, and it wires the retry view to requestDataFromServer.
     */
    fun bindViews(viewRoot: View) {
        swipeRefreshLayout =
            viewRoot.findViewById<SwipeRefreshLayout>(2131430570)
                .apply { setColorSchemeResources(2131107015) }
                .apply { isEnabled = false }
        setupRecyclerView(viewRoot)
        errorView = viewRoot.findViewById(2131428449)
        errorText = viewRoot.findViewById(2131428445)
        viewRoot.findViewById<TextView>(2131430155).setOnClickListener {
            requestDataFromServer()
        }
        // Hides the activity's tab bar if one is found; onStart repeats this on each start.
        activity?.findViewById<MainTabsView>(2131429324)?.makeGone()
    }

    open fun setupRecyclerView(view: View) {
        // Throws if the item animator is not a SimpleItemAnimator. Turning off change animations
        // makes notifyItemChanged rebind rows without a crossfade.
        recyclerView =
            view.findViewById<RecyclerView>(2131429994)
                .apply { (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false }
                .apply { layoutManager = LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.VERTICAL } }
                .apply { setHasFixedSize(false) }
    }

    override fun showMessage(message: Int) {
        activity?.runOnUiThread { Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show() }
    }

    override fun showDefaultError() {
        showErrorView(getString(2132085098))
    }

    override fun showTitle(titleRes: Int) {
        activity?.runOnUiThread { activity?.setTitle(titleRes) }
    }

    override fun hideErrorView() {
        recyclerView.makeVisible()
        errorView.makeGone()
    }

    override fun hideLoading() {
        // post runs the change on the view's UI thread after pending work, so this can be called
        // off the main thread.
        swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = false }
    }

    override fun refreshList() {
        activity?.runOnUiThread { recyclerView.adapter?.notifyDataSetChanged() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initPresenter()
    }

    override fun onStart() {
        super.onStart()
        // A failing registration is swallowed so the fragment still starts, though it then gets no
        // bus events.
        try {
            bus.register(this)
        } catch (e: EventBusException) {
            // registration failures are ignored
        }
        activity?.findViewById<MainTabsView>(2131429324)?.makeGone()
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Reattaches an adapter kept from an earlier view, so the list survives view recreation;
        // recyclerView must already be bound by this point.
        adapter?.let { recyclerView.adapter = it }
    }

    override fun notifyItemChanged(position: Int) {
        activity?.runOnUiThread { recyclerView.adapter?.notifyItemChanged(position) }
    }

    override fun showErrorView(errorMessage: String) {
        // Runs kind 0 of DeferredViewAction, which hides the list and shows the message in the
        // error panel. An empty message gets a default text instead. It then stops loading.
        activity?.runOnUiThread(DeferredViewAction(0, this, errorMessage))
    }

    override fun showLoading() {
        swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = true }
    }

    override fun showRange(
        offset: Int,
        delta: Int,
    ) {
        // Announces delta inserted rows starting at offset: (10, 5) inserts positions 10 to 14.
        activity?.runOnUiThread { recyclerView.adapter?.notifyItemRangeInserted(offset, delta) }
    }

    override fun updateAdapter(renderables: List<Renderable>) {
        // The first call builds the adapter from the given list and the subclass's row factory.
        // Later calls do not pass renderables on; they only ask the existing adapter to redraw.
        if (adapter == null) {
            adapter = BaseOptionsAdapter(renderables, InteractorImpl(createRowFactory()))
            recyclerView.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    override fun notifyRangeChanged(
        offset: Int,
        delta: Int,
    ) {
        // Reports delta removed rows starting at offset: (3, 2) removes positions 3 and 4.
        activity?.runOnUiThread { recyclerView.adapter?.notifyItemRangeRemoved(offset, delta) }
    }
}
