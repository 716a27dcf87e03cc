/*
 * Checks that State.format hands its lambda the account's currency ISO code and the user balance,
 * so a 100.0 balance with a 5.0 bonus gives GBP 100.0.
 */
package app.currency

import com.evdavio.core.accountmanager.AccountInfo
import com.evdavio.core.accountmanager.Balance
import com.evdavio.core.accountmanager.State
import org.junit.Assert.assertEquals
import org.junit.Test

class CurrencyFormatterTest {
    @Test
    fun formatsTheBalanceNotTheBonus() {
        val state = State(accountInfo = AccountInfo(currencyIsoCode = "GBP"), balance = Balance(hasFunds = true, userBalance = 100.0, bonusBalance = 5.0))
        assertEquals("GBP 100.0", state.format { "${it.currencyISO} ${it.value}" })
    }
}
