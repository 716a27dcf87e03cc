package app.chart.model

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Request subjects and LiveData outputs of the profit and loss tab.
 */
class ProfitAndLossState {

    /**
     * Each emission restarts the page, tab and filter chains and drops their earlier
     * subscriptions.
     */
    val resetRequests: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Indices into chartPoints, which must already be set and long enough.
     */
    val pageRequests: PublishSubject<Int> = PublishSubject.create()
    /**
     * Indices into chartSeries, under the same precondition.
     */
    val tabRequests: PublishSubject<Int> = PublishSubject.create()
    /**
     * Forwarded to the view model's refresh signal, which reloads the page filters.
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
    /**
     * Set true as each distinct pair of ids is sent for loading.
     */
    val isRefreshing = MutableLiveData<Boolean>()

    // Combines the two current selections into one profit and loss request
    val profitAndLossFormatter = BiFunction<String, String, Pair<String, String>> { entryId, chartEntryId ->
        entryId to chartEntryId
    }
}
