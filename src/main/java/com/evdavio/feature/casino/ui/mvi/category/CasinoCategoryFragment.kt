/*
 * Shows one casino category as a grid of component rows and turns taps, banner clicks and supplier
 * filter changes into intents for CasinoCategoryViewModel. onCreateView reads the arguments
 * written by newInstance and injects dependencies. onViewCreated then binds the RowPresenter to
 * the click and banner flows, builds the grid and merges the initial, refresh and favourite
 * intents into viewModel.processIntents. States come back on the main thread and render rebuilds
 * the row list. onResume and onResult push refresh intents through loadSubject, so they only reach
 * the ViewModel after onViewCreated has subscribed.
 */
package com.evdavio.feature.casino.ui.mvi.category

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.base.BaseChildFragment
import com.evdavio.apiclient.data.enums.ComponentType
import com.evdavio.commons.presentation.views.listeners.ScrollTabHolder
import com.evdavio.feature.banners.domain.models.BannerPresenterModel
import com.evdavio.feature.casino.domain.models.Translations
import com.evdavio.feature.casino.ui.mvi.delegates.search.SearchToggle
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeFragment
import com.evdavio.feature.casino.ui.views.recyclerview.decoration.GridSpacingDecoration
import app.network.connectivity.ConnectivityObserver
import cta.CtaProcessorRegistry
import app.connection.error.ConnectionErrorBinder
import app.di2.SharedUtils.Companion.computeGridColumns
import casino.injection.CasinoCategoryInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import casino3.CasinoGameLauncher
import casino3.ResultCallback
import parcel.LobbyType
import app.casino2.FavouriteEvent as GameTileAction
import app.casino.rows3.BaseGameRow
import app.di15.ComponentRegistry
import rows.RowPresenter
import app.scheduler.ComputationScheduler
import scroll.SelectedItemScrollListener
import ui.view.ViewWidthValidator
import app.casino.rows3.ComponentRow
import app.casino.rows3.GridSpanSizeLookup
import app.casino.rows3.TitleRow
import app.livedata.extensions.lazyFindFragmentView

class CasinoCategoryFragment : BaseChildFragment(), ScrollTabHolder, ResultCallback {

    /**
     * Launches games from tiles; its view is pointed at the activity's content view in
     * onCreateView and cleared in onDestroyView.
     */
    @Inject
    lateinit var openGameView: CasinoGameLauncher
    @Inject
    lateinit var ctaNavigator: CtaProcessorRegistry
    @Inject
    lateinit var viewWidthProvider: ViewWidthValidator
    @Inject
    lateinit var analyticsTracker: ConnectivityObserver

    /**
     * Two collectors read this flow, one per action type, and each ignores the other type. The
     * single buffer slot holds an action until the collectors take it, and DROP_OLDEST
     * keeps emitters from suspending.
     */
    private val clickEvents = MutableSharedFlow<GameTileAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * The first argument is the replay count, so a collector that starts later still receives the
     * last banner emitted.
     */
    private val bannerEvents = MutableSharedFlow<BannerPresenterModel>(1)
    /**
     * Defaults are replaced by the arguments in onCreateView and sent as categoryUrl and lobbySlug
     * in every intent.
     */
    var categoryName = ""
    var lobbySlug = LobbyType.Casino.slug
    /**
     * Nullable because getParcelable returns null when the key is missing.
     */
    private var translations: Translations? = Translations()
    private val categoryAdapter = RowPresenter(RowPresenter.RowType.DefaultRowType)
    /**
     * A PublishSubject keeps nothing, so refresh intents emitted before processIntents subscribes
     * in onViewCreated are lost.
     */
    val loadSubject = PublishSubject.create<CasinoCategoryIntent.RefreshGamesIntent>()
    private val favouriteSubject = PublishSubject.create<CasinoCategoryIntent.FavouriteSwitchIntent>()
    /**
     * Cached so the component lookup runs once per fragment instance, even when the view is
     * recreated.
     */
    private var fragmentRegistrar: CasinoCategoryInjector? = null
    private val contentView by lazyFindFragmentView<View>(R.id.cta_container)
    private val tileClickHandler = ConnectionErrorBinder()

    lateinit var recyclerView: RecyclerView
    private lateinit var viewModel: CasinoCategoryViewModel

    override fun adjustScroll(y: Int, t: Int) {}

    /**
     * The name argument is unused; null supplier names are dropped before the intent is built.
     */
    override fun onResult(name: String?, suppliers: List<String?>) {
        loadSubject.onNext(
            CasinoCategoryIntent.RefreshGamesIntent(
                lobbySlug = lobbySlug,
                categoryUrl = categoryName,
                suppliers = suppliers.filterNotNull()
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_category_casino, container, false)
        // These keys must match the ones written by newInstance.
        getArguments()?.let { bundle ->
            categoryName = bundle.getString("categoryName", "")
            lobbySlug = bundle.getString("casinoLobbySlugKey") ?: LobbyType.Casino.slug
            // API 33 added the class-typed getParcelable; older releases use the untyped form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                translations = bundle.getParcelable("translations", Translations::class.java)
            } else translations = bundle.getParcelable("translations")
        }

        // Injection must finish before the lateinit fields below are read, or they throw.
        if (fragmentRegistrar == null) {
            fragmentRegistrar = ComponentRegistry.getComponent(CasinoCategoryInjector::class.java)
        }
        fragmentRegistrar?.inject(this)

        viewWidthProvider.ensureWidth(view, container, activity)
        recyclerView = view.findViewById(R.id.casino_recyclerview)
        activity?.let {
            // An existing message is kept; only a missing one is filled from resources.
            if (openGameView.notificationText == null) {
                openGameView.notificationText = it.getString(R.string.presentation_generic_error)
            }
            openGameView.view = it.findViewById(android.R.id.content)
        }
        return view
    }

    /**
     * Clearing disposables ends the state subscription and the adapter bindings; the rest drops
     * references to views that outlive this view.
     */
    override fun onDestroyView() {
        disposables.clear()
        categoryAdapter.row = null
        recyclerView.adapter = null
        openGameView.view = null
        tileClickHandler.viewHolder.run { rootView = null; titleView = null; iconView = null; onAction = null }
        super.onDestroyView()
    }

    override fun onReinitTranslation() {
        throw UnsupportedOperationException()
    }

    override fun onResume() {
        super.onResume()
        (parentFragment as? CasinoHomeFragment).let {
            loadSubject.onNext(
                CasinoCategoryIntent.RefreshGamesIntent(
                    lobbySlug = lobbySlug,
                    categoryUrl = categoryName,
                    suppliers = it?.suppliersDelegate?.getSelectedSupplierNames() ?: listOf()
                )
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // clickEvents has two collectors: this one acts only on LAUNCH_GAME and the one below acts
        // only on FAVOURITE_SWITCH.
        collectInScope(clickEvents, ::onRenderableItemClick)
        collectInScope(bannerEvents, ::onBannerClick)

        // The ViewModel must exist before the retry handler, the state subscription and
        // processIntents use it.
        viewModel = ViewModelProvider(this, viewModelFactory)[CasinoCategoryViewModel::class.java]
        collectInScope(clickEvents, ::onFavouriteItemClick)

        context?.let {tileClickHandler.bind(view, it)}
        computeGridColumns(
            activity,
            fullWidth = false
        )
        computeGridColumns(
            activity,
            fullWidth = true
        )
        // The error view's retry button reloads the category.
        tileClickHandler.viewHolder.onAction = {
                    (parentFragment as? SearchToggle)?.setSearchVisible(false)
                    viewModel.reload(lobbySlug, categoryName)
                    tileClickHandler.viewHolder.rootView?.visibility = View.GONE
        }

        resources.getDimensionPixelSize(R.dimen.carousel_margin_minimal)
        categoryAdapter.bind(
            fragment = this,
            onClickEvent = clickEvents,
            compositeDisposable = disposables,
            presenter = bannerEvents
        )

        // The same offset pads both sides of the list and is passed as the decoration's edge
        // offset.
        val leftMargin = this.view?.let {
            if (it.resources != null) it.resources.getDimensionPixelOffset(R.dimen.carousel_margin_horizontal)
            else 0
        } ?: 0
        recyclerView.clipToPadding = false
        recyclerView.setPaddingRelative(
            leftMargin,
            recyclerView.paddingTop,
            leftMargin,
            recyclerView.paddingBottom
        )
        // Six spans; each item's width comes from the row's adjustSpan. With no row, every item
        // takes all spans, and an item that returns 2 fills a third of a line.
        val layoutManager = GridLayoutManager(context, 6)
        layoutManager.spanSizeLookup = GridSpanSizeLookup({ spanCount, position -> categoryAdapter.row?.adjustSpan(spanCount, position) ?: spanCount }, layoutManager)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(
            GridSpacingDecoration(
                edgeOffset = leftMargin
            )
        )
        // No scroll listener is added when the presenter has no row.
        categoryAdapter.row?.let { recyclerView.addOnScrollListener(SelectedItemScrollListener(it)) }
        recyclerView.setAdapter(categoryAdapter.row)
        // States are computed off the main thread and delivered on it, because render touches
        // views.
        viewModel.states.subscribeOn(ComputationScheduler.scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::render)
            .addTo(disposables)

        // merge subscribes to initNav first, and just emits at once, so InitialIntent reaches the
        // ViewModel before any refresh or favourite intent.
        val initNav = Observable.just(
            CasinoCategoryIntent.InitialIntent(
                lobbySlug = lobbySlug,
                categoryUrl = categoryName
            )
        )

        viewModel.processIntents(Observable.merge(initNav, loadSubject, favouriteSubject))
    }

    /**
     * LAUNCH_GAME actions must carry a BaseGameRow; the cast throws on any other renderable.
     */
    private fun onRenderableItemClick(action: GameTileAction) {
        if (action.type == GameTileAction.FavouriteEventType.LAUNCH_GAME) {
            openGameView.launchGame((action.renderable as BaseGameRow).game, "Casino category", null)
            (parentFragment as? SearchToggle)?.setSearchVisible(false)
        }
    }

    private fun onFavouriteItemClick(action: GameTileAction) {
        if (action.type == GameTileAction.FavouriteEventType.FAVOURITE_SWITCH) {
            // The game's current favourite flag is sent, with null counted as not favourite.
            favouriteSubject.onNext(
                CasinoCategoryIntent.FavouriteSwitchIntent(
                    (action.renderable as BaseGameRow).game.id,
                    (action.renderable as BaseGameRow).game.isFavourite ?: false
                )
            )
        }
    }

    private fun onBannerClick(data: BannerPresenterModel) {
        // Banners without a cta do nothing.
        data.cta?.let { ctaNavigator.processCta(it) }
    }

    /**
     * Each component row follows its title row; the connection error view shows a failed load and
     * a requested scroll brings the list back to the top.
     */
    private fun render(state: CasinoCategoryViewState) {
        // Example: components [A, B] where B's label is "Top" give [A, Title("Top"), B]; A gets a
        // title only if it is the favourites component.
        val rows = ArrayList<Any>()
        state.components.forEachIndexed { index, row ->
            addTitleRow(rows, row, index)
            rows.add(row)
        }
        // The list is typed Any so titles and components can share it; the cast assumes every
        // entry is a Renderable.
        @Suppress("UNCHECKED_CAST")
        categoryAdapter.row?.updateItems(rows as List<app.recycler.Renderable>)
        // The error view is only shown here; it is hidden again by the retry handler.
        if (state.showError) tileClickHandler.showErrorMessage(state.errorMessage)
        if (state.mustScrollToTop) recyclerView.scrollToPosition(0)
    }

    // A title row is added for every component after the first one, and always for favourites.
    private fun addTitleRow(rows: ArrayList<Any>, row: ComponentRow, index: Int) {
        val component = row.component
        // Example: index 0 with a non-favourites type gives false, so the first normal component
        // has no title; blank or missing labels never get one.
        val showTitle = index > 0 || component.type == ComponentType.CASINO_FAVOURITES_COMPONENT
        val title = component.payload?.label
        if (title != null && showTitle && !title.isBlank()) {
            rows.add(TitleRow(title))
        }
    }

    companion object {
        /**
         * Writes the three argument keys that onCreateView reads back; categoryUrl is stored under
         * "categoryName".
         */
        fun newInstance(lobbySlug: String, categoryUrl: String, translations: Translations): CasinoCategoryFragment {
            val fragment = CasinoCategoryFragment()
            val args = bundleOf(
                "casinoLobbySlugKey" to lobbySlug,
                "categoryName" to categoryUrl,
                "translations" to translations
            )
            fragment.arguments = args
            return fragment
        }
    }
}
