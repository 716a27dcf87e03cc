package app.chart.model

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import mytransactions.NetDepositEntity
import mytransactions.NetDepositFilterEntity
import mytransactions.FaqEntity
import relay.ActionRelay

/**
 * Request subjects and LiveData outputs of the net deposit tab.
 */
class NetDepositState {

    /**
     * Each emission resubscribes to the latest filters and drops the earlier page subscription.
     */
    val refreshRequests: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Indices into filteredDeposits. Selecting the same id again in a row does not reload it. The
     * last index is replayed to each refresh, which subscribes again after applying the filters.
     */
    val pageRequests: BehaviorSubject<Int> = BehaviorSubject.create()

    /** Taps on the filter summary (the filter dialog's opener). */
    val clickActions: PublishSubject<Unit> = PublishSubject.create()

    /** What the filter dialog picks: an index into [filters]. */
    val selectedIndex = ActionRelay<Int>().also { relay -> relay.subscribe { pageRequests.onNext(it) } }

    val title = MutableLiveData<String>()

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

    /** The FAQ dialog's items and the filter dialog's options. */
    val items: MutableLiveData<List<Faq2>> get() = deposits
    val filters: MutableLiveData<List<Filter2>> get() = filteredDeposits

    /** Takes the page filters: the options, their FAQ and the default option as the selected page. */
    fun applyFilter(entity: NetDepositFilterEntity) {
        val options = entity.filters.map { Filter(it.id, it.name) }
        filteredDeposits.value = options
        deposits.value = entity.faq.filterIsInstance<FaqEntity>().map { Faq(it.question, it.answer) }
        startDate.value = entity.defaultFilter.name
        pageRequests.onNext(options.indexOfFirst { it.id == entity.defaultFilter.id }.coerceAtLeast(0))
    }

    /** Shows one period's deposits, withdrawals and their difference. */
    fun apply(entity: NetDepositEntity) {
        val money = moneyFormat(entity.currencyIsoCode)
        hasDeposits.value = false
        title.value = entity.faqTitle
        depositMethod.value = money(entity.netDeposits)
        depositStatus.value = entity.depositsLabel
        depositAmount.value = money(entity.deposits)
        depositReference.value = entity.withdrawalsLabel
        depositDate.value = money(entity.withdrawals)
        depositNote.value = entity.update
        endDate.value = entity.faqButtonLabel
    }
}

/** Formats amounts in the account's currency (two decimals when the code is unknown). */
internal fun moneyFormat(currencyIsoCode: String): (Double) -> String {
    val format = java.text.NumberFormat.getCurrencyInstance(java.util.Locale.UK)
    runCatching { format.currency = java.util.Currency.getInstance(currencyIsoCode) }
        .onFailure { return { "%.2f".format(java.util.Locale.UK, it) } }
    return { format.format(it) }
}
