/*
 * Shows lobby widget rows in a list, driven by a CasinoLobbyComponentsPresenter that is injected
 * when the fragment attaches. setComponents rebuilds the presenter's widgets from WidgetModels and
 * asks it to refresh. Rows reach the screen through showComponents, which replaces the whole
 * adapter content. Rows emitted into renderables are collected while the fragment is resumed, and
 * each one either launches its game or shows a dialog. The lifecycle callbacks pause the widgets,
 * keep the presenter's bus registered between start and stop, detach the presenter with the view,
 * and clear widgets and subscriptions on destroy.
 */
package com.evdavio.feature.renbelor.zone.ui.components

import analytics.logger.ProductRules.Companion.trackFragment
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseRendererAdapter
import com.evdavio.core.view.shimmer.views.BVShimmer
import ctc.presenter.CasinoLobbyComponentsPresenter
import ctc.presenter.CasinoLobbyView
import ctc.presenter.CtcDialogListener
import ctc.presenter.ViewFactoryLambda
import app.di15.ComponentRegistry
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import app.casino.rows3.BaseGameRow
import app.compat.collectWithLifecycle
import app.casino.injection.CtcComponentsInjector
import kotlinx.coroutines.flow.MutableSharedFlow
import app.recycler.Renderable
import app.ui.screens.BaseListFragment
import app.cta3.GameLaunchTracking
import parcel.GameSource
import javax.inject.Inject
import screens.ScreenTracker
import com.evdavio.core.accountmanager.currentState

class CtcComponentsFragment : BaseListFragment(), CasinoLobbyView {

    @Inject
    lateinit var presenter: CasinoLobbyComponentsPresenter

    /**
     * With replay at zero, a row emitted while no collector is active is not kept. The one-slot
     * extra buffer lets a non-suspending emit hand over one row while the collector is still busy.
     */
    val renderables = MutableSharedFlow<BaseGameRow>(extraBufferCapacity = 1)
    /**
     * Disposed only in onDestroy.
     */
    val disposables = DisposableBag()
    private val screenTracker = ScreenTracker

    companion object {
        const val DEFAULT_INDEX = 0

        fun newInstance(): CtcComponentsFragment {
            return CtcComponentsFragment()
        }
    }

    fun setComponents(components: List<WidgetModel>) {
        // A call made before the presenter is attached is dropped, not queued.
        if (presenter.isAttached()) {
            // Old items are cleared first so rows from the previous component list do not survive
            // the reload.
            presenter.items.clear()
            presenter.widgetsFactory.loadWidgets(components, GameSource.LOBBY, emptyList())
            // Each widget gets the presenter before refreshComponents builds rows from them.
            presenter.widgetsFactory.widgets.forEach { it.initialize(presenter) }
            presenter.refreshComponents()
            presenter.view?.onComponentsUpdated()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (ComponentRegistry.getComponent(CtcComponentsInjector::class.java) as CtcComponentsInjector).injectInto(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_crack_the_code_components, container, false)
    }

    /**
     * Nothing is fetched here; content arrives only through setComponents.
     */
    override fun requestDataFromServer() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        loadingContainer = view.findViewById<ViewGroup>(R.id.casino_lobby_widgets_progress_container)
        shimmer = view.findViewById<BVShimmer>(R.id.casino_lobby_widgets_shimmer)
        // Without an item animator, the full-list replacement in showComponents redraws rows
        // without change animations.
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter
        // The view is attached last, so presenter callbacks find the recycler and adapter already
        // in place.
        presenter.view = this
    }

    /**
     * Created on first access in onViewCreated; creating it also stores it as the base list's
     * adapter.
     */
    val adapter by lazy { createAdapter() }

    private fun createAdapter(): BaseRendererAdapter {
        // The renderer adapter of the CTC rows (ViewFactoryLambda kind 0), also held by the base list.
        val adapter = ViewFactoryLambda(this, 0)() as BaseRendererAdapter
        (this as app.ui.screens.BaseListFragment).adapter = adapter

        return adapter
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Widgets are paused only when hidden; nothing here resumes them when shown again.
        if (hidden) presenter.widgetsFactory.widgets.forEach { it.pause() }
    }

    override fun onPause() {
        super.onPause()
        presenter.widgetsFactory.widgets.forEach { it.pause() }
    }

    override fun onStart() {
        super.onStart()
        trackFragment()
        presenter.run {
            // Paired with the unregister in onStop, so the bus only reaches the presenter while
            // the fragment is started.
            bus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        screenTracker.stopTracking(this)
        presenter.run {
            bus.unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.run {
            widgetsFactory.clear()
            // Widgets and the visibility tracker live until the fragment itself is destroyed, past
            // any single view.
            visibilityTracker.dispose()
        }
        disposables.dispose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectWithLifecycle(
            renderables,
            Lifecycle.State.RESUMED
        ) { game ->
            val renderable = game
            // Id, title and the tracking fields all come from the emitted row's game.
            val gameId = renderable.game.id
            val gameName = renderable.game.title
            val gameLaunchTracking = GameLaunchTracking(
                gameSearchCategoryId = renderable.game.gameSearchCategoryId,
                label = renderable.game.label,
                componentType = renderable.game.componentType,
                category = renderable.game.category,
                path = renderable.game.path
            )
            // Guests are asked to log in before a game is opened
            if (!presenter.accountManager.currentState.loginState.isLoggedIn()) {
                // For a guest no game launches; the view's showLoading opens the dialog instead.
                presenter.view?.showLoading()
            } else {
                presenter.gameLauncher.launch(gameId, gameName, false, "Sports Home", gameLaunchTracking)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showComponents(items: ArrayList<Renderable>) {
        // Items are re-added at their list index, so the adapter order matches the given list
        // exactly.
        adapter.clear()
        items.forEachIndexed { index, item ->
            adapter.add(item, index)
        }
        adapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        (DefaultNotificationDialog.newInstance(
            title = getString(2132083292),
            messageText = getString(2132083291),
            buttonPositiveText = getString(android.R.string.ok),
            type = DefaultNotificationDialog.DialogType.INFO,
            cancellable = true,
        ) as DefaultNotificationDialog)
            .setListener(CtcDialogListener(this))
            .show(parentFragmentManager, "confirmationCasinoGameLoginDialog")
    }
}
