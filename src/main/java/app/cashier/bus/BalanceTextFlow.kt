/*
 * Maps each account State from an upstream flow to the text of its balance, collecting upstream
 * once for every collection of this flow. A state yields formatted currency only when it has a
 * currency code and funds; otherwise it yields an empty string. Collectors therefore get exactly
 * one string for each upstream state.
 */
package app.cashier.bus

import app.currency.Currency as Currency2
import com.evdavio.core.accountmanager.Balance
import com.evdavio.core.accountmanager.State as State2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BalanceTextFlow(private val upstream: Flow<State2>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(BalanceTextCollector(collector))
    }

    private class BalanceTextCollector(val downstream: FlowCollector<String>) : FlowCollector<State2> {

        override suspend fun emit(value: State2) {
            val text =
                value.run {
                    toCurrency(fundedBalance(), accountInfo.currencyIsoCode)
                        ?.let(BalanceFormatter)
                } ?: ""
            downstream.emit(text)
        }

        /**
         * Example: an empty code or hasFunds false gives null, which emit turns into an empty
         * string; a non-empty code with funds returns the balance itself.
         */
        private fun State2.fundedBalance(): Balance? {
            val accountInfo = accountInfo
            return if (accountInfo.currencyIsoCode.isNotEmpty() && balance.hasFunds) balance
            else null
        }

        private fun toCurrency(
            balance: Balance?,
            currencyIsoCode: String,
        ): Currency2? = balance?.run {
            // Only userBalance and the code go into the Currency that BalanceFormatter receives.
            Currency2(
                currencyISO = currencyIsoCode,
                value = userBalance,
            )
        }

    }

}
