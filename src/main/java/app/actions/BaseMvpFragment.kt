/*
 * Serves as a base for presenter-driven fragments. Dependencies are injected when the fragment
 * attaches, and the presenter is bound to the fragment only while it is resumed. Subclasses supply
 * the injection call and the lookups for the loading view and error views, which the
 * LoadingErrorView methods then show or hide. A null lookup turns the matching show or hide call
 * into a no-op.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.view.View
import app.coroutines2.BasePresenter
import app.di15.ComponentRegistry
import app.vallavex.LeakWatchedSupportFragment
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import common.EmptyStateBinding
import app.ui.fragments.LoadingErrorView
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import javax.inject.Inject
import velderio.di.TimeformDataInjector

abstract class BaseMvpFragment<T : BasePresenter<K>, K> : LeakWatchedSupportFragment(), LoadingErrorView {

    @Inject
    lateinit var presenter: T
    @Inject
    lateinit var bus: Bus
    lateinit var imageLoader: ImageLoader

    /**
     * Called from onAttach with the registered TimeformDataInjector; it must fill presenter and
     * bus before onResume and onPause use them.
     */
    abstract fun inject(component: TimeformDataInjector)

    abstract fun getLoadingView(): View?

    abstract fun getErrorViews(): EmptyStateBinding?

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = ComponentRegistry.getComponent(TimeformDataInjector::class.java)
        inject(component)
        // A fresh ImageLoader tied to this fragment is created on every attach.
        imageLoader = ImageLoader.newInstance(this)
    }

    override fun showLoading() {
        getLoadingView()?.makeVisible()
    }

    final override fun hideLoading() {
        getLoadingView()?.makeGone()
    }

    final override fun closeWithResult(data: Intent?) = Unit

    final override fun showErrorView(message: String?) {
        getErrorViews()?.scrollView?.makeVisible()
        // A null or empty message falls back to a fixed string resource: null and "" both show the
        // fallback, while "Timeout" is shown as is.
        getErrorViews()?.errorText?.text = if (message.isNullOrEmpty()) getString(2132083392) else message
    }

    final override fun hideErrorView() {
        getErrorViews()?.scrollView?.makeGone()
        getErrorViews()?.errorText?.text = ""
    }

    override fun onPause() {
        super.onPause()
        // Detaching here and calling setView again in onResume means the presenter holds this
        // fragment as its view only between resume and pause.
        presenter.detach()
    }

    override fun onResume() {
        super.onResume()
        presenter.setView(this)
    }
}
