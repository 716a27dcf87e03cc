/*
 * Loads the withdrawals that can still be cancelled and exposes them as a ViewState in `content`,
 * which starts as Loading. `loadContent` maps the repository's rows into row items. `onGPay`
 * deletes one withdrawal and then calls `loadContent` again. Both routes send a failure through
 * `postError`, which turns a DomainError into an Error state. Every request runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.evdavio.feature.cashier.ui.viewmodel

import account.domain.interactors.ProviderRepositoryHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cashier.options.CancellableWithdrawalsRowItemModel
import app.cashier.options.ViewState
import app.cashier.repository.CashierInteractor
import app.result.ApiResult2
import app.result.DomainError
import app.text2.MiscHelpers
import com.evdavio.apiclient.data.models.account.cashier.CancellableWithdrawalsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Suppress("EXPERIMENTAL_API_USAGE")
class CancellableWithdrawalViewModel @Inject constructor(
    private val getCancellableWithdrawals: ProviderRepositoryHolder,
    internal val deleteWithdrawal: CashierInteractor,
) : ViewModel() {

    /**
     * Holds the current screen state for collectors. Each result replaces the previous state
     * rather than adding to it.
     */
    val content = MutableStateFlow<ViewState>(ViewState.Loading)

    init {
        content.value = ViewState.Loading
        loadContent()
    }

    fun loadContent() {
        viewModelScope.launch {
            // A reload does not set Loading first, so the previous Content or Error stays visible
            // until this result arrives.
            when (val result = getCancellableWithdrawals.repository.getCancellableWithdrawals()) {
                is ApiResult2.Failure -> postError(result.error)
                is ApiResult2.Success -> {
                    // The success value must be a CancellableWithdrawalsModel; any other type
                    // fails the cast with a ClassCastException inside the coroutine.
                    val response = result.value as CancellableWithdrawalsModel
                    content.value = ViewState.Content(
                        response.withdrawals?.map {
                            CancellableWithdrawalsRowItemModel(
                                transactionId = it.transactionId,
                                money = it.moneyText,
                                data = it.created,
                                name = it.paysolName
                            )
                        } ?: emptyList()
                    )
                }
            }
        }
    }

    /**
     * Cancels the withdrawal [transactionId] (the row's cancel button). The list is loaded again
     * after a successful delete; a failure shows its error.
     */
    fun onGPay(transactionId: String) {
        viewModelScope.launch {
            when (val result = deleteWithdrawal.repository.deleteWithdrawal(transactionId)) {
                is ApiResult2.Failure -> postError(result.error)
                is ApiResult2.Success -> loadContent()
            }
        }
    }

    /** The error state's retry: loads the list again. */
    fun retry() = loadContent()

    internal fun postError(error: DomainError) {
        // The message is null only when both parts are null, empty or whitespace. Otherwise title,
        // ": " and description go to MiscHelpers.concatStrings, with a missing part passed as "".
        // For example, title "Limit" with a null description passes "Limit", ": ", "".
        val errorMessage = if (error.title.isNullOrBlank() && error.description.isNullOrBlank()) null else
            MiscHelpers.concatStrings(error.title ?: "", ": ", error.description ?: "")

        content.value = ViewState.Error(errorMessage)
    }
}
