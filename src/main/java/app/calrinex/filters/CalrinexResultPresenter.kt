/*
 * Event-bus messages drive the list: day selection and refresh set resetItems and call clearItems,
 * which picks a page URI and runs resultSource with ResultCallback. Each success rebuilds items
 * from scratch: an empty-state row, a tabs row, horse rows from every accumulated runner and a
 * closing spacer, which are then handed to the view. resetItems, lastResult, runners and
 * subscription are shared between the loader and the callback, and lastResult supplies the
 * next-page and tab URIs for later loads. attachView must run first, since it registers for events
 * and creates the price subscription.
 */
package app.calrinex.filters

import app.flags.DialogResultListener as DaySelectedEvent
import app.flags.EmptyHolderB
import app.flags.LoadMoreEvent
import app.flags.NoOpHandlerA
import app.flags.NoOpHandlerB
import app.outcome.OutcomePushedMessage
import app.renderable2.CalrinexResultHorseRow
import app.renderable2.CalrinexResultTabsRow
import app.renderable2.EmptyStateRenderable
import app.renderable2.ErrorRenderable
import app.renderable2.FooterRenderable
import app.recycler.Renderable
import app.rows6.ColorRowItem
import app.webview.ViewReadyListener
import calrinex.filter.rows.CalrinexResultsMessage
import calrinex.query.CalrinexResultQuery
import calrinex.query.OutcomePriceListener
import callback.ApiObserver
import com.evdavio.apiclient.data.models.sports.calrinex.filters.FiltersModel
import com.evdavio.apiclient.data.models.sports.calrinex.result.OutcomeCalrinexModel
import com.evdavio.apiclient.data.models.sports.calrinex.result.ResultRunnersModel
import com.evdavio.apiclient.data.models.sports.calrinex.result.RunnerModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.bus.Bus
import com.evdavio.core.listmvp.fragment.BaseListMvpFragment
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.greenrobot.eventbus.Subscribe
import listmvp.BaseListPresenter

/**
 * Loads pages of Calrinex runners, accumulates them across pages and updates row prices from
 * pushed outcome messages.
 */
class CalrinexResultPresenter @AssistedInject constructor(
    private val resultSource: CalrinexResultQuery,
    @Assisted private val filters: FiltersModel,
    @Assisted private val defaultUri: String,
    private val eventBus: Bus,
    private val pushGatewayOutcomes: PushGatewayOutcomes
) : BaseListPresenter<Renderable>() {

    var selectedDay: String? = null
        set(value) {
            field = value
        }
    private var lastResult: ResultRunnersModel? = null
    /**
     * Holds the runners from every page loaded since the last reset; rows are rebuilt from this
     * whole list on each success.
     */
    val runners: MutableList<RunnerModel> = ArrayList()

    private var subscription: OutcomePriceListener? = null

    /**
     * True makes the next load start from a day's first page and discard the accumulated runners;
     * false makes clearItems follow lastResult.nextPage. It turns false only after a page that
     * brings runners and no day change.
     */
    private var resetItems = true

    @AssistedFactory
    interface CalrinexResultPresenterFactory {
        fun create(
            filters: FiltersModel?,
            defaultUri: String?,
        ): CalrinexResultPresenter?
    }

    override fun attachView(view: BaseListMvpFragment<*, *>) {
        super.attachView(view)

        eventBus.register(this)

        view?.apply {
            hideErrorView()
        }
        // A new listener is made on each attach; its outcomeIds collects the channels subscribed
        // in ResultCallback.
        subscription = OutcomePriceListener(eventBus, pushGatewayOutcomes)
        // Only an empty presenter loads on attach, so runners kept across a reattach are not
        // fetched again here.
        if (runners.isEmpty()) {
            clearItems()
        }
    }

    /**
     * Unregisters from the bus and unsubscribes every outcome channel recorded in the listener,
     * reversing what attachView and ResultCallback set up.
     */
    override fun loadItems() {
        detach()
        eventBus.unregister(this)
        subscription?.let { sub ->
            sub.outcomeIds.forEach { channel: Long ->
                sub.pushGatewayOutcomes.unSubscribeOutcome(sub, channel)
            }
        }
    }

    override fun clearItems() {
        view?.showLoading()
        val page: String

        if (resetItems) {
            // Unsubscribe from push gateway
            subscription?.let { sub ->
                sub.outcomeIds.forEach { channel: Long ->
                    sub.pushGatewayOutcomes.unSubscribeOutcome(sub, channel)
                }
            }

            // Pick the page for the selected day
            if (selectedDay == null || selectedDay == "TODAY") {
                page = defaultUri
            } else {
                val runnersModel = lastResult
                // Example: selectedDay "TOMORROW" with a lastResult whose tabs include the label
                // "TOMORROW" loads that tab's uri; with no earlier result, or any other day label,
                // the page is an empty string.
                if (runnersModel != null && selectedDay == "TOMORROW") {
                    // asReversed makes find return the last tab labelled "TOMORROW" when several
                    // match.
                    val tab = runnersModel.getNavigation()?.getTabs()?.asReversed()
                        ?.find { model -> "TOMORROW" == model.label }
                    page = if (tab != null) tab.uri else ""
                } else {
                    page = ""
                }
            }
        } else {
            page = this.lastResult?.nextPage ?: ""
        }
        val callback = ResultCallback()
        resultSource.execute(callback, CalrinexResultQuery.ResultParams(page, filters, selectedDay))
    }

    override fun onRefresh() {
        resetItems = true

        clearItems()
    }

    @Subscribe
    fun onEvent(event: OutcomePushedMessage) {
        // Every matching row is checked, so several rows for one outcome all get the new price;
        // rows are changed in place and the view is asked to show content after each change.
        for (renderableItem in this.items) {
            if (renderableItem is CalrinexResultHorseRow && renderableItem.outcomeId == event.outcomePushed.outcomeId) {
                if (renderableItem.price.decimalValue == event.outcomePushed.decimalPrice) {
                    // No change
                    continue
                }
                renderableItem.price.decimalValue = event.outcomePushed.decimalPrice
                renderableItem.price.displayValue = event.outcomePushed.formattedPrice

                view?.showContent()
            }
        }
    }

    /**
     * The attached view must implement ViewReadyListener, or the cast throws.
     */
    @Subscribe
    fun onEvent(event: EmptyHolderB?) {
        (view as ViewReadyListener).onViewReady()
    }

    @Subscribe
    fun onEvent(event: DaySelectedEvent?) {
        // Any other event type leaves selectedDay as it was but still forces a reload from the
        // first page.
        if (event is NoOpHandlerA) {
            selectedDay = "TODAY"
        } else if (event is NoOpHandlerB || event is CalrinexResultsMessage.CalrinexResultsListMessage) {
            selectedDay = "TOMORROW"
        }

        resetItems = true
        clearItems()
    }

    @Subscribe
    fun onEvent(event: LoadMoreEvent?) {
        // resetItems is left as it is: after a page with runners it is false, so this loads
        // lastResult.nextPage; before that it reloads the first page.
        clearItems()
    }

    private inner class ResultCallback : ApiObserver<ResultRunnersModel>() {
        override fun onSuccess(value: ResultRunnersModel) {
            view?.hideErrorView()

            val items = this@CalrinexResultPresenter.items
            // Rows shown before this response are kept aside so they can be put back when this
            // page is empty or belongs to another day.
            val heldRows = items.filterIsInstance<CalrinexResultHorseRow>()
            items.clear()

            // hasChanged is true only when the active tab's label, or "TODAY" if no tab is active,
            // differs from an already chosen selectedDay; e.g. selectedDay "TOMORROW" with an
            // active "TODAY" tab gives true. A null selectedDay instead adopts the label.
            val hasChanged = if (value.getNavigation().getTabs() != null) {
                val selectedLabel = value.getNavigation().getTabs().firstOrNull { model -> model.isActive }
                    .let { model -> if (model != null) model.label else "TODAY" }
                if (selectedDay == null) {
                    selectedDay = selectedLabel
                    false
                } else {
                    selectedLabel != selectedDay
                }
            } else {
                false
            }

            items.add(0, EmptyStateRenderable())

            items.add(
                1,
                CalrinexResultTabsRow().apply selectedTabs@{
                    when (selectedDay ?: "TODAY") {
                        "TODAY" -> {
                            this@selectedTabs.todaySelected = true
                            this@selectedTabs.tomorrowSelected = false
                        }
                        "TOMORROW" -> {
                            this@selectedTabs.todaySelected = false
                            this@selectedTabs.tomorrowSelected = true
                        }
                    }
                }
            )

            // For another day or an empty page, the footer is shown after any rows already shown by
            // earlier pages. lastResult and runners are kept.
            if (hasChanged || value.getRunners() == null || value.getRunners().size <= 0) {
                // On a reset the held rows are dropped, so only the footer follows the tabs row.
                if (!resetItems) {
                    items.addAll(heldRows)
                }
                items.add(FooterRenderable())
            } else {
                // Store last
                lastResult = value

                // Reset items
                if (resetItems) {
                    runners.clear()

                    resetItems = false
                }

                // getRunners() is non-null and non-empty here, since the branch above catches both
                // cases.
                runners.addAll(value.getRunners()!!)

                // Loops over all accumulated runners, not just this page's, so rows from earlier
                // pages are recreated and their channels subscribed again along with the new ones.
                runners.forEach { runner ->
                    subscription?.also {
                        // Only the first outcome is used. It must be an OutcomeCalrinexModel, or
                        // the cast throws.
                        val channel = (runner.getOutcomes().get(0) as OutcomeCalrinexModel).id
                        it.outcomeIds.add(channel)
                        it.pushGatewayOutcomes.subscribeOutcome(it, channel)
                    }

                    val horseRow = CalrinexResultHorseRow().apply {
                        outcomeId = (runner.getOutcomes().get(0) as OutcomeCalrinexModel).id
                        this.courseName = runner.getRace().getCourseName()
                        this.time = runner.getRace().getTime()
                        this.title = runner.getTitle()
                        // Each runner needs at least four subtitles, or get throws
                        // IndexOutOfBoundsException.
                        this.firstSubtitle = runner.getSubtitles().get(0)
                        this.secondSubtitle = runner.getSubtitles().get(1)
                        this.thirdSubtitle = runner.getSubtitles().get(2)
                        this.fourthSubtitle = runner.getSubtitles().get(3)
                        this.starRating = runner.getStarRating()
                        this.comment = runner.getComment()
                        this.imageUri = runner.getImageUri()
                        this.imageSubtitle = runner.getImageSubtitle()
                        this.outcome = runner.getOutcomes().get(0) as OutcomeCalrinexModel
                        this.price = (runner.getOutcomes().get(0) as OutcomeCalrinexModel).price
                        this.sportId = 364L
                        this.meetingId = runner.getRace().meetingId
                        this.eventId = runner.getRace().eventId
                    }

                    items.add(horseRow)
                }

                // A row of this type is added only while a further page exists.
                if (value.nextPage != null) {
                    items.add(ErrorRenderable())
                }
            }

            // Spacer
            items.add(ColorRowItem(0))

            // Update the adapter
            view?.updateAdapter(items)

            // Hide the loading
            view?.hideLoading()
        }

        /**
         * Errors leave items and the accumulated runners untouched; only the error view and
         * loading state change.
         */
        override fun onApiError(exception: BvApiException) {
            view?.apply {
                showErrorView(exception.message)
                hideLoading()
            }
        }

        override fun onNetworkError(exception: NetworkConnectionException) {
            view?.apply {
                showErrorView(exception.customErrorMessage)
                hideLoading()
            }
        }
    }
}
