package app.cashout3

import org.junit.Assert.assertEquals
import org.junit.Test

/** Cashout amounts are cut to whole cents: a two-decimal amount stays as it is, and a third decimal is dropped. */
class CashoutTextFormatterTest {
    @Test
    fun amountsAreCutToWholeCents() {
        assertEquals(listOf(1.15, 0.29, 12.34), listOf(1.15, 0.29, 12.349).map { it.roundToTwoDecimals() })
    }
}
