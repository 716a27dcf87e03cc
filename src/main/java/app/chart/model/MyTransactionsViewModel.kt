/*
 * Drives the net deposit and profit and loss tabs by wiring Rx subjects into LiveData in init. An
 * emission on refreshSignal, or on profitAndLossState.chartRequests, which forwards to it, loads
 * the page filters and publishes them on filterEvents. The net deposit chain applies its filter
 * section on each refreshRequests and then loads the entry picked by pageRequests. The profit and
 * loss chains turn a period selection and a category selection into one load through
 * combineLatest. Failed loads set isError and are swallowed, so the chains stay subscribed.
 */
package app.chart.model

import app.tracking.AnalyticsTracker
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.rx3.rxSingle
import javax.inject.Inject
import app.compat.SingleLiveEvent
import mytransactions.GetFiltersUseCase
import mytransactions.GetNetDepositUseCase
import mytransactions.GetProfitAndLossUseCase
import mytransactions.PageFiltersEntity

class MyTransactionsViewModel : ViewModel() {

    /**
     * Injection runs after init has subscribed. The chains read these only when a signal arrives,
     * so injection has to finish before the first refresh or selection, or lateinit access throws.
     */
    @Inject lateinit var netDepositInteractor: GetNetDepositUseCase
    @Inject lateinit var profitAndLossInteractor: GetProfitAndLossUseCase
    @Inject lateinit var transactionsInteractor: GetFiltersUseCase
    @Inject lateinit var analyticsTracker: AnalyticsTracker

    val netDepositState = NetDepositState()
    val profitAndLossState = ProfitAndLossState()

    val isLoading = MutableLiveData<Boolean>()
    val isError = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean>()

    val tabSelections = SingleLiveEvent<Int?>()
    val pageSelections = SingleLiveEvent<Fragment?>()

    private val disposables = CompositeDisposable()

    val refreshSignal: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Replays the latest filters, so a tab reset after the load still gets them at once.
     */
    val filterEvents: BehaviorSubject<PageFiltersEntity> = BehaviorSubject.create()

    init {
        // Used by the inner loads, where the error is then swallowed, and by each outer subscribe,
        // where it also ends that chain.
        val onError = Consumer<Throwable> { isError.value = true }
        val onChartRequested = Consumer<Unit> { refreshSignal.onNext(Unit) }
        // The net deposit chain applies each filter set before switching to pageRequests. The
        // index replayed is therefore the default that applyFilter just pushed, and it is looked
        // up in the new filteredDeposits.
        val onFiltersLoaded = Consumer<PageFiltersEntity> { filterEvents.onNext(it) }

        // setValue must run on the main thread, so the view model has to be created there.
        netDepositState.hasDeposits.value = true
        netDepositState.isFiltered.value = false
        isLoading.value = false
        isError.value = false
        isEmpty.value = true

        // Loads the page filters shared by both tabs
        refreshSignal
            .observeOn(Schedulers.io())
            .switchMapMaybe {
                // The inner doOnError clears isLoading because onErrorComplete leaves nothing for
                // the outer doOnEach to see. Completing instead of failing keeps refreshSignal
                // subscribed, so a later refresh retries.
                rxSingle { transactionsInteractor() }
                    .toMaybe()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { isLoading.value = false }
                    .doOnError(onError)
                    .onErrorComplete()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { isLoading.value = false }
            .subscribe(onFiltersLoaded, onError)
            .addTo(disposables)

        // Net deposit: apply the filters, then load the selected entry
        netDepositState.refreshRequests
            .switchMap { filterEvents }
            .map { filters -> filters.netDeposit!! }
            .doOnEach { isError.value = false }
            .doOnNext(netDepositState::applyFilter)
            .switchMap { netDepositState.pageRequests }
            .map { index -> netDepositState.filteredDeposits.value!![index] }
            .doOnNext { isEmpty.value = false }
            .map { filter -> filter.id }
            .distinctUntilChanged()
            .doOnEach { netDepositState.isFiltered.value = it.isOnNext }
            .observeOn(Schedulers.io())
            .switchMapMaybe { id ->
                rxSingle { netDepositInteractor(id) }
                    .toMaybe()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(onError)
                    .onErrorComplete()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(netDepositState::apply, onError)
            .addTo(disposables)

        // combineLatest below sends no request until both of these have emitted. After that,
        // period "7" with category "all", for example, becomes the pair ("7", "all").
        val selectedEntryIds = PublishSubject.create<String>()
        val selectedChartEntryIds = PublishSubject.create<String>()

        // The period id travels as a string and is parsed back with toLong for the request. A
        // non-numeric id fails inside rxSingle and is handled like any failed load.
        profitAndLossState.resetRequests
            .switchMap { profitAndLossState.pageRequests }
            .map { index -> profitAndLossState.chartPoints.value!![index] }
            .doOnNext { profitAndLossState.selectedEntry.value = it }
            .map { entry -> entry.id.toString() }
            .subscribe(selectedEntryIds::onNext, onError)
            .addTo(disposables)

        profitAndLossState.resetRequests
            .switchMap { profitAndLossState.tabRequests }
            .map { index -> profitAndLossState.chartSeries.value!![index] }
            .doOnNext { profitAndLossState.selectedChartEntry.value = it }
            .map { entry -> entry.id }
            .subscribe(selectedChartEntryIds::onNext, onError)
            .addTo(disposables)

        // The two chains above switch to pageRequests and tabRequests on the same reset, so the
        // indices that applyFilter pushes reach them. An equal filter section is not applied twice
        // in a row.
        profitAndLossState.resetRequests
            .switchMap { filterEvents }
            .map { filters -> filters.profitAndLoss!! }
            .doOnEach { isEmpty.value = false }
            .distinctUntilChanged()
            .subscribe(profitAndLossState::applyFilter, onError)
            .addTo(disposables)

        // Reloads profit and loss whenever either selection changes
        Observable
            .combineLatest(selectedEntryIds, selectedChartEntryIds, profitAndLossState.profitAndLossFormatter)
            .distinctUntilChanged()
            .doOnEach { profitAndLossState.isRefreshing.value = it.isOnNext }
            .observeOn(Schedulers.io())
            .switchMapMaybe { request ->
                rxSingle { profitAndLossInteractor(request.first.toLong(), request.second) }
                    .toMaybe()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(onError)
                    .onErrorComplete()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(profitAndLossState::applyChart)
            .subscribe(profitAndLossState::apply, onError)
            .addTo(disposables)

        // Lets the profit and loss tab ask for a full reload, which refreshes the filters of both
        // tabs.
        profitAndLossState.chartRequests
            .subscribe(onChartRequested, onError)
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
