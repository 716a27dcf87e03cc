/*
 * Maps the requested account section to a cashier route option and publishes it. The input data
 * goes to routeState and a NavigateToRoute action to mutableActions. Sections with no case of
 * their own open the default account option.
 */
package com.evdavio.feature.cashier.ui.viewmodel

import app.cashier.options.CashierOption
import app.cashier.options.Navigation
import com.evdavio.commons.presentation.views.navigation.MyAccountSection

internal class UpdateRouteCoroutine(
    private val info: MainCashierViewModel.InputData,
    private val viewModel: MainCashierViewModel
) {

    suspend fun run() {

        val value = when (info.cashierSection) {

            MyAccountSection.ACCOUNT_DETAILS -> CashierOption.AccountDetailsOption.DEFAULT

            MyAccountSection.CHANGE_PASSWORD -> CashierOption.ChangePasswordOption.DEFAULT

            MyAccountSection.LOTTERY -> CashierOption.LotteryOption.DEFAULT

            // Both texts carry the history tab selection, which may be null.
            MyAccountSection.EVTAVIO -> CashierOption.TextPairOption(
                primaryText = info.historyTabSelection,
                secondaryText = info.historyTabSelection
            )

            MyAccountSection.PENDING_WITHDRAWALS -> CashierOption.PendingWithdrawalsOption.DEFAULT

            MyAccountSection.TRANSACTION_HISTORY -> CashierOption.HistoryOption.DEFAULT

            MyAccountSection.MANAGE_PAYMENT -> CashierOption.ManagePaymentOption.DEFAULT

            MyAccountSection.DEPOSIT -> {
                // Withdrawals passed in are reused; otherwise they are fetched, and a failed fetch
                // throws out of run before either value is posted.
                val cancellableWithdrawals = info.withdrawals ?: viewModel.getCancellableWithdrawalsModel()
                CashierOption.CancellableWithdrawalsOption(cancellableWithdrawals)
            }

            MyAccountSection.WITHDRAW -> {
                val cancellableWithdrawals = info.withdrawals ?: viewModel.getCancellableWithdrawalsModel()
                CashierOption.CancellableWithdrawalsSummary(cancellableWithdrawals)
            }

            // Open sports bets have no history selection and always open the open-bets tab.
            MyAccountSection.EVTAVIO_SPORT_OPEN -> CashierOption.TextPairOption(null, LOTTERY_TAB_KEY)

            else -> CashierOption.MyAccountOption.DEFAULT
        }

        // postValue lets run post its results even when it is not on the main thread.
        viewModel.routeState.postValue(info)
        viewModel.mutableActions.postValue(Navigation.NavigateToRoute(value))
    }

    companion object {
        /**
         * Secondary text of the open sports bets route.
         */
        private const val LOTTERY_TAB_KEY = "OPEN_BETS"
    }
}
