/*
 * Drives the cashier screen from one loaded pair of payment model and translations. onRefresh runs
 * RefreshCashierCoroutine, which fills cashierDataLive and, when no method is chosen yet, either
 * picks the only method through selectMethod or publishes a display list in methodListLive.
 * Warnings and the pending-withdrawals summary are mapped from the stored model. Failures become a
 * one-shot error message through handleError. The public mutable fields are written by the
 * coroutine, and the screen reads them through the getters.
 */
package com.evdavio.feature.cashier.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.ApiStatusException
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.bus.Bus
import com.evdavio.feature.cashier.domain.interactors.GetCashierTranslationsUseCase
import app.compat.SingleLiveEvent
import app.format.parseAndFormatCurrency
import app.cashier.bus.ModelBinder
import kotlinx.coroutines.launch
import app.cashier.model.CancelableWithdrawalsInfo
import app.cashier.model.CashierTranslations
import app.cashier.model.PaymentCashier
import app.cashier.options.PaymentMethodSelection
import app.cashier.options.PaymentMethods
import app.cashier.options.PendingWithdrawals
import cashier.payments.GetPaymentCashierDataUseCase
import javax.inject.Inject

class CashierViewModel @Inject constructor(
    val bus: Bus,
    private val accountManager: AccountManagerProxy,
    val getCashierData: GetPaymentCashierDataUseCase,
    val getCashierTranslations: GetCashierTranslationsUseCase,
    val guideVMDelegate: ModelBinder,
) : BaseViewModel() {

    val cashierDataLive = MutableLiveData<CashierData>()
    val methodListLive = MutableLiveData<PaymentMethods>()
    val selectedMethodLive = MutableLiveData<PaymentMethodSelection?>(null)
    private val errorMessageEvent = SingleLiveEvent<String>()
    val loadingLive = MutableLiveData<Boolean>()

    /**
     * Emits a new model each time cashierDataLive is set; depositState and pendingWithdrawals
     * depend on it, so they stay empty until a load succeeds.
     */
    private val paymentCashierLive = cashierDataLive.map { it.model }
    private val methodList: LiveData<PaymentMethods> = methodListLive
    private val selectedMethod: MediatorLiveData<PaymentMethodSelection?> = MediatorLiveData()
    private val errorMessageOutput: LiveData<String> = errorMessageEvent
    private val loading: LiveData<Boolean> = loadingLive
    private val depositState = paymentCashierLive.map { model -> mapDepositState(model) }
    /**
     * The sum is formatted in the currency read from the account manager's current state each time
     * a new model arrives.
     */
    private val pendingWithdrawals =
        paymentCashierLive.map { model -> mapWithdrawals(model) }.map { summary ->
            PendingWithdrawals(
                summary.count,
                parseAndFormatCurrency(
                    summary.sumFormatted,
                    accountManager.getCurrentState().account.currency
                ),
                summary.hasWithdrawal,
            )
        }

    init {
        // The mediator only mirrors selectedMethodLive, including its initial null.
        selectedMethod.run {
            addSource(selectedMethodLive) { setValue(it) }
        }
    }

    fun onRefresh(isRefresh: Boolean) {
        viewModelScope.launch {
            RefreshCashierCoroutine(this@CashierViewModel, isRefresh).run()
        }
    }

    public override fun handleError(error: Throwable) {
        super.handleError(error)

        // Each exception type carries its text differently; any other error, or a missing text,
        // yields an empty string, which is still posted.
        val errorMessage = when (error) {
            is BvApiException -> error.status?.errorMessage.orEmpty()
            is NetworkConnectionException -> error.customErrorMessage.orEmpty()
            is ApiStatusException -> error.message
            else -> ""
        }

        // setValue needs the main thread, so handleError must be called there.
        errorMessageEvent.value = errorMessage
    }

    fun selectMethod(methodId: Int) {
        // The id -1 clears the selection. Any other id needs a loaded cashier and is ignored
        // before one exists.
        if (methodId == -1) {
            selectedMethodLive.value = null
            return
        }
        val cashierData = cashierDataLive.value ?: return

        val selectedCashier = cashierData.model
        val selectedTranslations = cashierData.translations

        // The id is stored as given, even if no method in the model has it.
        selectedMethodLive.value =
            PaymentMethodSelection(
                selectedCashier,
                methodId,
                selectedTranslations,
            )

        val selectedMethod =
            selectedCashier
                .allPaymentMethods
                .find { it.id == methodId }
        selectedMethod?.let { selectedCashier.findSolution(it) }
    }

    /** The cashier's general warnings, as the texts the warning list shows. */
    private fun mapDepositState(model: PaymentCashier): List<String> = model.generalWarnings.map { it.message }

    /** The pending-withdrawals summary the screen's header shows. */
    private fun mapWithdrawals(model: PaymentCashier): CancelableWithdrawalsInfo = model.cancelableWithdrawalsInfo

    fun getMethodList(): LiveData<PaymentMethods> = methodList
    fun getSelectedMethod(): LiveData<PaymentMethodSelection?> = selectedMethod
    fun getErrorMessage(): LiveData<String> = errorMessageOutput
    fun getLoading(): LiveData<Boolean> = loading
    fun getDepositState(): LiveData<List<String>> = depositState
    fun getPendingWithdrawals(): LiveData<PendingWithdrawals> = pendingWithdrawals


    /**
     * One successful load; both values are set together, so selectMethod always pairs a model with
     * its own translations.
     */
    data class CashierData(
        val model: PaymentCashier,
        val translations: CashierTranslations,
    )
}
