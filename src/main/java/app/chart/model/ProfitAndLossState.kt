/*
 * Holds the profit and loss tab's screen state as LiveData, plus the subjects the view model
 * switches on. applyFilter fills the period, category and FAQ lists and then pushes default
 * indices, which the view model resolves against those lists. apply and applyChart turn one loaded
 * result into formatted text and chart data. Nothing is selected or loaded until resetRequests
 * fires.
 */
package app.chart.model

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import mytransactions.ProfitAndLossEntity
import mytransactions.ProfitAndLossFilterEntity
import relay.ActionRelay

class ProfitAndLossState {

    /**
     * Each emission restarts the view model's period, category and filter chains.
     */
    val resetRequests: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Index into chartPoints. As a BehaviorSubject it replays the last index to each chain that a
     * reset resubscribes.
     */
    val pageRequests: BehaviorSubject<Int> = BehaviorSubject.create()
    val tabRequests: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * Forwarded by the view model to its refreshSignal, which reloads the filters for both tabs.
     */
    val chartRequests: PublishSubject<Unit> = PublishSubject.create()

    val startDate = MutableLiveData<String>()
    val endDate = MutableLiveData<String>()
    val profitAndLossRows = MutableLiveData<List<Faq2>>()
    val chartPoints = MutableLiveData<List<Filter2>>()
    val chartSeries = MutableLiveData<List<Category2>>()

    val currency = MutableLiveData<String>()
    val periodLabel = MutableLiveData<String>()
    val totalProfit = MutableLiveData<String>()
    val totalLoss = MutableLiveData<String>()
    val netResult = MutableLiveData<String>()
    val stake = MutableLiveData<String>()
    val commission = MutableLiveData<String>()
    val bonus = MutableLiveData<String>()
    val turnover = MutableLiveData<String>()

    val selectedFilter = MutableLiveData<ChartData>()
    val isFilterVisible = MutableLiveData<Boolean>()
    val isChartVisible = MutableLiveData<Boolean>()
    val selectedEntry = MutableLiveData<Filter2>()
    val selectedChartEntry = MutableLiveData<Category2>()
    val selectedPeriod = MutableLiveData<String>()

    val isLoadingState = MutableLiveData<Boolean>()
    val isEmptyState = MutableLiveData<Boolean>()
    val isErrorState = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()

    // Combines the two current selections into one profit and loss request
    val profitAndLossFormatter = BiFunction<String, String, Pair<String, String>> { entryId, chartEntryId ->
        entryId to chartEntryId
    }

    /** Taps on the summary and header (the dialogs' openers). */
    val changeAccount: PublishSubject<Unit> = PublishSubject.create()
    val dateRangeRequests: PublishSubject<Unit> = PublishSubject.create()
    val openCurrencyAndAmount: PublishSubject<Unit> = PublishSubject.create()

    /** The category radio group's checked index: an index into [chartSeries]. */
    val selectFilter: PublishSubject<Int> = PublishSubject.create<Int>().also { it.subscribe(tabRequests::onNext) }

    /** What the period dialog picks: an index into [filters]. */
    val selectedIndex = ActionRelay<Int>().also { relay -> relay.subscribe { pageRequests.onNext(it) } }

    val title = MutableLiveData<String>()
    val isFilterGroupVisible = MutableLiveData<Boolean>()
    /**
     * These getters return the same LiveData objects, so items and filters alias profitAndLossRows
     * and chartPoints.
     */
    val items: MutableLiveData<List<Faq2>> get() = profitAndLossRows
    val filters: MutableLiveData<List<Filter2>> get() = chartPoints

    /** Takes the page filters: periods, categories, FAQ; the default period and first category are selected. */
    fun applyFilter(entity: ProfitAndLossFilterEntity) {
        val periods = entity.filters.map { Filter(it.id, it.name) }
        chartPoints.value = periods
        chartSeries.value = entity.categories.map { Category(it.id, it.name, it.cta) }
        profitAndLossRows.value = entity.faq.map { Faq(it.question, it.answer) }
        // The group is shown only with two or more categories; a single category gives false.
        isFilterGroupVisible.value = entity.categories.size > 1
        // The lists are set first because the view model reads chartPoints and chartSeries as soon
        // as these indices arrive. indexOfFirst gives -1 when the default id is missing, and
        // coerceAtLeast turns that into 0, the first period.
        pageRequests.onNext(periods.indexOfFirst { it.id == entity.defaultFilter.id }.coerceAtLeast(0))
        tabRequests.onNext(0)
    }

    /** Shows the totals of one period and category. */
    fun apply(entity: ProfitAndLossEntity) {
        // Formats in UK style with the entity's currency, so 12.5 in EUR gives €12.50. An unknown
        // code falls back to plain two decimals, giving 12.50.
        val money = moneyFormat(entity.currencyIsoCode)
        isLoadingState.value = false
        isEmptyState.value = true
        // Ends the refresh state that the view model set to true when this request started.
        isRefreshing.value = false
        title.value = entity.faqTitle
        startDate.value = entity.faqButtonLabel
        // From here labels and formatted amounts alternate by position, not by field name.
        // currency gets the formatted total, periodLabel the winnings label and totalProfit the
        // winnings, down to turnover, which holds the unsettled amount.
        currency.value = money(entity.profitAndLossValue)
        periodLabel.value = entity.winningsLabel
        totalProfit.value = money(entity.winnings)
        totalLoss.value = entity.lossesLabel
        netResult.value = money(entity.losses)
        stake.value = entity.totalStakesLabel
        commission.value = money(entity.totalStakes)
        bonus.value = entity.unsettledLabel
        turnover.value = money(entity.unsettled)
        selectedPeriod.value = entity.update
    }

    /** Plots the chart when there is one. */
    fun applyChart(entity: ProfitAndLossEntity) {
        val chart = entity.chart
        // The chart and its filter are shown and hidden together. With no chart, the previous
        // selectedFilter value stays.
        isChartVisible.value = chart != null
        isFilterVisible.value = chart != null
        if (chart != null) {
            val money = moneyFormat(entity.currencyIsoCode)
            selectedFilter.value = ChartData(
                chart.xAxisStartLabel, chart.xAxisEndLabel, chart.min, chart.max,
                chart.dataPoints.mapTo(ArrayList()) {
                    // Negative profit gives red, and zero or positive gives green: -3.0 is red and
                    // 0.0 is green.
                    DataPoint(it.y, Marker(it.dateTime, it.profitAndLossLabel, money(it.profitAndLoss),
                        if (it.profitAndLoss < 0) android.graphics.Color.RED else android.graphics.Color.GREEN,
                        it.stakeLabel, money(it.stake)), null)
                },
                chart.zeroLineLabel, chart.noDataLabel
            )
        }
    }
}
