package com.evdavio.feature.cashier.ui.gpay

import app.cashier.options.CashierTranslation
import app.cashier.ui2.GPayState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The Google Pay deposit form's amount rule (job 37): GPayPriceValidator turns the typed amount into
 * the form's state, with the method's limits deciding the error and whether the pay button is enabled.
 */
class GPayPriceValidatorTest {

    private val translations = CashierTranslation(gPayLimitError = "Between 10 and 500")
    private val old = GPayState(amount = "20", buttonEnabled = true)
    private fun validate(price: String?) =
        GPayPriceValidator.validatePrice(price, GPayScreenEventParams(old, translations, 10, 500))

    @Test
    fun amountsInsideAndOutsideTheLimits() {
        val ok = validate("25.5")
        assertEquals("25.5", ok.amount)
        assertNull(ok.error)
        assertTrue(ok.buttonEnabled)

        val low = validate("9")
        assertEquals("Between 10 and 500", low.error)
        assertFalse(low.buttonEnabled)
        assertEquals("Between 10 and 500", validate("500.01").error)
    }

    @Test
    fun malformedOrMissingInputKeepsTheOldStateAndEmptyDisablesPay() {
        assertSame(old, validate("12.345"))
        assertSame(old, validate("-1"))
        assertSame(old, validate(null))

        val empty = validate("")
        assertEquals("", empty.amount)
        assertFalse(empty.buttonEnabled)
    }
}
