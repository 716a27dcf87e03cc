package com.evdavio.feature.cashier.ui.viewmodel

import android.os.Bundle
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cashier.bus.CashierBusEventReceiver
import app.cashier.bus.CommandSubmitter
import app.cashier.bus.ProblemReporter
import app.cashier.bus.UserBalanceViewModel
import app.cashier.options.CashierOption
import app.cashier.options.Navigation
import app.compat.SingleLiveEvent
import app.coroutines.ExceptionHandler
import app.result.ApiResult2
import account.domain.interactors.ProviderRepositoryHolder
import com.evdavio.apiclient.data.models.account.cashier.CancellableWithdrawalsModel
import com.evdavio.commons.presentation.views.navigation.MyAccountSection
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MainCashierViewModel @Inject constructor(
    private val getCancellableWithdrawals: ProviderRepositoryHolder,
    private val busEventReceiver: CashierBusEventReceiver,
    deepLinkConsumerDelegate: CommandSubmitter,
    problemReporterDelegate: ProblemReporter,
    private val userBalanceDelegate: UserBalanceViewModel,
) : BaseViewModel(), CommandSubmitter by deepLinkConsumerDelegate,
    ProblemReporter by problemReporterDelegate {

    val routeState: MutableLiveData<InputData> = MutableLiveData()

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Internal so UpdateRouteCoroutine can post navigation; actions exposes this same instance.
     */
    internal val mutableActions: SingleLiveEvent<Navigation> = SingleLiveEvent()

    val actions: SingleLiveEvent<Navigation> = mutableActions

    private val mutableMessages: SingleLiveEvent<Navigation> = SingleLiveEvent()

    val messages: SingleLiveEvent<Navigation> = mutableMessages

    /** The activity's name for the navigation actions; the same instance as mutableActions. */
    val actionsData: SingleLiveEvent<Navigation>
        get() = mutableActions

    /** The balance shown in the cashier's toolbar and its refresh. */
    val balanceDelegate: UserBalanceViewModel
        get() = userBalanceDelegate

    init {
        // Both delegates report failures through this view model's exceptionHandler.
        userBalanceDelegate.errorHandler = exceptionHandler as ExceptionHandler
        busEventReceiver.errorHandler = exceptionHandler as ExceptionHandler

        viewModelScope.launch {
            // Every bus event is forwarded to messages; onEach runs before collect, so a
            // navigation to JumpPageOption.DEFAULT raises isLoading before that event is posted.
            busEventReceiver.stateFlow.onEach {
                if (it is Navigation.NavigateToRoute && it.route == CashierOption.JumpPageOption.DEFAULT) {
                    isLoading.postValue(true)
                }
            }
                .collect {
                    messages.postValue(it)
                }
        }
    }

    /**
     * Route request for UpdateRouteCoroutine; a null withdrawals is fetched there for the sections
     * that need it.
     */
    data class InputData(
        val cashierSection: MyAccountSection,
        val historyTabSelection: String?,
        val withdrawals: CancellableWithdrawalsModel?
    )

    /**
     * Routes the activity to the section it was opened for; failures (such as a failed fetch of the
     * cancellable withdrawals) go to handleError.
     */
    fun start(
        cashierSection: MyAccountSection,
        historyTabSelection: String?,
        withdrawals: CancellableWithdrawalsModel?,
    ) {
        viewModelScope.launch(exceptionHandler) {
            UpdateRouteCoroutine(InputData(cashierSection, historyTabSelection, withdrawals), this@MainCashierViewModel).run()
        }
    }

    /**
     * A section picked in CashierMenuDialog (its result under "arg_selected_section") opens that
     * section as start does; a result without a section changes nothing.
     */
    fun onMenuResult(result: Bundle) {
        val section = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.getSerializable("arg_selected_section", MyAccountSection::class.java)
        } else {
            @Suppress("DEPRECATION")
            result.getSerializable("arg_selected_section") as? MyAccountSection
        } ?: return
        start(section, null, null)
    }

    /** Back in the cashier hides the keyboard and closes the cashier. */
    fun onBackPressed() {
        mutableActions.value = Navigation.Back
        mutableActions.value = Navigation.Close
    }

    override fun handleError(error: Throwable) {
        super.handleError(error)
        /**
         * Any error handled here, whatever its type, shows the same network error text after the
         * base handling.
         */
        val message = Navigation.ShowTextRes(R.string.error_message_network_ln_all_web)
        messages.postValue(message)
    }

    /**
     * Delegates are closed before the base class clears.
     */
    override fun onCleared() {
        userBalanceDelegate.close()
        busEventReceiver.close()
        super.onCleared()
    }

    /**
     * Throws a Throwable carrying the error description on failure; the caller gets no partial
     * model.
     */
    internal suspend fun getCancellableWithdrawalsModel(): CancellableWithdrawalsModel {
        val repository = getCancellableWithdrawals.repository
        val result = repository.getCancellableWithdrawals()
        return when (result) {
            is ApiResult2.Failure -> {
                val error = result.error
                throw Throwable(error.description)
            }

            is ApiResult2.Success -> {
                result.value as CancellableWithdrawalsModel
            }
        }
    }
}
