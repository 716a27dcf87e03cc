package app.chart.model

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Request subjects and LiveData outputs of the net deposit tab.
 */
class NetDepositState {

    /**
     * Each emission resubscribes to the latest filters and drops the earlier page subscription.
     */
    val refreshRequests: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Indices into filteredDeposits. Selecting the same id again in a row does not reload it.
     */
    val pageRequests: PublishSubject<Int> = PublishSubject.create()

    val startDate = MutableLiveData<String>()
    val endDate = MutableLiveData<String>()
    val deposits = MutableLiveData<List<Faq2>>()
    val selectedDeposit = MutableLiveData<Filter2>()
    val filteredDeposits = MutableLiveData<List<Filter2>>()

    val depositMethod = MutableLiveData<String>()
    val depositStatus = MutableLiveData<String>()
    val depositAmount = MutableLiveData<String>()
    val depositReference = MutableLiveData<String>()
    val depositDate = MutableLiveData<String>()
    val depositNote = MutableLiveData<String>()

    val hasDeposits = MutableLiveData<Boolean>()
    val isFiltered = MutableLiveData<Boolean>()
}
