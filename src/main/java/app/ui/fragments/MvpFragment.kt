/*
 * Base fragment that wires a presenter to a swipe-refresh layout, an error panel with a retry
 * button, and an optional toolbar. onAttach calls initDependencies, which must assign presenter
 * before onCreateView runs bindViews, because bindViews registers the presenter as the refresh
 * listener. The presenter holds this fragment as its listener only from onResume until onStop.
 * Subclasses can replace the layout through inflateLayout, but it must keep the view ids that
 * bindViews looks up.
 */
package app.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.calrinex.filters.RefreshListenerHolder
import app.vallavex.LeakWatchedSupportFragment
import telronor.adapter.BaseOptionsAdapter
import android.content.Context

abstract class MvpFragment<P : RefreshListenerHolder> : LeakWatchedSupportFragment(), LoadingErrorView {
    /**
     * Must be assigned in initDependencies; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: P

    var swipeRefresh: SwipeRefreshLayout? = null

    var contentHelper: BaseOptionsAdapter? = null

    private var errorView: ScrollView? = null

    private var errorMessage: TextView? = null

    // String resource id used as the toolbar title
    var toolbarTitle = 0

    open fun inflateLayout(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        return inflater.inflate(R.layout.base_fragment_mvp, container, false)
    }

    open fun bindViews(rootView: View) {
        swipeRefresh = rootView.findViewById(R.id.fragment_refresh_layout)

        swipeRefresh?.setColorSchemeResources(R.color.green)
        swipeRefresh?.setOnRefreshListener(presenter)
        // Pull-to-refresh starts disabled, so a subclass must enable it before the user can
        // trigger a refresh.
        swipeRefresh?.isEnabled = false

        errorView = rootView.findViewById(R.id.error_view)
        errorMessage = rootView.findViewById(R.id.error_view_message)

        // The layout must contain retry_view, because the result is used without a null check.
        val retryButton = rootView.findViewById<ImageView>(R.id.retry_view)
        retryButton.setOnClickListener {
            presenter.onRetryClick()
        }

        val toolbar = rootView.findViewById<Toolbar>(R.id.fragment_toolbar)
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_toolbar_back_arrow)
            // toolbarTitle must be set before onCreateView for it to take effect.
            toolbar.setTitle(toolbarTitle)
            toolbar.setNavigationOnClickListener {
                presenter.onBackClick()
            }
        }
    }

    /**
     * Final, so initDependencies always runs right after attach and before any view is created.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initDependencies()
    }

    abstract fun initDependencies()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflateLayout(inflater, container)
        bindViews(rootView)

        return rootView
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        presenter.setListener(this)
    }

    final override fun onStop() {
        super.onStop()
        presenter.clearListener()
    }

    override fun showErrorView(message: String?) {
        // Posted to the UI thread so background work can call it; if activity is null, nothing is
        // shown.
        activity?.runOnUiThread {
            errorMessage?.text = message
            errorView?.visibility = View.VISIBLE
        }
    }

    @CallSuper
    override fun hideErrorView() {
        // Unlike showErrorView, this runs on the calling thread.
        if (errorView != null) {
            errorView!!.visibility = View.GONE
        }
    }

    final override fun showLoading() {
        swipeRefresh?.isRefreshing =true
    }

    final override fun hideLoading() {
        swipeRefresh?.isRefreshing = false
    }

    override fun closeWithResult(result: Intent?) {
        // The local copy lets the null check smart-cast the property.
        val targetFragment = this.targetFragment
        if (targetFragment != null) {
            // Passes 0 as both the request code and the result code, so the target sees only the
            // Intent as distinguishing data.
            targetFragment.onActivityResult(0, 0, result)
        }
        // Dismisses whether or not a target fragment received the result.
        dismiss()
    }

}
